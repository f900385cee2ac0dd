/*
 * Shows one product, identified by the id extra. init fetches the product detail and only then
 * runs the base setup, whose fragment pages are fed by onDeal. The shop button opens the product
 * user's shop, and the chat button opens a chat with that user after passing through an Intercept
 * aspect that hands control to chatBody when it proceeds. The cart button opens a quantity dialog
 * whose confirmation reaches onConfirm, while the buy button goes straight to order confirmation.
 * shopDetail, chatBody and addCar check detailBean first because it stays null until the fetch
 * delivers a result.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.aspectj.InterceptAspectJ;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.base.BaseProductDetailActivity;
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.bean.ProductDetailBean;
import com.fenvolix.dispatch.bean.RushGoodsDetailBean;
import com.fenvolix.dispatch.bean.TeHuiProductDetailBean;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.widget.SelectGoodsDialog;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TeHuiProductDetailActivity extends BaseProductDetailActivity implements SelectGoodsDialog.ConfirmListener {
    /**
     * Intercept annotation of caht, found by reflection on the first click and cached here for
     * later clicks.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static description of the caht execution; ajc$preClinit builds it once, and each click uses
     * it to make a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    protected String productId;
    protected ProductDetailBean detailBean;

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static initializer, so ajc$tjp_0 is set before any instance can receive a
     * click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("TeHuiProductDetailActivity.java", TeHuiProductDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "caht", "com.fenvolix.dispatch.ui.first.TeHuiProductDetailActivity", "", "", "",
                        "void"), 93);
    }

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, TeHuiProductDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_new;
    }


    @Override
    protected void init() {
        // Kept in a field because onDeal and onConfirm send this id, not one taken from
        // detailBean, to their fragment and requests.
        productId = getIntent().getStringExtra("id");

        ApiUtil.getApi().discountsProductDetils(productId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<TeHuiProductDetailBean>(context) {
                    @Override
                    public void receiveResult(TeHuiProductDetailBean bean) {
                        detailBean = bean.getDiscountsProductDetils();
                        // super.init() is called only from this callback, so the base setup waits
                        // for the detail and finds detailBean already set.
                        TeHuiProductDetailActivity.super.init();
                    }
                });
    }

    @Override
    protected void getFragments(List<Class> list) {
        // The two detail fragments are appended after whatever the base list adds.
        super.getFragments(list);
        list.add(ProductDetailFragment.class);
        list.add(BuyRecordFragment.class);

    }

    @Override
    public void onDeal(Fragment f, int index) {
        // Index 0 is treated as the detail page and gets the loaded bean; any other index is
        // treated as the purchase record page and gets the product id and "1".
        if (index == 0) {
            ((ProductDetailFragment) f).setProductId(detailBean);
        } else {
            ((BuyRecordFragment) f).setProductId(productId, "1");
        }
    }


    @OnClick(R.id.tv_shop)
    public void shopDetail() {
        if (detailBean != null) {
            ShopDetailActivity.startMe(context, detailBean.getUserId());

        }
    }

    /**
     * Body of the chat action, made static so the closure can call it with the activity; with no
     * loaded detail it does nothing.
     */
    static final void chatBody(TeHuiProductDetailActivity activity, JoinPoint joinPoint) {
        if (activity.detailBean != null) {
            ChatActivity.startMe(activity.context, activity.detailBean.getUserId(),
                    activity.detailBean.getMerchantLogo(), activity.detailBean.getMerchantName());
        }
    }

    // 由 InterceptAspectJ 环绕拦截后再执行 chatBody
    @Intercept(1)
    @OnClick(R.id.tv_chat)
    public void caht() {
        try {
            // Each click makes a fresh join point for this activity and packs the activity and
            // join point into the closure state, in the positions
            // TeHuiProductDetailActivity$AjcClosure1.run reads them from.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            InterceptAspectJ aspect = InterceptAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new TeHuiProductDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = TeHuiProductDetailActivity.class.getDeclaredMethod("caht").getAnnotation(Intercept.class);
                ajc$anno$0 = annotation;
            }
            // The aspect receives the annotation and the proceeding join point, and chatBody runs
            // only if the aspect proceeds.
            aspect.aroundJoinPoint(proceedingJoinPoint, (Intercept) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves the method unchanged rather than wrapped.
            throw rethrow$(throwable);
        }
    }


    @OnClick({R.id.addCar, R.id.buyNew})
    public void addCar(View view) {
        // Both buttons do nothing until the detail has loaded.
        if (detailBean == null) {
            return;
        }
        SelectGoodsDialog dialog = null;
        switch (view.getId()) {
            case R.id.addCar:
                // The cart path only creates the dialog here; the dialog is filled and shown after
                // the switch.
                dialog = new SelectGoodsDialog(context, "1");
                break;
            case R.id.buyNew:
                // The buy path copies price, name, location and thumbnail into an order bean and
                // leaves dialog null, so the dialog step below is skipped.
                RushGoodsDetailBean rushGoodsDetailBean = new RushGoodsDetailBean();
                rushGoodsDetailBean.setNewPrice(detailBean.getProductNewPrice());
                rushGoodsDetailBean.setAddress(detailBean.getAddress());
                rushGoodsDetailBean.setProductName(detailBean.getProductName());
                rushGoodsDetailBean.setProvince(detailBean.getProvince());
                rushGoodsDetailBean.setCounty(detailBean.getCounty());
                rushGoodsDetailBean.setCity(detailBean.getCity());
                rushGoodsDetailBean.setProductThumbnail(detailBean.getProductThumbnail());
                // An ifAffluence of "1" gives type "3"; any other value, null included, gives "2".
                rushGoodsDetailBean.setType("1".equals(detailBean.getIfAffluence()) ? "3" : "2");
                // The product id is sent in the seckill time id field.
                rushGoodsDetailBean.setSeckillProductTimeId(detailBean.getProductId());
                ConfirmOrderActivity.startMe(context, rushGoodsDetailBean);
                break;
        }


        if (dialog != null) {
            // The dialog's confirmation comes back to onConfirm through this listener.
            dialog.setData(detailBean.getProductImages(), detailBean.getProductNewPrice());
            dialog.setListener(this);
            dialog.show();
        }
    }

    @Override
    public void onConfirm(String type, String num) {
        // Type "1" adds num of this product to the cart and only shows a toast; any other type
        // places an order and opens payment.
        if ("1".equals(type)) {
            //加入购物车
            ApiUtil.getApi().addCar(productId, num, "1").compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver(context) {
                        @Override
                        public void receiveResult(Object data) {
                            ToastUtil.showShortToast("加入成功");
                        }
                    });
        } else {
            //跳转购买
            ApiUtil.getApi().buyOrdinaryProduct(productId, num, "0").compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<OrderBean>(context) {
                        @Override
                        public void receiveResult(OrderBean bean) {
                            // The amount is MoneyUtil.getMul2 of the quantity string and the unit
                            // price; concatenation turns the double into text, for example 25.0
                            // becomes "25.0".
                            double mul2 = MoneyUtil.getMul2(num, detailBean.getProductNewPrice());
                            PayDialogHelper.showPayDialog(TeHuiProductDetailActivity.this.context, mul2 + "",
                                    bean.getOrderNumber(), "4");
                        }
                    });

        }
    }

    /**
     * Casting to the unchecked type T lets a checked exception leave caht without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow$(...), although the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
