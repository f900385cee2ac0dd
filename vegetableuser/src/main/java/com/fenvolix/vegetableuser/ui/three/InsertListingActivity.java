/*
 * Lets the user add goods to the listing named by the "detailedId" extra, browsing goods by
 * category. init starts the category request and then wires up the tab strip, the pager and the
 * buttons. When the categories arrive, each top-level category gets one tab and one
 * InsertListingFragment page, and the first category's subcategories fill the subcategory list.
 * Switching tab or page swaps that list and points the page's fragment at its category's first
 * subcategory, while tapping a subcategory re-targets and reloads the page in view. The
 * subcategory list starts hidden, and the title bar's right text toggles it.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.BaseFragmentPagerAdapter;
import com.fenvolix.vegetableuser.adapter.SubtypeAdapter;
import com.fenvolix.vegetableuser.base.BackActivity;
import com.fenvolix.vegetableuser.bean.VegClassifyBean;
import com.fenvolix.vegetableuser.bean.VegClassifyMenuBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 清单添加
 */
public class InsertListingActivity extends BackActivity implements SubtypeAdapter.OnClickListener {

    @BindView(R.id.stb)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_subtype)
    RecyclerView rvSubtype;

    /**
     * Pages of the pager, one per top-level category, in the same order as mTitles and
     * vegClassifyMenuBeans, so one position indexes all three.
     */
    protected ArrayList<Fragment> mFragments;
    protected String[] mTitles;

    private SubtypeAdapter subtypeAdapter;
    /**
     * 产品类别数据
     */
    private List<VegClassifyMenuBean> vegClassifyMenuBeans;
    /**
     * Whether the subcategory list is shown; the title bar's right text flips it, and it starts
     * false to match the list being hidden in init.
     */
    private boolean isSubtypeShow = false;

    /**
     * 跳转到此Activity
     *
     * @param context
     */
    public static void startMe(Context context, String detailedId) {
        Intent intent = new Intent(context, InsertListingActivity.class);
        // The listing id travels as the "detailedId" extra, which initView reads back into the
        // detailedId field.
        intent.putExtra("detailedId", detailedId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Pages are only added in the category response, so this stays empty until that request
        // succeeds.
        mFragments = new ArrayList<>();
        getAllGoodsType();
        initView();

        vegClassifyMenuBeans = new ArrayList<>();
        // Rows use item_textview, and subcategory taps come back to this activity through
        // onSubtypeChanged.
        subtypeAdapter = new SubtypeAdapter(context, R.layout.item_textview);
        subtypeAdapter.setOnClickListener(this);
        rvSubtype.setLayoutManager(new LinearLayoutManager(context));
        rvSubtype.setAdapter(subtypeAdapter);
        //默认是隐藏二级类别选项卡
        rvSubtype.setVisibility(View.GONE);
    }

    /**
     * 获取大类列表
     */
    public void getAllGoodsType() {
        ApiUtil.getApi().getAllGoodsType()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<VegClassifyMenuBean>>(context) {
                    @Override
                    public void receiveResult(List<VegClassifyMenuBean> data) {
                        // The response replaces the empty list set in init, and from here on tab
                        // and page positions index into it.
                        vegClassifyMenuBeans = data;
                        // At start only the first category's subcategories are listed, matching
                        // the first page the pager opens on. Each category is expected to have at
                        // least one subcategory, since get(0) is taken here and in the loop.
                        List<VegClassifyBean> vegClassifyBeans = vegClassifyMenuBeans.get(0).getSubtype();
                        subtypeAdapter.addData(vegClassifyBeans);

                        /* Tab标题 */
                        mTitles = new String[data.size()];
                        for (int i = 0; i < vegClassifyMenuBeans.size(); i++) {
                            InsertListingFragment insertListingFragment = new InsertListingFragment();
                            VegClassifyMenuBean vegClassifyMenuBean = vegClassifyMenuBeans.get(i);
                            String name = vegClassifyMenuBean.getName();
                            // Each page starts filtered by its category's first subcategory; for
                            // example, a category with subcategories A and B lists A's goods until
                            // B is tapped.
                            String typeId = vegClassifyMenuBean.getSubtype().get(0).getTypeId();
                            mTitles[i] = name;

                            insertListingFragment.setTypeId(typeId);
                            insertListingFragment.setTitle(name);
                            // Every page gets the same listing id, so goods added from any tab go
                            // into one listing.
                            insertListingFragment.setDetailedId(detailedId);
                            // 为fragment分配任务
                            mFragments.add(insertListingFragment);
                        }
                        // The pager adapter is built once all fragments exist, so the tab titles
                        // and the pages have the same count and order.
                        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
                        slidingTabLayout.setViewPager(viewPager, mTitles, getFragmentActivity(), mFragments);

                    }
                });
    }

    /**
     * 初始化视图
     */
    protected void initView() {
        // Filled here from the start intent and later copied into each fragment when the category
        // response builds the pages.
        detailedId = getIntent().getStringExtra("detailedId");

        /**
         * tab监听
         */
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            /* 点击Tab回调 */
            @Override
            public void onTabSelect(int position) {
                VegClassifyMenuBean vegClassifyMenuBean = vegClassifyMenuBeans.get(position);
                InsertListingFragment insertListingFragment = (InsertListingFragment) mFragments.get(position);
                //二级分类
                List<VegClassifyBean> vegClassifyBeans = vegClassifyMenuBean.getSubtype();
                String typeId = vegClassifyBeans.get(0).getTypeId();

                // Only the type id is changed on tab selection; nothing here reloads the page's
                // list.
                subtypeAdapter.refreshData(vegClassifyBeans);
                insertListingFragment.setTypeId(typeId);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        /**
         * Viewpager监听
         */
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /* 滚动回调 */
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Does the same as onTabSelect, so swiping and tapping both keep the subcategory list
            // and the page's type id in step.
            public void onPageSelected(int position) {
                VegClassifyMenuBean vegClassifyMenuBean = vegClassifyMenuBeans.get(position);

                InsertListingFragment insertListingFragment = (InsertListingFragment) mFragments.get(position);
                //二级分类
                List<VegClassifyBean> vegClassifyBeans = vegClassifyMenuBean.getSubtype();
                String typeId = vegClassifyBeans.get(0).getTypeId();

                subtypeAdapter.refreshData(vegClassifyBeans);
                insertListingFragment.setTypeId(typeId);
            }

            public void onPageScrollStateChanged(int arg0) {
            }
        });
        //右上角监听
        ttb.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag; the label then offers the opposite action and the list
                // is shown or removed from layout with GONE.
                isSubtypeShow = !isSubtypeShow;
                if (isSubtypeShow) {
                    ttb.setRightText("不显示类别");
                    rvSubtype.setVisibility(View.VISIBLE);
                } else {
                    ttb.setRightText("显示类别");
                    rvSubtype.setVisibility(View.GONE);

                }

            }
        });
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    String detailedId;

    /**
     * Only the page now in view is re-targeted and reloaded; other pages keep their type id until
     * they are selected, which resets them to their first subcategory.
     */
    @Override
    public void onSubtypeChanged(String typeId) {
        //修改子类别的typeId

        //按照子类别刷新当前的Fragment
        int currentItem = viewPager.getCurrentItem();
        InsertListingFragment insertListingFragment = (InsertListingFragment) mFragments.get(currentItem);
        insertListingFragment.setTypeId(typeId);
        insertListingFragment.refreshList();

    }

    /**
     * Returns the activity itself, typed as the FragmentActivity that
     * SlidingTabLayout.setViewPager takes in the category response.
     */
    private FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_listing;
    }

}
