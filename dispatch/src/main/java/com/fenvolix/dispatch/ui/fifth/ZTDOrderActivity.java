/*
 * Switches between pickup order lists with a radio group, one ZTDOrderListFragment per button.
 * Each check change hides every fragment in the manager, then shows the one tagged with the
 * checked id, creating and adding it on first use, and passes it the type code for that button.
 * init sets the listener before checking the first button, so the initial list is created through
 * this same path.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class ZTDOrderActivity extends BackActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_change_fragment)
    RadioGroup rg;
    @BindView(R.id.rb_1)
    RadioButton rb1;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ZTDOrderActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ztd_order_list;
    }

    @Override
    protected void init() {
        super.init();
        rg.setOnCheckedChangeListener(this);
        rb1.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The checked button's id as a string is the fragment tag, so returning to a button reuses
        // its fragment.
        String tag = id + "";
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ZTDOrderListFragment fragment = (ZTDOrderListFragment) fm.findFragmentByTag(tag);
        for (int i = 0; i < fm.getFragments().size(); i++) {
            Fragment others = fm.getFragments().get(i);
            // The target fragment is hidden here too, but the show later in the same transaction
            // makes it visible again.
            ft.hide(others);
        }
        // rb_1 sends "1" and rb_3 sends "3"; any other checked id keeps this default of "2".
        String type = "2";
        switch (id) {
            case R.id.rb_1:
                type = "1";
                break;
            case R.id.rb_3:
                type = "3";
                break;
        }
        if (fragment == null) {
            fragment = new ZTDOrderListFragment();
            fragment.setType(type);
            ft.add(R.id.fl_container, fragment, tag);
        } else {
            // A reused fragment gets setType again with the same code.
            fragment.setType(type);
        }
        if (fragment != null) {
            ft.show(fragment);
            ft.commit();
        }
    }


}
