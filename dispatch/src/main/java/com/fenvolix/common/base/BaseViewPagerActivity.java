package com.fenvolix.common.base;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvolix.common.R;
import com.fenvolix.common.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of tabbed pages: getViewPagerAdapter(), or when that is null one page for each class
 * getFragments() adds, titled by getTitles(); the action bar shows getTitleName() when it has one.
 */
public abstract class BaseViewPagerActivity extends BackActivity {

    protected TabLayout tabLayout;
    protected ViewPager viewPager;
    protected ViewPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_view_pager;
    }

    public abstract String[] getTitles();

    public abstract String getTitleName();

    protected abstract ViewPagerAdapter getViewPagerAdapter();

    protected void getFragments(List<Class> fragments) {
    }

    /** Called with the adapter before the pager gets it. */
    protected void adapterCreated(ViewPagerAdapter adapter) {
    }

    @Override
    protected void init() {
        super.init();
        TextView tvTitle = findViewById(R.id.tv_action_bar_title);
        if (tvTitle != null && !TextUtils.isEmpty(getTitleName())) {
            tvTitle.setText(getTitleName());
        }
        tabLayout = findViewById(R.id.tl);
        viewPager = findViewById(R.id.vp);
        adapter = getViewPagerAdapter();
        if (adapter == null) {
            List<Class> fragments = new ArrayList<>();
            getFragments(fragments);
            adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, getTitles());
        } else {
            adapter.setTitles(getTitles());
        }
        adapterCreated(adapter);
        viewPager.setAdapter(adapter);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
