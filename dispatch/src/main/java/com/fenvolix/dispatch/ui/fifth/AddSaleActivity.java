/*
 * Lets the user pick a product, enter a quantity and two prices, and submit them with
 * addSekillProduct. The activity registers on the bus in getLayoutId and unregisters in onDestroy.
 * While registered, setGoods takes any GoodsBean posted on the bus, shows its name, stores the
 * bean as tvName's tag and fills etPrice with its old price. Tapping tvName opens
 * SelectSaleGoodsActivity. submitInfo reads the tag back to get the product id, and on success it
 * posts a DataChangeEvent keyed "addSale" and closes.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.event.DataChangeEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

public class AddSaleActivity extends BackActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AddSaleActivity.class));
    }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_price1)
    EditText etPrice1;

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_add_sale;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Each bean received replaces the previous tag and price, so the last selection wins. etPrice
     * stays editable after it is filled.
     */
    @Subscribe
    public void setGoods(GoodsBean bean) {
        tvName.setText(bean.getProductName());
        tvName.setTag(bean);
        etPrice.setText(bean.getProductOldPrice());
    }

    @OnClick(R.id.tv_name)
    public void selectGoods() {
        SelectSaleGoodsActivity.startMe(context);
    }

    @OnClick(R.id.tv_confirm)
    public void submitInfo() {
        String name = tvName.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String price1 = etPrice1.getText().toString().trim();
        String num = etNumber.getText().toString().trim();
        // All four values are trimmed, so any blank or whitespace-only field shows the toast and
        // nothing is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(price) || TextUtils.isEmpty(price1) || TextUtils.isEmpty(num)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        GoodsBean goodsBean = (GoodsBean) tvName.getTag();
        // The arguments go in this order: product id from the stored bean, quantity, etPrice, then
        // etPrice1.
        ApiUtil.getApi().addSekillProduct(goodsBean.getProductId(), num, price, price1).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("发起成功");
                        RxBusUtil.postEvent(new DataChangeEvent("addSale", true));
                        finish();
                    }
                });

    }

}
