/*
 * Three-tab screen whose pages are the fragment classes listed in getFragments, shown in title
 * order. The first two are nested list fragments that page through myActivity with type 1 or type
 * 2. They share the bean and the item layout and differ only in their adapter. The third tab is
 * MyWelfareListFragment.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.BaseViewPagerActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MyCollectGoodNewAdapter;
import com.fenvolix.dispatch.adapter.MyCollectZanNewAdapter;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.util.ApiUtil;

import java.util.List;

import io.reactivex.Observable;

/**
 * 我的活动: the collect-likes campaigns the user liked (myActivity type 1) or joined (2) and the
 * public-benefit votes (MyWelfareListFragment, type 3).
 */
public class MyHuoDongActivity extends BaseViewPagerActivity {

    private String[] titles = {"我点赞的", "我参与的", "公益投票"};

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MyHuoDongActivity.class));
    }

    @Override
    public String[] getTitles() {
        return titles;
    }

    @Override
    public String getTitleName() {
        return "我的活动";
    }

    /**
     * Supplies no adapter of its own; getFragments below lists the page classes instead.
     */
    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        return null;
    }

    /**
     * This order must match titles. Index 0 is GoodFragment under 我点赞的, index 1 is ZanFragment
     * under 我参与的, and index 2 is the welfare list under 公益投票.
     */
    @Override
    protected void getFragments(List<Class> fragments) {
        fragments.add(GoodFragment.class);
        fragments.add(ZanFragment.class);
        fragments.add(MyWelfareListFragment.class);
    }

    /**
     * Public and static, so the fragment can be instantiated from its class without an outer
     * activity instance.
     */
    public static class GoodFragment extends BaseListFragment<CollectGoodBean, MyCollectGoodNewAdapter> {

        @Override
        protected int getItemLayout() {
            return R.layout.item_my_collect_good;
        }

        @Override
        protected Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> getApi(int page) {
            // Sends type 1 with the page number and the base class's limit.
            return ApiUtil.getApi().myActivity(page, limit, 1);
        }
    }

    public static class ZanFragment extends BaseListFragment<CollectGoodBean, MyCollectZanNewAdapter> {

        @Override
        protected int getItemLayout() {
            return R.layout.item_my_collect_good;
        }

        @Override
        protected Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> getApi(int page) {
            // Sends type 2. Apart from this value and the adapter, it is the same as GoodFragment.
            return ApiUtil.getApi().myActivity(page, limit, 2);
        }
    }
}
