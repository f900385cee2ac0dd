/*
 * Builds a pager adapter from the child fragment manager and the fragment class that a subclass
 * returns. It registers itself with the adapter as its DealFragment and supplies three fixed tab
 * titles.
 */
package com.fenvolix.dispatch.ui.fifth;

import com.fenvolix.common.base.BaseViewPagerFragment;
import com.fenvolix.common.base.ViewPagerAdapter;

public abstract class BaseMyTaskFragment extends BaseViewPagerFragment implements ViewPagerAdapter.DealFragment {
    /**
     * The array is static and shared, so changing it changes the titles for every subclass.
     */
    public static String[] titles = new String[]{"全部", "待揭晓", "已揭晓"};

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), getFragmentClass());
        adapter.setDealFragment(this);
        return adapter;
    }

    public abstract Class getFragmentClass();

    @Override
    public String[] getTitles() {
        return titles;
    }
}
