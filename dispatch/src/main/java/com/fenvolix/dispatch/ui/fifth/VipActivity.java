/*
 * Shows the user's VIP banners and period and starts a VIP purchase. init loads the logged-in
 * user's info, fills the two images, and shows or hides the date line depending on the VIP flag.
 * The loaded info is kept in a field that pay reads. When that flag equals "1", a tap on the upper
 * image requests an order and opens the payment dialog with the stored price and the new order
 * number. The activity stays registered on RxBus for payment events for its whole life.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.bean.UserInfoBean;
import com.fenvolix.dispatch.event.PayFailEvent;
import com.fenvolix.dispatch.event.PaySuccessEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.RxBusUtil;

public class VipActivity extends BackActivity {
    @BindView(R.id.iv_1)
    RatioImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private UserInfoBean userInfoBean;
    /**
     * Two %s slots take start and end time in that order, e.g. start A and end B puts A in the
     * first slot and B in the second.
     */
    private String TIP = "VIP时间:%s至%s";

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Registration rides on the layout lookup and is balanced by unRegister in onDestroy;
        // moving one without the other breaks the pairing.
        RxBusUtil.register(this);
        return R.layout.activity_vip;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        getVipData();
    }

    private void getVipData() {
        ApiUtil.getApi().getLoginUserMessgae()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<UserInfoBean>(context, false) {
                    @Override
                    public void receiveResult(UserInfoBean bean) {
                        // Stored so pay can later read the VIP flag and price without another
                        // request.
                        userInfoBean = bean;
                        GlideUtil.showWithUrl(userInfoBean.getMyVipUp(), iv1);
                        GlideUtil.showWithUrl(userInfoBean.getMyVipDown(), iv2);
                        // The same flag test appears in pay: "1" hides the date line here and
                        // allows a purchase there.
                        if ("1".equals(userInfoBean.getIfVipUser())) {
                            tvDate.setVisibility(View.GONE);
                        } else {
                            tvDate.setVisibility(View.VISIBLE);
                            tvDate.setText(String.format(TIP, bean.getVipStartTime(), bean.getVipEndTime()));
                        }
                    }
                });
    }

    @Subscribe
    public void paySuccess(PaySuccessEvent event) {

    }

    @Subscribe
    public void payFail(PayFailEvent event) {

    }

    @OnClick(R.id.iv_1)
    public void pay() {
        // Before getVipData has delivered, userInfoBean is null, so a tap falls to the toast
        // branch.
        if (userInfoBean != null && "1".equals(userInfoBean.getIfVipUser())) {
            ApiUtil.getApi().becomeVipUser()
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<OrderBean>(context) {
                        @Override
                        public void receiveResult(OrderBean bean) {
                            // The price comes from the user info loaded earlier, and the order
                            // number from this response.
                            PayDialogHelper.getPayVipDialog(context, userInfoBean.getVipMoney(), bean.getOrderNumber());
                        }
                    });
        } else {
            ToastUtil.showShortToast("你已经是vip了");
        }
    }
}
