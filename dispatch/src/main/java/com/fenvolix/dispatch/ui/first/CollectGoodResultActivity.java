/*
 * Shows a tabbed pager with one CollectGoodResultFragment per title. Through onDeal, each page is
 * given its tab index as a string, and the page sends that string with its list request.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenvolix.common.base.BaseViewPagerActivity;
import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.dispatch.R;

public class CollectGoodResultActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    /**
     * The tab order fixes the type each page sends: all, pending issue, issued and expired become
     * "0" to "3".
     */
    private String[] titles = new String[]{"全部", "待发放", "已发放", "已过期"};

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, CollectGoodResultActivity.class));
    }

    @Override
    public String[] getTitles() {
        return titles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), CollectGoodResultFragment.class);
        adapter.setDealFragment(this);
        return adapter;
    }

    /**
     * Turns position i into a string, so tab 2 gets "2". The cast assumes the adapter only builds
     * CollectGoodResultFragment.
     */
    @Override
    public void onDeal(Fragment fragment, int i) {
        ((CollectGoodResultFragment) fragment).setType(i + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_good_result;
    }

    @Override
    public String getTitleName() {
        return "获奖目录";
    }
}
