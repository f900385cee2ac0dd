/*
 * Switches the orders screen between four ChiefOrderListFragment tabs driven by a RadioGroup. Each
 * radio button has one fragment tagged with its view id, created on first selection and reused
 * after that. Each change hides every fragment in the manager and then shows the selected one.
 * init registers the listener before checking rb1, so the first tab is built on start.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class ChiefOrderActivity extends BackActivity implements RadioGroup.OnCheckedChangeListener {

    public static void startMe(Context context) {
        Intent intent = new Intent(context, ChiefOrderActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.rg_change_fragment)
    RadioGroup rg;
    @BindView(R.id.rb_1)
    RadioButton rb1;

    @Override
    protected void init() {
        super.init();
        // Registered before setChecked, so checking rb1 triggers onCheckedChanged and creates the
        // first fragment.
        rg.setOnCheckedChangeListener(this);
        rb1.setChecked(true);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tag is the decimal text of the checked id, so returning to a button finds its
        // earlier fragment.
        String tag = "" + checkedId;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ChiefOrderListFragment fragment = (ChiefOrderListFragment) fragmentManager.findFragmentByTag(tag);
        // Hides every fragment the manager holds, so only the one shown below stays visible.
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            ft.hide(fragmentManager.getFragments().get(i));
        }
        // rb_1 to rb_4 map to "1" to "4"; any other id keeps "0".
        String type = "0";
        switch (checkedId) {
            case R.id.rb_1:
                type = "1";
                break;

            case R.id.rb_2:
                type = "2";
                break;

            case R.id.rb_3:
                type = "3";
                break;

            case R.id.rb_4:
                type = "4";
                break;

        }
        if (fragment == null) {
            fragment = new ChiefOrderListFragment();
            fragment.setType(type);
            ft.add(R.id.fl_container, fragment, tag);
        } else {
            // A reused fragment gets its type set again; the tag ties each fragment to one button,
            // so the value is unchanged.
            fragment.setType(type);
        }
        if (fragment != null) {
            ft.show(fragment);
            // Hides, the add (if any) and the show are applied in a single commit.
            ft.commit();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_order_list;
    }
}
