/*
 * Shows the goods item passed in through startMe, lists the suppliers that offer it, and keeps a
 * running cart total at the bottom. init reads the intent bean, then getData loads the supplier
 * list into the adapter and fetches the cart into setTotalMoney. When a supplier row asks to add
 * to the cart, addShopCar opens an attribute popup prefilled for that supplier's goods. Any
 * ShopCarEvent on the bus fetches the cart again so the total stays current, and the settle button
 * opens the cart screen.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.GoodsShangjiasAdapter;
import com.fenvolix.vegetableuser.base.BaseActivity;
import com.fenvolix.vegetableuser.bean.ClassifySubstanceBean;
import com.fenvolix.vegetableuser.bean.DetailBean;
import com.fenvolix.vegetableuser.bean.MerchantdBean;
import com.fenvolix.vegetableuser.bean.TrolleyBean;
import com.fenvolix.vegetableuser.event.ShopCarEvent;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.ui.first.ChooseAttributePopupWindow;
import com.fenvolix.vegetableuser.ui.two.ShopCarActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.RxBusUtil;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

import java.math.BigDecimal;
import java.util.List;

public class ChoosingMerchantsActivity extends BaseActivity implements GoodsShangjiasAdapter.AddCarShopListener {
    @BindView(R.id.ttb)
    TopTitleBar ttb;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_merchant)
    RecyclerView rvMerchant;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    private String userId;
    /**
     * Format for the cart line: the first placeholder gets the number of cart entries and the
     * second gets the summed price.
     */
    private String CP = "共%s件 ¥%s";
    private ClassifySubstanceBean classifySubstanceBean;
    private GoodsShangjiasAdapter goodsShangjiasAdapter;
    String goodsId;

    /**
     * initView reads the bean under the "Bean" extra, so the bean passed here must not be null.
     */
    public static void startMe(Context context, ClassifySubstanceBean bean) {
        Intent intent = new Intent(context, ChoosingMerchantsActivity.class);
        intent.putExtra("Bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers for bus events as soon as the layout is requested so that refreshui can fire;
        // onDestroy undoes this.
        RxBusUtil.register(this);
        return R.layout.activity_choosing_merchants;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * Each ShopCarEvent fetches the whole cart again rather than patching the total, so the text
     * follows the latest fetched list.
     */
    @Subscribe
    public void refreshui(ShopCarEvent event) {
        getShopCar();
    }

    @Override
    protected void init() {
        userId = SpUtil.getUserId();
        initView();
        ttb.setLeftFinish(this);
        getData(0);
    }

    private void initView() {
        classifySubstanceBean = (ClassifySubstanceBean) getIntent().getSerializableExtra("Bean");
        goodsId = classifySubstanceBean.getGoodId();
        String goodsName = classifySubstanceBean.getGoodsName();
        GlideUtil.showWithUrl(classifySubstanceBean.getThumbnail(), ivImg);
        tvName.setText(goodsName);
    }

    private void getData(int pageNumber) {
        // Each call builds a new adapter, so calling getData again would drop rows that were
        // already loaded.
        goodsShangjiasAdapter = new GoodsShangjiasAdapter(context, R.layout.item_tuijianshangjia);
        goodsShangjiasAdapter.setListener(this);
        getShopCar();
        //按商品查找商家
        ApiUtil.getApi().findByGoodsIdToSupplier(goodsId, pageNumber, userId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MerchantdBean>(context) {
                    @Override
                    public void receiveResult(MerchantdBean bean) {
                        // Only a non-empty supplier list is appended; otherwise the list stays as
                        // it was built.
                        if (!RxDataTool.isEmpty(bean.getGoodsShangjias())) {
                            goodsShangjiasAdapter.addData(bean.getGoodsShangjias());
                        }
                    }
                });
        // set the adapter
        rvMerchant.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached right after the request is made, and supplier rows appear once
        // addData runs in receiveResult.
        rvMerchant.setAdapter(goodsShangjiasAdapter);
        rvMerchant.setNestedScrollingEnabled(false);
    }

    private void getShopCar() {
        ApiUtil.getApi().myShopCar(userId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<TrolleyBean>>(context,false) {
                    @Override
                    public void receiveResult(List<TrolleyBean> list) {
                        setTotalMoney(list);
                    }
                });
    }

    /**
     * Sums price times quantity over the cart entries as exact decimals; an entry missing either
     * value is left out of the sum but still counted in the entry count. Example: price "2.5" and
     * num "2" give "5.0", and an entry of "1.2" by "3" then brings the total to "8.6".
     */
    public void setTotalMoney(List<TrolleyBean> list) {
        String sum = "0";
        for (int i = 0, len = list.size(); i < len; i++) {
            TrolleyBean bean = list.get(i);
            String price = bean.getPrice();
            String num = bean.getNum();
            if (!RxDataTool.isEmpty(price) && !RxDataTool.isEmpty(num)) {
                // Each step passes the running total into mul, so sum stays a decimal string; a
                // non-numeric price or num makes BigDecimal throw NumberFormatException.
                sum = mul(price, num, sum);
            }
        }
        tvTotalPrice.setText(String.format(CP, list.size(), sum));
    }

    @OnClick(R.id.tv_jiesun)
    public void jiesuan() {
        ShopCarActivity.startMe(context);
    }

    /**
     * Returns d1 × d2 + d3 as a BigDecimal string; scales add up under multiply, so "2.50" × "3" +
     * "0" gives "7.50" with its trailing zero kept.
     */
    public String mul(String d1, String d2, String d3) {
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        BigDecimal bd3 = new BigDecimal(d3);
        return bd1.multiply(bd2).add(bd3).toString();
    }

    @Override
    public void addShopCar(MerchantdBean.GoodsShangjiasBean bean) {
        String shopId = SpUtil.getUserId();
        // This local goodsId hides the field and comes from the tapped supplier row.
        String goodsId = bean.getGoodsId();
        String shangjiaGoodsId = bean.getShangjiaGoodsId();
        // The thumbnail comes from the goods passed to this screen, not from the supplier row.
        String thumbnail = classifySubstanceBean.getThumbnail();
        String unit = bean.getUnit();
        String price = bean.getPrice();
        String goodsName = bean.getGoodsName();
        DetailBean detailBean = new DetailBean();
        detailBean.setThumbnail(thumbnail);
        detailBean.setUnit(unit);
        detailBean.setPrice(price);
        detailBean.setGoodsName(goodsName);
        detailBean.setNum("1");
        detailBean.setUserId(shopId);
        detailBean.setGoodsId(goodsId);
        detailBean.setShangjiaGoodsId(shangjiaGoodsId);
        ChooseAttributePopupWindow popupWindow = new ChooseAttributePopupWindow(context, lifeSubject,detailBean,"addList");
        popupWindow.showPopupWindow();
    }


}
