/*
 * Hosts two task lists behind a radio group and swaps between them inside fl_container. Checking a
 * button runs onCheckedChanged. It hides every fragment the manager holds, then reuses or creates
 * the fragment tagged with the checked id and shows it, all in one transaction. init wires the
 * listener and then checks the first button, so the first list appears as soon as the screen
 * opens.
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

/**
 * desc   : 我的任务列表
 */
public class MyTaskActivity extends BackActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_1)
    RadioButton rb1;

    @BindView(R.id.rg_change_fragment)
    RadioGroup rg;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context,MyTaskActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        rg.setOnCheckedChangeListener(this);
        // This call must come after the listener is set, because checking rb1 is what triggers
        // onCheckedChanged for the first tab.
        rb1.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tag is the checked id written as a decimal string. Each button therefore maps to one
        // fragment, which is created once and later found again by this tag.
        String tag = "" + checkedId;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tag);
        for (int i = 0 ; i < manager.getFragments().size() ; i++){
            transaction.hide(manager.getFragments().get(i));
        }
        if (fragment == null){
            switch (checkedId){
                case R.id.rb_1:
                    fragment = new MyJoinTaskFragment();
                    break;
                case R.id.rb_2:
                    fragment = new MySubmitTaskFragment();
                    break;
            }
            if (fragment != null){
                transaction.add(R.id.fl_container,fragment,tag);
            }
        }
        // If the id is neither rb_1 nor rb_2 and no fragment has that tag, nothing is committed
        // and the queued hides are dropped.
        if (fragment != null) {
            transaction.show(fragment);
            transaction.commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task;
    }
}
