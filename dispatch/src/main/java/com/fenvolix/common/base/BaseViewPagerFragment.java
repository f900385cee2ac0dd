/*
 * Hosts a tab strip bound to a ViewPager, with the pages supplied by a subclass. A subclass either
 * returns a ready adapter, whose titles are then replaced by getTitles, or returns null and fills
 * a list of fragment classes that is wrapped in a new ViewPagerAdapter. The tab mode changes when
 * there are more than four pages.
 */
package com.fenvolix.common.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenvolix.common.R;
import com.fenvolix.common.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewPagerFragment extends BaseFragment {
    protected TabLayout tabLayout;

    protected ViewPager viewPager;

    protected ViewPagerAdapter adapter = null;

    private ArrayList<Class> fragments;

    @Override
    protected int getViewId() {
        return R.layout.view_pager_layout;
    }

    @Override
    protected void init(View view) {
        tabLayout = view.findViewById(R.id.tl);
        viewPager = view.findViewById(R.id.vp);
        adapter = getViewPagerAdapter();
        // A null adapter selects the class-list route, where getFragments fills the list in place.
        if (adapter == null) {
            fragments = new ArrayList<>();
            getFragments(fragments);
            adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, getTitles());
        } else {
            adapter.setTitles(getTitles());
        }
        // Five or more pages switch the tab mode to 0. Four or fewer keep the layout's own mode.
        if (adapter.getCount() > 4) {
            tabLayout.setTabMode(0);
        }
        // The adapter is set before setupWithViewPager, so the tabs are built from its pages and
        // titles.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setNeedSwitchAnimation(false);
        //设置指示器宽度是否为包裹内容
        tabLayout.setIndicatorWidthWrapContent(false);
        //设置可滑动的tab指示器的圆弧半径大小
        tabLayout.setScrollableTabRadius(10);
        tabLayout.setSelectedTabIndicatorWidth(60);
    }


    /**
     * This adds nothing by default. Subclasses that return null from getViewPagerAdapter must
     * append their page classes here.
     */
    public void getFragments(List<Class> fragments) {

    }

    public abstract String[] getTitles();


    protected abstract ViewPagerAdapter getViewPagerAdapter();

}
