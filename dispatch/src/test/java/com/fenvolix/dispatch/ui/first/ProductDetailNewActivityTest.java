/*
 * Checks the product detail screen and the order confirmation it leads to, with user 1 signed in
 * before each test. After each step the tests read the server tables, so they check what the
 * screens sent as well as what they show. The asserted totals work out to product 1 costing 29.90
 * with a 10.00 coupon, and to product 3 having a coupon that covers its whole price. Product 7
 * fails to load.
 */
package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.login.LoginActivity;
import com.fenvolix.dispatch.widget.PaymentDialog;
import com.fenvolix.dispatch.widget.SelectGoodsDialog;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailNewActivityTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Every test starts signed in as user 1; the logged-out test clears the token itself.
        signIn(server, "1");
    }

    private static ProductDetailNewActivity product(String id) {
        // The product id travels as the "id" extra of the launching intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailNewActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(ProductDetailNewActivity.class, intent).setup().get();
    }

    /** Opens the product, waits for its detail and taps buy-now. */
    private static ConfirmOrderActivity buyNow(String id) {
        ProductDetailNewActivity detail = product(id);
        // tv_pl is found only after the detail has loaded, so buy-now is tapped once it appears.
        waitFor(() -> detail.findViewById(R.id.tv_pl) != null);
        click(detail, R.id.buyNew);
        return next(detail, ConfirmOrderActivity.class);
    }

    private List<JsonObject> orders() {
        // User 1's orders; the tests read get(0) as the order just placed.
        return server.data().rows("dispatchOrders", row -> "1".equals(Data.str(row, "userId")));
    }

    @Test
    public void aProductShowsItsDetailAndReviewsAndGoesIntoTheCart() {
        ProductDetailNewActivity detail = product("1");
        View root = root(detail);
        waitFor(() -> detail.findViewById(R.id.tv_pl) != null && "红富士苹果".equals(text(detail, R.id.tv_name)));
        // The review link carries the count 共2条评论, and the comments screen it opens lists the same
        // two reviews.
        assertTrue(text(detail, R.id.tv_pl).contains("共2条评论"));
        click(root, R.id.tv_pl);
        GoodsCommentActivity comments = next(detail, GoodsCommentActivity.class);
        waitFor(() -> ((RecyclerView) comments.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);

        click(root, R.id.addCar);
        Dialog select = ShadowDialog.getLatestDialog();
        assertTrue(select instanceof SelectGoodsDialog);
        // One tap on iv_add raises the count from 1 to 2, which the cart row stores as
        // productNumber "2".
        click(select.getWindow().getDecorView(), R.id.iv_add);
        click(select.getWindow().getDecorView(), R.id.tv_confirm);
        toast("加入成功");
        JsonObject row = server.data().rows("dispatchCart", r -> "1".equals(Data.str(r, "userId")) && "1".equals(Data.str(r, "productId"))).get(0);
        assertEquals("2", Data.str(row, "productNumber"));

        click(root, R.id.buyNew);
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        LinearLayout coupons = confirm.findViewById(R.id.ll_quan);
        waitFor(() -> coupons.getChildCount() == 1);
        // Ticking the only coupon takes 10.00 off 29.90, leaving ¥19.90. Once the order is
        // confirmed it is priced 19.90 and the coupon's dcuStatue becomes "2".
        click(coupons.getChildAt(0), R.id.cb_quan);
        assertEquals("¥19.90", text(confirm, R.id.tv_zf));
        click(confirm, R.id.tv_confirm);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentDialog);
        assertEquals("19.90", Data.str(orders().get(0), "orderPrice"));
        assertEquals("2", Data.str(server.data().find("dispatchCoupons", "dcuId", "1"), "dcuStatue"));

        Dialog pay = ShadowDialog.getLatestDialog();
        // Picks the second payment option. Confirming reports 支付失败 and leaves the order at
        // orderStatue "1".
        click(((LinearLayout) pay.findViewById(R.id.rg)).getChildAt(1), R.id.cb);
        click(pay.getWindow().getDecorView(), R.id.tv_confirm);
        waitFor(confirm::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Data.str(orders().get(0), "orderStatue"));
    }

    @Test
    public void aLoggedOutUserLogsInBeforeTheCartAndASignedInOneChoosesTheCount() {
        // With the stored token cleared, addCar opens login with type "1", shows no count picker
        // and adds no cart row.
        SpUtil.putValue("token", "");
        ProductDetailNewActivity detail = product("1");
        waitFor(() -> detail.findViewById(R.id.tv_name) != null && "红富士苹果".equals(text(detail, R.id.tv_name)));
        int cart = server.data().rows("dispatchCart", r -> true).size();
        click(detail, R.id.addCar);
        assertEquals("1", next(detail, LoginActivity.class).getIntent().getStringExtra("type"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof SelectGoodsDialog);
        assertEquals(cart, server.data().rows("dispatchCart", r -> true).size());

        // After signing in again, the same screen opens the count picker without being recreated.
        signIn(server, "1");
        click(detail, R.id.addCar);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectGoodsDialog);
    }

    @Test
    public void aCouponCoveringThePriceSettlesTheOrderAtZeroAndGoneGoodsSaySo() {
        // Product 3's coupon covers its whole price, so confirming settles at zero without a
        // payment dialog: 支付成功 shows, orderStatue becomes "2", and buyCount rises to 301.
        ConfirmOrderActivity confirm = buyNow("3");
        LinearLayout coupons = confirm.findViewById(R.id.ll_quan);
        waitFor(() -> coupons.getChildCount() == 1);
        click(coupons.getChildAt(0), R.id.cb_quan);
        click(confirm, R.id.tv_confirm);
        waitFor(confirm::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Data.str(orders().get(0), "orderStatue"));
        assertEquals("301", Data.str(server.data().find("dispatchProducts", "productId", "3"), "buyCount"));

        // Product 7 cannot be loaded, and the screen says 商品不存在或已下架.
        product("7");
        toast("商品不存在或已下架");
    }

    @Test
    public void twoOfAProductPayTwiceItsPriceLessTheCouponAtTheMerchantsAddress() {
        ConfirmOrderActivity confirm = buyNow("1");
        // The address line shows the merchant's address.
        assertEquals("商家地址:河南省郑州市金水区农业路18号", text(confirm, R.id.tv_address));
        LinearLayout coupons = confirm.findViewById(R.id.ll_quan);
        waitFor(() -> coupons.getChildCount() == 1);
        click(coupons.getChildAt(0), R.id.cb_quan);
        // Changing the count resets the discount to ¥0.00, so the coupon must be ticked again.
        // Each later tap on cb_quan toggles it: 2 × 29.90 = 59.80, and taking off 10.00 gives
        // 49.80.
        click(confirm.findViewById(R.id.gcv), R.id.iv_add);
        assertEquals("¥0.00", text(confirm, R.id.tv_yh));

        click(coupons.getChildAt(0), R.id.cb_quan);
        assertEquals("¥49.80", text(confirm, R.id.tv_zf));
        click(coupons.getChildAt(0), R.id.cb_quan);
        assertEquals(59.80, Double.parseDouble(text(confirm, R.id.tv_zf).substring(1)), 0.001);
        click(coupons.getChildAt(0), R.id.cb_quan);
        click(confirm, R.id.tv_confirm);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentDialog);
        assertEquals("49.80", Data.str(orders().get(0), "orderPrice"));
        String charged = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_money)).getText().toString();
        // The payment dialog adds 元 and may drop the trailing zero (the cart test shows 32.9元), so
        // the amount is compared as a number.
        assertEquals(49.80, Double.parseDouble(charged.replace("元", "")), 0.001);
    }

    @Test
    public void aProductThatFailedToLoadIgnoresBuyAndCart() {
        // After a failed load, buy and cart do nothing: no activity starts and no count picker
        // opens.
        ProductDetailNewActivity detail = product("7");
        toast("商品不存在或已下架");
        click(detail, R.id.buyNew);
        click(detail, R.id.addCar);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SelectGoodsDialog);
    }
}
