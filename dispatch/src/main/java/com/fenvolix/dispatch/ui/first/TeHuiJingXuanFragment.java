/*
 * Shows the first discount tab: a header of fixed product slots above a paged product list. The
 * list queries getDiscountsProductList with params; getViewId seeds params with type 4 and empty
 * kind and search values, and search later changes the keyword before refreshing. init separately
 * loads the header data. It fills the four image and price slots from two lists, slots 0–1 and
 * 2–3, and rebuilds the row of half-price items. The more links and every half-price item open
 * TeHuiZhuanQuActivity with a zone code.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.TeHuiProductAdapter;
import com.fenvolix.dispatch.bean.TeHuiHeaderBean;
import com.fenvolix.dispatch.bean.TeHuiProductBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeHuiJingXuanFragment extends BaseListFragment<TeHuiProductBean, TeHuiProductAdapter> {

    /**
     * Sent with every page request, so a keyword set by search stays in effect for later pages and
     * refreshes.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Four slots in order: setYellowZoneData writes the low-price list from index 0 and the
     * optimization list from index 2.
     */
    @BindViews({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4})
    List<ImageView> imageViews;
    @BindViews({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    List<TextView> textViews;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private LayoutInflater inflater;
    /**
     * A single listener instance is shared by every row that add5Zhe inflates.
     */
    private FiveZheListener fiveZheListener;

    @Override
    protected int getItemLayout() {
        return R.layout.item_te_hui_product;
    }

    @Override
    protected int getViewId() {
        // Puts all three keys with their default values; each call overwrites them, which also
        // clears searchName.
        params.put("type", "4");
        params.put("typeKindId", "");
        params.put("searchName", "");
        return R.layout.fragment_te_hui_jing_xuan;
    }

    public void search(String value) {
        // Only searchName changes here; type and typeKindId keep their values for the refreshed
        // list.
        params.put("searchName", value);
        refreshList();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Created here because add5Zhe needs it once the header response arrives.
        inflater = LayoutInflater.from(context);
        fiveZheListener = new FiveZheListener();
        ApiUtil.getApi()
                .discountsProductHeadMessage()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<TeHuiHeaderBean>(context, false) {
                    @Override
                    public void receiveResult(TeHuiHeaderBean result) {
                        // The second argument is the first slot index: low-price items fill slots
                        // 0 and 1, and optimization items fill slots 2 and 3.
                        setYellowZoneData(result.getListLowPrice(), 0);
                        setYellowZoneData(result.getListOptimization(), 2);
                        add5Zhe(result.getListDiscount5());
                    }
                });
    }

    @OnClick({R.id.tv_more, R.id.ll_dj, R.id.ll_yx})
    public void toMore(View view) {
        switch (view.getId()) {
            // Each entry point passes its own zone code: tv_more "3", ll_dj "1" and ll_yx "2".
            case R.id.tv_more:
                TeHuiZhuanQuActivity.startMe(context, "3");
                break;
            case R.id.ll_dj:
                TeHuiZhuanQuActivity.startMe(context, "1");
                break;
            case R.id.ll_yx:
                TeHuiZhuanQuActivity.startMe(context, "2");
                break;
        }
    }

    private void setYellowZoneData(List<TeHuiProductBean> list, int start) {
        // Item i goes to slot i + start, so with start 2 the first item lands in iv3 and tv3.
        for (int i = 0; i < list.size(); i++) {
            TeHuiProductBean bean = list.get(i);
            ImageView iv = imageViews.get(i + start);
            TextView tv = textViews.get(i + start);
            GlideUtil.showWithUrl(bean.getProductThumbnail(), iv);
            PriceUtil.setPriceFormat(bean.getNewPrice(), tv);
        }
    }

    private void add5Zhe(List<TeHuiProductBean> list) {
        // Clears earlier rows so a repeated header response doesn't add duplicates.
        llContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TeHuiProductBean bean = list.get(i);
            // Inflated with the container as parent but not attached, so the container's layout
            // params apply; addView attaches it below.
            View view = inflater.inflate(R.layout.item_5zhe_product, llContainer, false);
            ImageView iv = view.findViewById(R.id.iv_face);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            GlideUtil.showWithUrl(bean.getProductThumbnail(), iv);
            tvName.setText(bean.getProductName());
            // Unlike the header slots, these rows show both the new and the old price through
            // getPriceFormat.
            tvPrice.setText(PriceUtil.getPriceFormat(bean.getNewPrice(), bean.getOldPrice()));
            // The bean is stored as the view's tag, so the shared listener can recover the clicked
            // item.
            view.setTag(bean);
            view.setOnClickListener(fiveZheListener);
            llContainer.addView(view);
        }
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<TeHuiProductBean>>> getApi(int page) {
        // page comes from the base list and limit is inherited; params carries the current type
        // and keyword filters.
        return ApiUtil.getApi().getDiscountsProductList(page, limit, params);
    }


    class FiveZheListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TeHuiProductBean bean = (TeHuiProductBean) v.getTag();
            // Every half-price row opens the same zone code "3" as the more link.
            TeHuiZhuanQuActivity.startMe(context, "3");
        }
    }
}
