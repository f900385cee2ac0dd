/*
 * Tabbed screen whose adapter creates one CaiPuFragment per title. Through the DealFragment
 * callback, each page gets a type derived from its tab position.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenvolix.common.base.BaseViewPagerActivity;
import com.fenvolix.common.base.ViewPagerAdapter;

/** The chef's menus in two tabs, one CaiPuFragment each: cbType 1 喜事, 2 白事. */
public class MyCaiPuActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    private String[] titles = {"喜事", "白事"};

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MyCaiPuActivity.class));
    }

    @Override
    public String[] getTitles() {
        return titles;
    }

    @Override
    public String getTitleName() {
        return "我的菜谱";
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), CaiPuFragment.class);
        adapter.setDealFragment(this);
        return adapter;
    }

    /**
     * Position is zero-based, so tab 0 (喜事) gets type 1 and tab 1 (白事) gets type 2. The cast
     * relies on the adapter having been built only with CaiPuFragment.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        ((CaiPuFragment) fragment).setType(position + 1);
    }
}
