/*
 * Paged list of the user's collections, where a radio group switches between two kinds. The chosen
 * type goes both to the adapter, for item rendering, and to the getMyCollect request, and the list
 * reloads on every switch.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MyCollectAdapter;
import com.fenvolix.dispatch.bean.MyCollectBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/**
 * 我的收藏: the supply-market goods (type 0) or the feasts (type 1) the user keeps.
 */
public class MyCollectActivity extends BaseListActivity<MyCollectBean, MyCollectAdapter> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Starts at 0, so any load before the first radio change asks for type 0.
     */
    private int type;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MyCollectActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void init() {
        super.init();
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rb_2 maps to 1. Every other checked id maps to 0, including -1 from a cleared
        // group.
        type = checkedId == R.id.rb_2 ? 1 : 0;
        // The adapter gets the type before refreshList runs, so the newly loaded rows render for
        // the new kind.
        adapter.setType(type);
        refreshList();
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<MyCollectBean>>> getApi(int page) {
        return ApiUtil.getApi().getMyCollect(page, limit, type);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_supply_product;
    }
}
