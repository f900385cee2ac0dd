/*
 * Lists the goods of one category in a four-column grid, paging through the base list activity.
 * startMe puts the category ID and display name into the intent. init reads them back and shows
 * the name as the title, and getApi sends the ID with each page request.
 */
package com.fenvolix.vegetableuser.ui.two;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.ClassifySubstanceAdapter;
import com.fenvolix.vegetableuser.base.BaseListActivity;
import com.fenvolix.vegetableuser.bean.ClassifySubstanceBean;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.net.ApiUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 分类内容
 */
public class ClassifyActivity extends BaseListActivity<ClassifySubstanceBean, ClassifySubstanceAdapter> {
    /**
     * Each instance keeps the values of its own category. init
     * sets them from its own intent.
     */
    String typeId;
    String vegClassifyName;

    /**
     * Pass both values here, because init reads exactly these two extra keys, and a missing key
     * comes back as null.
     */
    public static void startMe(Context context, String typeId, String vegClassifyName) {
        Intent intent = new Intent(context, ClassifyActivity.class);
        intent.putExtra("typeId",typeId);
        intent.putExtra("vegClassifyName",vegClassifyName);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Assigned before super.init() so that a page request made during the base setup already
        // carries this category's ID.
        typeId = intent.getStringExtra("typeId");
        vegClassifyName = intent.getStringExtra("vegClassifyName");
        ttb.setTitle(vegClassifyName);
        super.init();
    }

    @Override
    protected Observable<HttpResult<List<ClassifySubstanceBean>>> getApi(int page) {
        return ApiUtil.getApi().getGoodsByType(page, limit,typeId);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Four items per row; context is the field inherited from the base class.
        return new GridLayoutManager(context, 4);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_classify_substance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ttb_srl_rv;
    }

}
