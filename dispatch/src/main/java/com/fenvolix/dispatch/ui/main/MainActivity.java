package com.fenvolix.dispatch.ui.main;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenvolix.common.base.BaseActivity;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.ui.second.CircleFragment;

/**
 * The tabs: home, circle, dinner, supply market, messages, me. startMe(context, "1N") opens the tab whose
 * fragment is number N (Third dinner, Fourth messages, Fifth me, Six supply market).
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private static final int[] TABS = {R.id.rb_first, R.id.rb_second, R.id.rb_third, R.id.rb_six, R.id.rb_fourth, R.id.rb_fifth};
    private final Fragment[] fragments = {new Fragment(), new CircleFragment(), new Fragment(), new Fragment(), new Fragment(), new Fragment()};
    private RadioGroup rgTab;
    private Fragment current;

    public static void startMe(Context context) {
        startMe(context, null);
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(this);
        rgTab.check(R.id.rb_first);
        toType(getIntent().getStringExtra("type"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        toType(intent.getStringExtra("type"));
    }

    private void toType(String type) {
        if ("13".equals(type)) {
            toDinner();
        } else if ("14".equals(type)) {
            rgTab.check(R.id.rb_fourth);
        } else if ("15".equals(type)) {
            rgTab.check(R.id.rb_fifth);
        } else if ("16".equals(type)) {
            toGongYinglian();
        }
    }

    public void toDinner() {
        rgTab.check(R.id.rb_third);
    }

    public void toGongYinglian() {
        rgTab.check(R.id.rb_six);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == checkedId) {
                show(fragments[i]);
            }
        }
    }

    private void show(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commitNow();
        current = fragment;
    }
}
