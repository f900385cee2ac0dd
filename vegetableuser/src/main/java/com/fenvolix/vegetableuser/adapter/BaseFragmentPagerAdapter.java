/*
 * Pages a fixed list of fragments, giving each page the title at the same index of a parallel
 * array. The page count comes from the fragment list alone. The title array therefore needs at
 * least as many entries, or getPageTitle throws for the extra pages.
 */
package com.fenvolix.vegetableuser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    
    private String[] mTitles;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager, String[] mTitles, List<Fragment> mFragments) {
        super(fragmentManager);
        this.mTitles = mTitles;
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return mTitles[position];
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
