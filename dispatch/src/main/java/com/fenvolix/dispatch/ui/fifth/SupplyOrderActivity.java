/*
 * Shows supply orders in four tabs, titled all, awaiting shipment, awaiting receipt and completed.
 * The shared pager adapter builds one SupplyOrderListFragment per tab and calls back onDeal for
 * each fragment to set its type.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenvolix.common.base.BaseViewPagerActivity;
import com.fenvolix.common.base.ViewPagerAdapter;

public class SupplyOrderActivity extends BaseViewPagerActivity
    implements ViewPagerAdapter.DealFragment {
  private String[] titles = {"全部", "待发货 ", "待收货", "已完成"};

  @Override public String[] getTitles() {
    return titles;
  }

  @Override protected ViewPagerAdapter getViewPagerAdapter() {
    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), SupplyOrderListFragment.class);
    adapter.setDealFragment(this);
    return adapter;
  }

  public static void startMe(Context context) {
    context.startActivity(new Intent(context, SupplyOrderActivity.class));
  }

  @Override public void onDeal(Fragment fragment, int position) {
    SupplyOrderListFragment f = (SupplyOrderListFragment) fragment;
    // The type is the tab position plus one, so tab 0 becomes "1" and tab 3 becomes "4".
    f.setType(String.valueOf(position + 1));
  }

  @Override public String getTitleName() {
    return "我的订单";
  }
}
