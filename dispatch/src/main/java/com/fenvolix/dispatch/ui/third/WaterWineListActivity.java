/*
 * Shows a paged list of drinks for one type, with a banner above it. startMe stores the type id
 * and display name in the intent. getLayoutId copies them into fields, init puts the name in the
 * title view and sets up the banner, and getApi requests each page using the stored type id, a
 * fixed sort value and the base class's limit.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.WineWaterAdapter;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.WineWaterBean;
import com.fenvolix.dispatch.method.BannerMethod;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;

import io.reactivex.Observable;

import java.util.List;

public class WaterWineListActivity extends BaseListActivity<WineWaterBean, WineWaterAdapter> implements BannerMethod, Banner.OnBannerItemClickListener {
    @BindView(R.id.iv_left)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;

    private String typeId;
    private String name;
    /**
     * This is sent with every page request, and nothing in this class changes it.
     */
    private String sortType = "1";

    /**
     * Uses the keys "id" and "bean", which must match the keys getLayoutId reads back.
     */
    public static void startMe(Context context, String typeId, String name) {
        Intent intent = new Intent(context, WaterWineListActivity.class);
        intent.putExtra("id", typeId);
        intent.putExtra("bean", name);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // name comes from the intent in getLayoutId, so the title is filled only if that method
        // has already run.
        tvTitle.setText(name);
        // Banner images are loaded by URL through Glide into each image view.
        banner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
        banner.setOnBannerItemClickListener(this);
        getBanner("6", banner);
    }

    @Override
    protected int getLayoutId() {
        typeId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("bean");
        return R.layout.activity_water_wine_list;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<WineWaterBean>>> getApi(int currentPage) {
        // If typeId is missing from the intent, null is passed here as the type.
        return ApiUtil.getApi().getDrinksListByType(typeId, sortType, currentPage, limit);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_water_wine;
    }

    @Override
    public void onBannerSuccess(List<BannerBean> banner) {

    }

    @Override
    public void onItemClick(int position) {
    }
}
