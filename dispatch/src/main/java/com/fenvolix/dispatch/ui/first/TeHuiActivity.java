/*
 * Shows a tabbed pager of discount products whose tabs come from the server. init first loads the
 * type list and builds the titles: a fixed first tab followed by one tab per type name. Only after
 * that does it call the base init, so the base setup runs with titles and typeBeans already
 * filled. getFragments gives tab 0 a TeHuiJingXuanFragment and each later tab a TeHuiTypeFragment,
 * and onDeal hands each TeHuiTypeFragment its type id by offsetting the position by one. The
 * search box opens a dialog and passes the entered keyword to the current fragment.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseViewPagerActivity;
import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.widget.UpdateValueDialog;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.TeHuiBean;
import com.fenvolix.dispatch.bean.TeHuiTypeBean;
import com.fenvolix.dispatch.util.ApiUtil;

import java.util.List;

public class TeHuiActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    /**
     * titles[0] is the fixed first tab, and titles[i + 1] matches typeBeans.get(i).
     */
    private String[] titles;
    private List<TeHuiTypeBean> typeBeans;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, TeHuiActivity.class));
    }

    @Override
    protected void init() {
        // The base init is deferred to the callback below, so the pager is not set up until the
        // type list arrives.
        ApiUtil.getApi()
                .getTypeList()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<TeHuiBean>(context) {
                    @Override
                    public void receiveResult(TeHuiBean result) {
                        typeBeans = result.getListType();
                        // When the type list is null, super.init is never called and no tabs are
                        // built.
                        if (typeBeans != null) {
                            // One extra slot for the fixed first tab: 3 types give 4 titles.
                            titles = new String[typeBeans.size() + 1];
                            titles[0] = "精选";
                            for (int i = 0; i < typeBeans.size(); i++) {
                                TeHuiTypeBean bean = typeBeans.get(i);
                                titles[i + 1] = bean.getTypeName();
                            }
                            // TeHuiActivity.super calls the base class's init from inside the
                            // anonymous observer, not the overriding init of this class.
                            TeHuiActivity.super.init();
                        }
                    }
                });
    }

    @Override
    protected void adapterCreated(ViewPagerAdapter adapter) {
        super.adapterCreated(adapter);
        // Registers this activity as the adapter's DealFragment, whose onDeal sets the type ids.
        adapter.setDealFragment(this);
    }

    @Override
    public String[] getTitles() {
        return titles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        return null;
    }

    @Override
    protected void getFragments(List<Class> clazz) {
        super.getFragments(clazz);
        clazz.add(TeHuiJingXuanFragment.class);
        // Starts at 1 because index 0 holds the TeHuiJingXuanFragment; this adds titles.length - 1
        // type fragments, one per type.
        for (int i = 1; i < titles.length; i++) {
            clazz.add(TeHuiTypeFragment.class);
        }
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Position p maps to typeBeans.get(p - 1), so the second tab (position 1) gets the first
        // type's id.
        if (position != 0) {
            TeHuiTypeFragment f = (TeHuiTypeFragment) fragment;
            f.setTypeId(typeBeans.get(position - 1).getTypeId());
        }
    }

    @OnClick(R.id.et_search)
    public void search() {
        UpdateValueDialog dialog = new UpdateValueDialog(context, "关键字");
        dialog.setListener(new UpdateValueDialog.UpdateListener() {
            @Override
            public void onConfirm(String value) {
                // The fragment class depends on position, matching getFragments: 0 is
                // TeHuiJingXuanFragment and any other position is TeHuiTypeFragment.
                int position = viewPager.getCurrentItem();
                Fragment fragment = adapter.getFragmentByPosition(position);
                // When the adapter returns null for this position, the keyword is dropped.
                if (fragment != null) {
                    if (position == 0) {
                        TeHuiJingXuanFragment ff = (TeHuiJingXuanFragment) fragment;
                        ff.search(value);
                    } else {
                        TeHuiTypeFragment ff = (TeHuiTypeFragment) fragment;
                        ff.search(value);
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_te_hui;
    }

    @Override
    public String getTitleName() {
        return null;
    }
}
