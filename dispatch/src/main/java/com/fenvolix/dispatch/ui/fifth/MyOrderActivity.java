/*
 * Order screen whose adapter creates OrderListFragment pages. Through onDeal, each page gets the
 * status string found at its own index in types.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenvolix.common.base.BaseViewPagerActivity;
import com.fenvolix.common.base.ViewPagerAdapter;

/**
 * 我的订单: one OrderListFragment a tab, each listing the orders of one status ("" all).
 */
public class MyOrderActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    private String[] titles = {"全部", "待付款", "待核销", "待评价", "已完成"};
    /**
     * Index-aligned with titles. The 全部 tab sends an empty string, and the codes skip 3: for
     * example, the 待评价 tab at position 3 sends "4".
     */
    private String[] types = {"", "1", "2", "4", "5"};

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    public String[] getTitles() {
        return titles;
    }

    @Override
    public String getTitleName() {
        return "我的订单";
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), OrderListFragment.class);
        adapter.setDealFragment(this);
        return adapter;
    }

    /**
     * titles and types must stay the same length, or a position past the end of types throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        ((OrderListFragment) fragment).setType(types[position]);
    }
}
