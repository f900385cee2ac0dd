/*
 * Hosts a pager of product tabs: a fixed first tab shown by GYGJingXuanFragment, then one
 * GYGTypeFragment for each type returned by the type list request. titles and typeBeans are filled
 * from that response before the pager setup in super.init runs. getFragments and onDeal read those
 * two fields by index. The search dialog sends its text to whichever tab is current.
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

public class GuangYiGuangActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {
    /**
     * Types in tab order; tab i, for i of 1 or more, uses typeBeans.get(i - 1).
     */
    private List<TeHuiTypeBean> typeBeans;
    private String[] titles;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, GuangYiGuangActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // The pager is set up only after the type list has loaded, since titles depend on it
        ApiUtil.getApi().getTypeList().compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<TeHuiBean>(context) {
                    @Override
                    public void receiveResult(TeHuiBean bean) {
                        typeBeans = bean.getListType();
                        if (typeBeans != null) {
                            // One extra slot for the fixed first tab, so 3 types give 4 titles.
                            titles = new String[typeBeans.size() + 1];
                            titles[0] = "精选";
                            for (int i = 0; i < typeBeans.size(); i++) {
                                titles[i + 1] = typeBeans.get(i).getTypeName();
                            }
                            // When the response has no type list, super.init never runs and no
                            // pager is set up.
                            GuangYiGuangActivity.super.init();
                        }
                    }
                });
    }

    @Override
    protected void adapterCreated(ViewPagerAdapter adapter) {
        super.adapterCreated(adapter);
        // Registers this activity so onDeal receives each fragment together with its index.
        adapter.setDealFragment(this);
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        return null;
    }

    @Override
    public String[] getTitles() {
        return titles;
    }

    @Override
    protected void getFragments(List<Class> arrayList) {
        super.getFragments(arrayList);
        arrayList.add(GYGJingXuanFragment.class);
        // Starts at 1 because index 0 was just added, so 4 titles give the first fragment plus 3
        // type fragments, matching titles index for index.
        for (int i = 1; i < titles.length; i++) {
            arrayList.add(GYGTypeFragment.class);
        }
    }

    @Override
    public String getTitleName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guang_yi_guang;
    }

    @Override
    public void onDeal(Fragment fragment, int index) {
        // Index 0 is the GYGJingXuanFragment, which takes no type id; for index 2 the type
        // fragment gets the id from typeBeans.get(1).
        if (index != 0) {
            GYGTypeFragment typeFragment = (GYGTypeFragment) fragment;
            typeFragment.setTypeId(typeBeans.get(index - 1).getTypeId());
        }
    }

    @OnClick(R.id.et_search)
    public void search() {
        UpdateValueDialog dialog = new UpdateValueDialog(context, "关键字");
        dialog.setListener(new UpdateValueDialog.UpdateListener() {
            @Override
            public void onConfirm(String value) {
                int position = viewPager.getCurrentItem();
                // A position whose fragment is not available yields null, and the search text is
                // then dropped.
                Fragment fragment = adapter.getFragmentByPosition(position);
                if (fragment != null) {
                    // The position decides the cast, following the order used in getFragments.
                    if (position == 0) {
                        GYGJingXuanFragment jingXuanFragment = (GYGJingXuanFragment) fragment;
                        jingXuanFragment.search(value);
                    } else {
                        GYGTypeFragment typeFragment = (GYGTypeFragment) fragment;
                        typeFragment.search(value);
                    }
                }

            }
        });
        dialog.show();
    }
}
