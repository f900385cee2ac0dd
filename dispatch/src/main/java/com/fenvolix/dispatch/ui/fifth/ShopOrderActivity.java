/*
 * Shows the shop's orders in three tabs chosen by a radio group; each tab is backed by its own
 * ShopOrderListFragment placed in fl_container. Checking a radio button hides every fragment the
 * manager holds, then shows the one for that button, creating and tagging it the first time.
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

/**
 * 商铺订单
 */
public class ShopOrderActivity extends BackActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_change_fragment)
    RadioGroup rg;
    @BindView(R.id.rb_1)
    RadioButton rb1;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, ShopOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_order_list;
    }

    @Override
    protected void init() {
        super.init();
        // The listener is set before rb1 is checked, so that check runs onCheckedChanged and the
        // first list appears.
        rg.setOnCheckedChangeListener(this);
        rb1.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tag is the radio button's id written as decimal text, so each button maps to one
        // fragment, which later checks reuse.
        String tag = checkedId + "";
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ShopOrderListFragment fragment = (ShopOrderListFragment) manager.findFragmentByTag(tag);
        // 先将所有的Fragment隐藏，再决定显示哪个Fragment
        for (int i = 0; i < manager.getFragments().size(); i++) {
            ft.hide(manager.getFragments().get(i));
        }

        // Order type mapping: rb_2 gives "3", rb_3 gives "4", and rb_1 or any other id keeps "2".
        String type = "2";
        switch (checkedId) {
            case R.id.rb_2:
                type = "3";
                break;
            case R.id.rb_3:
                type = "4";
                break;
        }
        if (fragment == null) {
            fragment = new ShopOrderListFragment();
            // setType is called before the fragment is added, so its first request already carries
            // the type.
            fragment.setType(type);

            ft.add(R.id.fl_container, fragment, tag);
        } else {
            fragment.setType(type);
        }

        if (fragment != null) {
            ft.show(fragment);
            ft.commit();
        }
    }
}
