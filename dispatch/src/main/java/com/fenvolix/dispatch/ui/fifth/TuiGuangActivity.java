/*
 * Hosts the two invite tabs, where a radio group picks between the QR code fragment and the invite
 * record list. Each check change hides every fragment, then shows the chosen one, creating it and
 * adding it under a tag the first time. Both fragments therefore keep their state when the user
 * switches back and forth.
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

public class TuiGuangActivity extends BackActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tui_guang;
    }

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, TuiGuangActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        // The listener must be set before rb1 is checked, so that this first check runs
        // onCheckedChanged and loads the first tab.
        rg.setOnCheckedChangeListener(this);
        rb1.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id as text is the fragment's tag, so each button maps to at most one added
        // fragment.
        String tag = "" + checkedId;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tag);
        for (int i = 0; i < manager.getFragments().size(); i++) {
            transaction.hide(manager.getFragments().get(i));
        }
        if (fragment == null) {
            // An id other than rb_1 or rb_2, such as -1 from a cleared group, leaves fragment null
            // and nothing is added.
            switch (checkedId) {
                case R.id.rb_1:
                    fragment = new TuiGuang1Fragment();
                    break;
                case R.id.rb_2:
                    fragment = new TuiGuang2Fragment();
                    break;
            }
            if (fragment != null) {
                transaction.add(R.id.fl_container, fragment, tag);
            }
        }
        // Without a fragment the transaction, hides included, is never committed, so the screen
        // stays as it was.
        if (fragment != null) {
            transaction.show(fragment);
            transaction.commit();
        }
    }
}
