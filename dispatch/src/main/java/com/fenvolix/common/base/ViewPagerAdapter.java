/*
 * Supplies ViewPager pages built by reflection from fragment classes, in one of two modes: a list
 * of classes gives one page per class, while a single class is repeated once per title. getItem
 * creates each fragment through its no-argument constructor and passes it to the DealFragment
 * hook. instantiateItem records every fragment the pager hands out, whether newly made or restored
 * by the FragmentManager, so callers can fetch it by position.
 */
package com.fenvolix.common.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages made from fragment classes: one class for every title, or one class a page. Each new
 * page goes to the DealFragment (with its position) before it is shown.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final Class<?> fragmentClass;
    private final List<Class> fragments;
    private String[] titles;
    private DealFragment dealFragment;
    private final SparseArray<Fragment> created = new SparseArray<>();

    public ViewPagerAdapter(FragmentManager fm, Class<?> fragmentClass) {
        super(fm);
        this.fragmentClass = fragmentClass;
        this.fragments = null;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Class> fragments, String[] titles) {
        super(fm);
        this.fragmentClass = null;
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setDealFragment(DealFragment dealFragment) {
        this.dealFragment = dealFragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // In list mode the list decides the page count; in single-class mode the titles do.
        // Example: three titles and one class give three instances of that class at positions 0 to
        // 2.
        Class<?> clazz = fragments != null ? fragments.get(position) : fragmentClass;
        Fragment fragment;
        try {
            // The class needs an accessible no-argument constructor; if it has none, or the
            // constructor fails, the result is an IllegalStateException.
            fragment = (Fragment) clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (dealFragment != null) {
            dealFragment.onDeal(fragment, position);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        created.put(position, fragment);
        return fragment;
    }

    /** The page's fragment, or null while it has not been made. */
    public Fragment getFragmentByPosition(int position) {
        return created.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the page count leaves the later pages untitled instead of
        // throwing.
        return titles != null && position < titles.length ? titles[position] : null;
    }

    public interface DealFragment {
        void onDeal(Fragment fragment, int position);
    }
}
