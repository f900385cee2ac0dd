/*
 * Runs the merchant side as user "3", whose shop is loaded before each test. It covers editing the
 * shop, adding, taking down and editing goods, starting a flash sale, handling orders by status,
 * scanning a buyer's code, and opening a pushed order. Orders are seeded through the order helper
 * with a merchant id, so a shop sees only its own orders. One test swaps RxJava's io scheduler for
 * a TestScheduler to hold server answers until its screens are gone, which is why tearDown drains
 * the main looper and resets RxJavaPlugins.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.started;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.type;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.AuthorityCenterActivityTest.choosePhoto;
import static com.fenvolix.dispatch.ui.fifth.AuthorityCenterActivityTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShopCenterActivityTest {

    private Server server;
    private ShopCenterActivity center;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Camera and storage are granted up front because the logo and goods photo steps go
        // through the photo helpers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn(server, "3");
        center = Robolectric.setupActivity(ShopCenterActivity.class);
        // The wait ensures the merchant's shop has loaded before any test clicks.
        waitFor(() -> "老王粮油店".equals(text(center, R.id.tv_name)));
    }

    @After
    public void tearDown() {
        // Runs pending main-thread work so nothing from one test spills into the next. The reset
        // removes the io scheduler handler that one test installs.
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
    }

    /** The list of the tab whose fragment has that tag, with that many rows. */
    static RecyclerView tab(FragmentActivity screen, String tag, int count) {
        // The callers pass String.valueOf of a radio button id, such as R.id.rb_3, as the tag.
        return rows(screen.getSupportFragmentManager().findFragmentByTag(tag).getView(), R.id.rv, count);
    }

    /**
     * Seeds an order of kind "4" for buyer 1, dated 2024-05-0 followed by the status digit, so
     * status 6 gives 2024-05-06. Statuses therefore stay between 1 and 9 here. merchantId decides
     * which shop sees the order.
     */
    static JsonObject order(Server server, String number, int statue, String merchantId) {
        JsonObject order = Me.order(server, "1", number, "4", statue, "2024-05-0" + statue);
        order.addProperty("merchantId", merchantId);
        return order;
    }

    /**
     * Turns the goods pager to position and returns that page's fragment from the adapter. The
     * test uses position 0 for goods on sale and position 1 for goods taken down.
     */
    private BaseListFragment<?, ?> goods(SubmitGoodsActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.vp);
        pager.setCurrentItem(position);
        return (BaseListFragment<?, ?>) ((ViewPagerAdapter) pager.getAdapter()).getFragmentByPosition(position);
    }

    /**
     * Refreshes first so the page reflects changes made on other screens, then reads its list with
     * count rows.
     */
    private static RecyclerView list(BaseListFragment<?, ?> page, int count) {
        page.refreshList();
        return rows(page.getView(), R.id.rv, count);
    }

    @Test
    public void theMerchantRunsTheShopAndAddsTakesDownAndEditsGoods() throws Exception {
        assertEquals("营业状态:营业中", text(center, R.id.tv_status));
        assertEquals("所属类目:粮油副食", text(center, R.id.tv_type));
        // ll_1 opens shop management. The name, the status switch and the logo are changed there,
        // and each change lands in user 3's dispatchMerchants row.
        click(center, R.id.ll_1);
        ManageShopActivity manage = next(center, ManageShopActivity.class);
        waitFor(() -> "老王粮油店".equals(text(manage, R.id.tv_shop_name)));
        click(manage, R.id.tv_shop_name);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_value)).setText("老王粮油铺");
        name.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "老王粮油铺".equals(text(manage, R.id.tv_shop_name)));
        // Flipping the switch stores merchantStatue "0".
        manage.findViewById(R.id.s_status).performClick();
        JsonObject shop = server.data().find("dispatchMerchants", "userId", "3");
        waitFor(() -> "0".equals(Data.str(shop, "merchantStatue")));
        choosePhoto(manage, R.id.iv_header);
        // The uploaded logo is stored as a URL on the local test server.
        waitFor(() -> Data.str(shop, "merchantLogo").startsWith("http://127.0.0.1"));
        assertEquals("老王粮油铺", Data.str(shop, "merchantName"));

        click(center, R.id.ll_2);
        SubmitGoodsActivity goods = next(center, SubmitGoodsActivity.class);
        // The on-sale page starts empty.
        list(goods(goods, 0), 0);
        click(goods, R.id.iv_right);
        AddGoodsActivity add = next(goods, AddGoodsActivity.class);
        type(add, R.id.et_name, "五常大米");
        type(add, R.id.et_price, "59.90");
        type(add, R.id.et_price1, "69.90");
        // Without a photo the form is refused, even with the name and both prices filled.
        click(add, R.id.tv_confirm);
        toast("信息不能为空");
        pickPhoto(add, R.id.iv_face);
        click(add, R.id.tv_confirm);
        toast("保存成功");
        assertTrue(add.isFinishing());
        RecyclerView onSale = list(goods(goods, 0), 1);
        assertEquals("五常大米", text(onSale.getChildAt(0), R.id.tv_name));
        // The new product is stored under the merchant's user id, 3.
        JsonObject rice = server.data().rows("dispatchProducts", row -> "五常大米".equals(Data.str(row, "productName"))).get(0);
        assertEquals("3", Data.str(rice, "userId"));

        // Taking it down sets productStatue "2", after which it appears as the single row of page
        // 1.
        click(onSale.getChildAt(0), R.id.tv_down);
        waitFor(() -> "2".equals(Data.str(rice, "productStatue")));
        RecyclerView off = list(goods(goods, 1), 1);
        off.getChildAt(0).performClick();
        AddGoodsActivity edit = next(goods, AddGoodsActivity.class);
        waitFor(() -> "五常大米".equals(text(edit, R.id.et_name)));
        // A price typed as 55 is stored as 55.00, and the editor closes.
        type(edit, R.id.et_price, "55");
        click(edit, R.id.tv_confirm);
        waitFor(() -> "55.00".equals(Data.str(rice, "productNewPrice")) && edit.isFinishing());
    }

    @Test
    public void theMerchantPutsOneOfItsGoodsOnFlashSale() {
        // An on-sale product of user 3 with id 30, the one row the goods picker lists below.
        JsonObject oil = new JsonObject();
        oil.addProperty("productId", "30");
        oil.addProperty("userId", "3");
        oil.addProperty("productName", "压榨花生油");
        oil.addProperty("productNewPrice", "79.00");
        oil.addProperty("productOldPrice", "89.00");
        oil.addProperty("productStatue", "1");
        server.data().insert("dispatchProducts", oil);
        click(center, R.id.ll_3);
        SubmitSaleActivity sales = next(center, SubmitSaleActivity.class);
        click(sales, R.id.iv_right);
        AddSaleActivity add = next(sales, AddSaleActivity.class);
        click(add, R.id.tv_name);
        SelectSaleGoodsActivity select = next(add, SelectSaleGoodsActivity.class);
        View page = select.getSupportFragmentManager().findFragmentById(R.id.f_goods).getView();
        // Choosing it closes the picker and fills the name and the old price, 89.00, into the sale
        // form.
        rows(page, R.id.rv, 1).getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        waitFor(() -> "压榨花生油".equals(text(add, R.id.tv_name)));
        assertEquals("89.00", text(add, R.id.et_price));
        type(add, R.id.et_number, "20");
        // A sale price of 99 is refused with 库存或价格不正确, while 69.90 is accepted.
        type(add, R.id.et_price1, "99");
        click(add, R.id.tv_confirm);
        toast("库存或价格不正确");
        type(add, R.id.et_price1, "69.90");
        click(add, R.id.tv_confirm);
        toast("发起成功");
        View list = root(sales);
        assertEquals("审核中", text(rows(list, R.id.rv, 1).getChildAt(0), R.id.tv_status));
        // The application is stored for product 30 with newPrice 69.90 and listed as 审核中.
        assertEquals("69.90", Data.str(server.data().find("dispatchSaleApplications", "productId", "30"), "newPrice"));
    }

    @Test
    public void theMerchantHandlesReturnsAndDeletesDoneOrders() {
        // S1 (status 2), S6 (status 6) and S5 (status 5) belong to shop 3. X2 belongs to merchant
        // 101, and the one-row counts below show it never appears.
        order(server, "S1", 2, "3");
        JsonObject back = order(server, "S6", 6, "3");
        JsonObject done = order(server, "S5", 5, "3");
        order(server, "X2", 2, "101");
        click(center, R.id.ll_4);
        ShopOrderActivity orders = next(center, ShopOrderActivity.class);
        // The rb_1 tab shows S1 only.
        RecyclerView toVerify = tab(orders, String.valueOf(R.id.rb_1), 1);
        assertEquals("订单编号:S1", text(toVerify.getChildAt(0), R.id.tv_order_number));

        click(orders, R.id.rb_3);
        RecyclerView returns = tab(orders, String.valueOf(R.id.rb_3), 1);
        assertEquals("取消退单", text(returns.getChildAt(0), R.id.tv_status));
        // S6 shows 取消退单. Its action moves it to status 7 and shows a tip dialog.
        click(returns.getChildAt(0), R.id.tv_action);
        waitFor(() -> back.get("orderStatue").getAsInt() == 7);
        // The null checks let the wait keep polling while no dialog exists yet or the latest one
        // has no tip view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips) != null
                && "取消申请已同意".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_tips)));

        click(orders, R.id.rb_2);
        RecyclerView verified = tab(orders, String.valueOf(R.id.rb_2), 1);
        // The rb_2 tab lists S5. In its merchant detail, the button sets merchantDelete to "1",
        // and a second tap gets 订单不存在.
        verified.getChildAt(0).performClick();
        MyOrderDetailMerchantActivity detail = next(orders, MyOrderDetailMerchantActivity.class);
        waitFor(() -> "已核销".equals(text(detail, R.id.tv_status)));
        click(detail, R.id.tv_cancel_order);
        waitFor(() -> "1".equals(Data.str(done, "merchantDelete")));
        click(detail, R.id.tv_cancel_order);
        toast("订单不存在");
    }

    @Test
    public void answersThatArriveAfterTheMerchantLeftShowNoDialog() {
        JsonObject back = order(server, "S6", 6, "3");
        JsonObject done = order(server, "S5", 5, "3");
        click(center, R.id.ll_4);
        // The list is rebuilt as a controller from the intent the center started, so the test can
        // pause, stop and destroy it itself.
        ActivityController<ShopOrderActivity> list = Robolectric.buildActivity(ShopOrderActivity.class, started(center, ShopOrderActivity.class)).setup();
        click(list.get(), R.id.rb_3);
        View returned = tab(list.get(), String.valueOf(R.id.rb_3), 1).getChildAt(0);
        // The merchant detail of S5 is likewise built as a controller, from an id and a kind.
        ActivityController<MyOrderDetailMerchantActivity> detail = Robolectric.buildActivity(MyOrderDetailMerchantActivity.class,
                new Intent().putExtra("id", "S5").putExtra("type", "4")).setup();
        waitFor(() -> "已核销".equals(text(detail.get(), R.id.tv_status)));
        // From here on, io work waits on a scheduler that runs only when triggerActions is called,
        // so both requests below are held.
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        click(returned, R.id.tv_action);
        click(detail.get(), R.id.tv_cancel_order);
        // Both screens are backed out of and destroyed while their requests are still pending.
        for (ActivityController<?> screen : Arrays.asList(list, detail)) {
            screen.get().onBackPressed();
            screen.pause().stop().destroy();
        }
        // Releasing the held work sends both requests, and the server applies them: status 7 and
        // merchantDelete "1". The latest dialog is still a ProgressDialog, so no result dialog
        // opened after the screens were gone.
        held.triggerActions();
        waitFor(() -> back.get("orderStatue").getAsInt() == 7 && "1".equals(Data.str(done, "merchantDelete")));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void theMerchantScansTheBuyersCodeAndVerifiesTheOrder() {
        JsonObject paid = order(server, "S1", 2, "3");
        // The QR button starts ScanActivity. Its result is delivered by hand, with the scanned
        // text as the order number.
        click(center, R.id.iv_qr);
        Intent scan = started(center, ScanActivity.class);
        shadowOf(center).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "S1"));
        OrderDetailActivity detail = next(center, OrderDetailActivity.class);
        // Once S1 has loaded, the confirm button is visible, and confirming moves S1 to status 4.
        waitFor(() -> detail.findViewById(R.id.tv_confirm).getVisibility() == View.VISIBLE);
        assertEquals("红富士苹果", text(detail.findViewById(R.id.ll_container), R.id.tv_name));
        click(detail, R.id.tv_confirm);
        toast("订单完成");
        assertEquals(4, paid.get("orderStatue").getAsInt());

        // Scanning an unknown number still opens the detail, which then shows 订单不存在.
        shadowOf(center).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "NOPE"));
        next(center, OrderDetailActivity.class);
        toast("订单不存在");
    }

    @Test
    public void aPushedOrderOpensWithItsIdAloneAndShowsTheBuyerItsCode() {
        order(server, "S1", 2, "3");
        // Signs in as buyer 1 instead. Opened with only the order id, the detail shows the QR code
        // and hides the confirm button.
        signIn(server, "1");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "S1")).setup().get();
        waitFor(() -> "S1".equals(text(detail, R.id.tv_order_number)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_qr).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_confirm).getVisibility());
    }
}
