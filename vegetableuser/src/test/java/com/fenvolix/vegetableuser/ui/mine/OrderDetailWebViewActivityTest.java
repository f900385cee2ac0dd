/*
 * setUp logs in, opens the order list and taps the fourth row of its all tab to open the order
 * detail page, then parses the page's goods array. The page's script does not run here, so tap()
 * calls the bridge object registered as "android" directly, with the same arguments the page's
 * buttons pass. Tests cover evaluating each goods and the order status going from "3" to "4",
 * evaluation validation and refusal of a repeat, after-sales with album photos and its entry in
 * the after-sales tab, and refusal of a second after-sales for the same goods.
 */
package com.fenvolix.vegetableuser.ui.mine;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.next;
import static com.fenvolix.vegetableuser.AsUser.page;
import static com.fenvolix.vegetableuser.AsUser.text;
import static com.fenvolix.vegetableuser.AsUser.toast;
import static com.fenvolix.vegetableuser.AsUser.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** J22–J24: the page of a received order (V202405010001: 黄瓜, 土豆), evaluating its goods and asking for after-sales. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderDetailWebViewActivityTest {
    /**
     * The order that row 3 of the all tab opens in setUp.
     */
    private static final String ORDER = "V202405010001";
    private Server server;
    private MainActivity main;
    private OrderDetailWebViewActivity detail;
    /**
     * Parsed once from the page as first loaded; indexes follow the page's goods order.
     */
    private JsonArray goods;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        main = AsUser.login();
        MyOrderActivity orders = MyOrderActivityTest.orders(main, R.id.ll_unreceive);
        MyOrderActivityTest.page(orders, 0, 5).getChildAt(3).performClick();
        detail = next(orders, OrderDetailWebViewActivity.class);
        String html = page(detail);
        // 12 is the length of "var goods = ", so the substring starts at the array and ends before
        // ";</script>"; any other page layout breaks this parse.
        goods = JsonParser.parseString(html.substring(html.indexOf("var goods = ") + 12, html.indexOf(";</script>"))).getAsJsonArray();
    }

    /** The page's bridge, called as its button for the goods at that index calls it. */
    private void tap(String method, int index) {
        // The object the activity registered under the name the page's script uses.
        OrderDetailWebViewActivity.AuthorityJs bridge = (OrderDetailWebViewActivity.AuthorityJs)
                shadowOf((WebView) detail.findViewById(R.id.web_base)).getJavascriptInterface("android");
        String goodsId = goods.get(index).getAsJsonObject().get("goodsId").getAsString();
        // Any method name other than "pingjia" calls confirmPay, the after-sales entry.
        if (method.equals("pingjia")) {
            // Same shape as the page's own call: order number, goodsId and the goods serialised as
            // JSON.
            bridge.pingjia(ORDER, goodsId, goods.get(index).toString());
        } else {
            bridge.confirmPay(ORDER, goodsId, goods.get(index).toString());
        }
    }

    /**
     * Answers the picker the screen just started with RESULT_OK and the Uri of a 3-byte temp file.
     * It must follow a click that starts a picker, or there is no started intent to answer.
     */
    private static void pickPhoto(Activity screen) throws Exception {
        File photo = File.createTempFile("goods", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private String status() {
        return Data.str(server.data().find("vegOrders", "orderNumber", ORDER), "status");
    }

    @Test
    public void evaluateEachGoodsOfTheOrder() throws Exception {
        assertEquals("订单详情", text(detail, R.id.ttb_title));
        String html = page(detail);
        assertTrue(html.contains("黄瓜 一级 ×6 ￥2.50/斤") && html.contains("土豆 统货 ×10 ￥1.60/斤"));
        // Confirms the page's button calls the bridge the way tap() does.
        assertTrue(html.contains("android.pingjia('" + ORDER + "', goods[1].goodsId, JSON.stringify(goods[1]))"));
        tap("pingjia", 0);
        ImmediateEvaluationActivity evaluation = next(detail, ImmediateEvaluationActivity.class);
        // The medium choice is stored as likeState "2", checked below.
        click(evaluation, R.id.cb_medium);
        type(evaluation, R.id.et_content, "个头均匀");
        click(evaluation, R.id.iv_img);
        pickPhoto(evaluation);
        click(evaluation, R.id.tv_confirm);
        toast("评价成功");
        assertTrue(evaluation.isFinishing());
        JsonObject row = server.data().find("vegEvaluations", "content", "个头均匀");
        assertEquals("2", Data.str(row, "likeState"));
        // goods[0] has goodsId "2", so the evaluation is tied to the goods tapped.
        assertEquals("2", Data.str(row, "goodsId"));
        // With only one of the two goods evaluated, the order stays at "3"; evaluating both moves
        // it to "4".
        assertEquals("3", status());
        // The evaluate button for goods 0 is gone from the refreshed page.
        assertFalse(page(detail).contains("goods[0].goodsId, JSON.stringify(goods[0]))\">评价"));

        tap("pingjia", 1);
        evaluation = next(detail, ImmediateEvaluationActivity.class);
        type(evaluation, R.id.et_content, "不错");
        click(evaluation, R.id.iv_img);
        pickPhoto(evaluation);
        click(evaluation, R.id.tv_confirm);
        TestServer.waitFor(evaluation::isFinishing);
        assertEquals("4", status());
        // Neither goods has an evaluate button left.
        assertFalse(page(detail).contains("android.pingjia"));
    }

    @Test
    public void evaluationNeedsTextAndPhotoOnceEach() throws Exception {
        tap("pingjia", 0);
        ImmediateEvaluationActivity evaluation = next(detail, ImmediateEvaluationActivity.class);
        // Text is checked before the photo, so an empty form gets the content toast first.
        click(evaluation, R.id.tv_confirm);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(evaluation, R.id.et_content, "个头均匀");
        click(evaluation, R.id.tv_confirm);
        assertEquals("图片需要上传一张", ShadowToast.getTextOfLatestToast());
        click(evaluation, R.id.iv_img);
        pickPhoto(evaluation);
        click(evaluation, R.id.tv_confirm);
        toast("评价成功");
        tap("pingjia", 0);
        ImmediateEvaluationActivity again = next(detail, ImmediateEvaluationActivity.class);
        type(again, R.id.et_content, "再评一次");
        click(again, R.id.iv_img);
        pickPhoto(again);
        click(again, R.id.tv_confirm);
        // The second evaluation of the same goods is refused, and the screen stays open.
        toast("该商品已评价");
        assertFalse(again.isFinishing());
        // Two rows in all, so the refused attempt added nothing.
        assertEquals(2, server.data().table("vegEvaluations").size());
    }

    @Test
    public void askForAfterSalesWithPhotosThenSeeItInTheAfterSalesTab() throws Exception {
        tap("confirmPay", 0);
        AfterSalesActivity apply = next(detail, AfterSalesActivity.class);
        assertEquals("黄瓜", text(apply, R.id.tv_name));
        // 6 × 2.50 gives the 15.00 total shown.
        assertEquals("×6  ￥2.50", text(apply, R.id.tv_number_money));
        assertEquals("￥15.00", text(apply, R.id.tv_money));
        click(apply, R.id.tv_confirm);
        // The reason is required before anything is sent.
        assertEquals("请输入申请原因", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_content, "有一箱烂了");
        // The photo list starts with one tile; tapping it opens a dialog whose album choice picks
        // two images, giving three tiles.
        RecyclerView photos = AsUser.rows(apply, R.id.rv, 1);
        photos.getChildAt(0).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_album);
        AsUser.pick(apply, 2);
        AsUser.rows(apply, R.id.rv, 3);
        click(apply, R.id.tv_confirm);
        toast("提交成功，请等待商家处理");
        assertTrue(apply.isFinishing());
        JsonObject refund = server.data().find("vegReturnGoods", "orderNumber", ORDER);
        assertEquals("有一箱烂了", Data.str(refund, "content"));
        // Only the two picked photos are stored, not the tile that was there first.
        assertEquals(2, refund.getAsJsonArray("photos").size());
        // The after-sales button for goods 0 is gone from the refreshed page.
        assertFalse(page(detail).contains("goods[0].goodsId, JSON.stringify(goods[0]))\">申请售后"));

        MyOrderActivity orders = MyOrderActivityTest.orders(main, R.id.ll_refund);
        // Tab 4 lists after-sales orders; the new request is at index 0 of its two rows.
        RecyclerView rows = AsUser.rows(orders.mFragments.get(4).getView(), R.id.rv, 2);
        assertEquals("申请原因：有一箱烂了", text(rows.getChildAt(0), R.id.tv_cause_after_sale));
        rows.getChildAt(0).performClick();
        CommonShowWebViewActivity page = next(orders, CommonShowWebViewActivity.class);
        assertEquals("售后详情", text(page, R.id.ttb_title));
        assertTrue(page(page).contains("申请原因：有一箱烂了"));
    }

    @Test
    public void sameGoodsIsNotAskedForTwice() {
        tap("confirmPay", 0);
        AfterSalesActivity apply = next(detail, AfterSalesActivity.class);
        // No photo is picked, so after-sales can be submitted with text alone.
        type(apply, R.id.et_content, "有一箱烂了");
        click(apply, R.id.tv_confirm);
        toast("提交成功，请等待商家处理");
        tap("confirmPay", 0);
        AfterSalesActivity again = next(detail, AfterSalesActivity.class);
        type(again, R.id.et_content, "还有一箱");
        click(again, R.id.tv_confirm);
        // The second request for the same goods is refused.
        toast("该商品已申请售后");
        assertFalse(again.isFinishing());
        // Counts only this order's after-sales rows: exactly one.
        assertEquals(1, server.data().rows("vegReturnGoods", r -> ORDER.equals(Data.str(r, "orderNumber"))).size());
    }
}
