/*
 * Shows the detail page for one canteen product, identified by the id passed to startMe.
 * getLayoutId reads that id, and init requests the product detail. The base class setup runs only
 * once the response is stored in mapDinnerDetailBean. Fragments created by the pager adapter come
 * back through onDeal. The detail tab gets the loaded bean, and the purchase-record tab gets the
 * id. The collect, chat and buy handlers do nothing until the detail has loaded; buying mutates
 * the loaded feast bean before handing it to checkout.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xaop.annotation.Intercept;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.base.BaseProductDetailActivity;
import com.fenvolix.dispatch.bean.DinnerDetailBean;
import com.fenvolix.dispatch.bean.MapDinnerDetailBean;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.ui.first.BuyRecordFragment;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.SelectGoodsDialog;

import java.util.List;

/**
 * 饭堂 产品详情页面
 */
public class DinnerDetailActivity extends BaseProductDetailActivity {
    /**
     * Despite the addCar id, this is the collect toggle; its top compound drawable shows whether
     * the product is collected, and the binding also routes its clicks to collect().
     */
    @BindView(R.id.addCar)
    TextView tvCollect;

    /**
     * Stays null until the detail request succeeds, which is why chat, collect and buyNew return
     * early while it is null.
     */
    private MapDinnerDetailBean mapDinnerDetailBean;
    private String dinnerId;

    /**
     * The id travels under the "id" extra, which getLayoutId reads back into dinnerId.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, DinnerDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Captured during the layout lookup so the request in init, the collect call and the
        // buy-record tab all have the id.
        dinnerId = getIntent().getStringExtra("id");
        return R.layout.activity_dinner_detail;
    }

    @Override
    protected void init() {
        // The base init is not called directly here; it waits for the response below.
        ApiUtil.getApi().feastProductDetils(dinnerId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MapDinnerDetailBean>(context) {
                    @Override
                    public void receiveResult(MapDinnerDetailBean bean) {
                        DinnerDetailActivity.this.mapDinnerDetailBean = bean;
                        // Storing the bean before the base init runs means the fragment handling
                        // in onDeal finds mapDinnerDetailBean set, since onDeal reads it without a
                        // null check.
                        DinnerDetailActivity.super.init();
                        // A value of "1" marks the product as already collected; any other value
                        // leaves the layout's default icon in place.
                        if ("1".equals(bean.getIfCollec())) {
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_collected);
                            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        }
                    }
                });
    }

    @Override
    protected void adapterCreated(ViewPagerAdapter adapter) {
        super.adapterCreated(adapter);
        // Registers this activity so the adapter hands each created fragment back through onDeal.
        adapter.setDealFragment(this);
    }

    @Override
    protected void getFragments(List<Class> list) {
        super.getFragments(list);
        // onDeal treats position 0 as DinnerDetailFragment and every other position as
        // BuyRecordFragment, so this order and the casts there must change together.
        list.add(DinnerDetailFragment.class);
        list.add(BuyRecordFragment.class);
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Only position 0 gets the full bean plus the recommendation list; any other position is
        // cast to BuyRecordFragment.
        if (position == 0) {
            DinnerDetailFragment dinnerDetailFragment = (DinnerDetailFragment) fragment;
            dinnerDetailFragment.setProductId(mapDinnerDetailBean.getFeast(), mapDinnerDetailBean.getListFeast());
        } else {
            BuyRecordFragment buyRecordFragment = (BuyRecordFragment) fragment;
            buyRecordFragment.setProductId(dinnerId, "3");
        }
    }

    @OnClick(R.id.tv_chat)
    @Intercept(1)
    public void chat() {
        // A click before the detail loads is ignored.
        if (mapDinnerDetailBean != null) {
            DinnerDetailBean feast = mapDinnerDetailBean.getFeast();
            ChatActivity.startMe(context, feast.getServerId(), feast.getServerHeadimage(), feast.getServerName());
        }
    }

    /**
     * 收藏
     */
    @OnClick(R.id.addCar)
    public void collect() {
        if (mapDinnerDetailBean == null) {
            return;
        }
        ApiUtil.getApi().collectFeast(dinnerId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context, false) {
                    @Override
                    public void receiveResult(Object o) {
                        // The flag and icon flip only after the server call succeeds: "1" becomes
                        // "0", and any other value becomes "1".
                        if (!"1".equals(mapDinnerDetailBean.getIfCollec())) {
                            // The local flag is updated along with the icon so the next click
                            // toggles from the new state without refetching.
                            mapDinnerDetailBean.setIfCollec("1");
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_collected);
                            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        } else {
                            mapDinnerDetailBean.setIfCollec("0");
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_collect);
                            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        }
                    }
                });
    }

    @OnClick(R.id.buyNew)
    @Intercept(1)
    public void buyNew() {
        if (mapDinnerDetailBean == null) {
            return;
        }
        SelectGoodsDialog dialog = new SelectGoodsDialog(context, "1");
        // The dialog's confirm callback writes the chosen quantity into this same feast object
        // owned by mapDinnerDetailBean. It is then passed whole to YanXiJieSuanActivity.
        DinnerDetailBean feast = mapDinnerDetailBean.getFeast();
        dialog.setData(feast.getSfThumbnail(), feast.getSfSellingPrice());
        dialog.setMinNum("5");
        dialog.setListener(new SelectGoodsDialog.ConfirmListener() {
            @Override
            public void onConfirm(String key, String value) {
                // The value from the dialog is stored as a string on the feast bean before
                // checkout opens, e.g. choosing 6 sets selectNum to "6".
                feast.setSelectNum(value);
                YanXiJieSuanActivity.startMe(context, feast);
            }
        });
        dialog.show();
    }
}
