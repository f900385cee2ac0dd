/*
 * Goods publishing screen with two pager tabs, "出售中" (on sale) and "已下架" (delisted), each backed
 * by a GoodsFragment that ViewPagerAdapter creates. The right icon opens AddGoodsActivity. The
 * adapter calls onDeal for the fragments it hands out, and onDeal sets each fragment's goods type
 * from its tab position.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.fenvolix.common.base.BaseViewPagerActivity;
import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.dispatch.R;

public class SubmitGoodsActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {
    /**
     * The order matters: in onDeal, index 0 maps to type 1 and index 1 to type 2.
     */
    private String[] titles = {"出售中", "已下架"};

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SubmitGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_goods;
    }

    @Override
    public String getTitleName() {
        return "发布商品";
    }

    @OnClick(R.id.iv_right)
    public void addOne() {
        AddGoodsActivity.startMe(context);
    }

    @Override
    public String[] getTitles() {
        return titles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // Registering this activity as the DealFragment callback is what lets onDeal set each
        // fragment's type.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), GoodsFragment.class);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // The cast holds because the adapter was built with GoodsFragment.class.
        GoodsFragment goodsFragment = (GoodsFragment) fragment;
        // Position is zero-based and types start at 1, so the tab at position 0 gets type 1 and
        // the tab at position 1 gets type 2.
        goodsFragment.setType(position + 1);
    }
}
