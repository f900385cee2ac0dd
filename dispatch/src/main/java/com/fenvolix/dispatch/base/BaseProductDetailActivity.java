/*
 * Sets up a product detail pager with two fixed tabs, product details and purchase records. It
 * returns null for the title name and the pager adapter. Once the base class creates an adapter,
 * this class registers itself as that adapter's DealFragment.
 */
package com.fenvolix.dispatch.base;

import com.fenvolix.common.base.BaseViewPagerActivity;
import com.fenvolix.common.base.ViewPagerAdapter;

public abstract class BaseProductDetailActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {
    private String[] titles = {"商品详情", "购买记录"};

    @Override
    public java.lang.String[] getTitles() {
        return titles;
    }

    @Override
    public java.lang.String getTitleName() {
        return null;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        return null;
    }


    @Override
    protected void adapterCreated(ViewPagerAdapter viewPagerAdapter) {
        super.adapterCreated(viewPagerAdapter);
        viewPagerAdapter.setDealFragment(this);
    }
}
