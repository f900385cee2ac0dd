/*
 * Tests ConfirmOrderActivity reached two ways: from the trolley tab with every line ticked, and
 * from a listing's detail screen. Setup logs in and keeps the trolley tab's view; tests read the
 * confirm screen's fields directly, change the address through AddressManagementActivity, pay
 * through the popup, then check the new order row on the server. The h2000dp qualifier gives a
 * tall screen, so lists lay out more of their rows as children for the row checks.
 */
package com.fenvolix.vegetableuser.ui.three;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.next;
import static com.fenvolix.vegetableuser.AsUser.popup;
import static com.fenvolix.vegetableuser.AsUser.rows;
import static com.fenvolix.vegetableuser.AsUser.text;
import static com.fenvolix.vegetableuser.AsUser.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.fenvolix.vegetableuser.ui.mine.AddressManagementActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J19: confirm an order of the trolley or of a listing, to the default or another address, and pay (the stand-ins answer unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ConfirmOrderActivityTest {
    private Server server;
    /**
     * Root view of TrolleyFragment; the helpers look up its lists and buttons by id.
     */
    private View trolley;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        main = AsUser.login();
        trolley = AsUser.tab(main, R.id.rb_trolley, TrolleyFragment.class).getView();
    }

    /**
     * Waits for both trolley lines, ticks select-all and confirms, then builds the confirm screen
     * from the intent MainActivity started.
     */
    private ConfirmOrderActivity confirmTrolley() {
        rows(trolley, R.id.rv_trolley, 2);
        click(trolley, R.id.rb_total);
        click(trolley, R.id.tv_confirm);
        return next(main, ConfirmOrderActivity.class);
    }

    /**
     * Five orders exist beforehand (see the last test), so the new one gets id "6"; it is created
     * asynchronously after payment, hence the wait.
     */
    private JsonObject newOrder() {
        TestServer.waitFor(() -> server.data().find("vegOrders", "orderId", "6") != null);
        return server.data().find("vegOrders", "orderId", "6");
    }

    @Test
    public void trolleyToAnotherAddressByAlipay() {
        ConfirmOrderActivity order = confirmTrolley();
        assertEquals("共2件商品  合计：", order.tvNumberWeight.getText().toString());
        assertEquals("￥21.00", order.tvMoney.getText().toString());
        // The default address arrives from the server after the screen opens, so the name is
        // awaited before checking the address.
        TestServer.waitFor(() -> "张三".equals(order.tvName.getText().toString()));
        assertEquals("北京市朝阳区建国路88号", order.tvAddress.getText().toString());
        click(order, R.id.gl_address);
        AddressManagementActivity addresses = next(order, AddressManagementActivity.class);
        assertEquals("选择收货地址", text(addresses, R.id.ttb_title));
        // Tapping the second address row picks it and finishes the chooser, handing the address
        // back to the order screen.
        rows(addresses, R.id.rv, 2).getChildAt(1).performClick();
        assertTrue(addresses.isFinishing());
        TestServer.waitFor(() -> "北京市海淀区中关村大街1号".equals(order.tvAddress.getText().toString()));
        assertEquals("张小三", order.tvName.getText().toString());

        click(order, R.id.tv_confirm);
        // The pay popup repeats the order total.
        assertEquals("￥21.00", text(popup(), R.id.tv_money));
        // Confirming without changing the payment method ends in the Alipay toast below.
        click(popup(), R.id.tv_confirm);
        toast("支付宝支付不可用，订单未支付");
        JsonObject made = newOrder();
        // The order is saved unpaid, with status "0".
        assertEquals("0", Data.str(made, "status"));
        assertEquals("21.00", Data.str(made, "price"));
        assertEquals(2, made.getAsJsonArray("goods").size());
        assertTrue(Data.str(made, "address").startsWith("张小三"));
        // Placing the order empties the server's cart, and the trolley list then shows no rows.
        assertEquals(0, server.data().table("vegCart").size());
        rows(trolley, R.id.rv_trolley, 0);
    }

    @Test
    public void listingByWeChat() {
        // The listing grid on the trolley tab; row 0 opens a listing's details.
        RecyclerView grid = rows(trolley, R.id.rv_listing, 2);
        grid.getChildAt(0).performClick();
        MyListingDetailsActivity listing = next(main, MyListingDetailsActivity.class);
        rows(listing, R.id.rv, 2);
        click(listing, R.id.rb_total);
        click(listing, R.id.tv_confirm);
        ConfirmOrderActivity order = next(listing, ConfirmOrderActivity.class);
        TestServer.waitFor(() -> "张三".equals(order.tvName.getText().toString()));
        click(order, R.id.tv_confirm);
        click(popup(), R.id.cb_weChat);
        click(popup(), R.id.tv_confirm);
        toast("微信支付不可用，订单未支付");
        JsonObject made = newOrder();
        // The listing's total is 10 × 3.50 + 6 × 2.50 = 35.00 + 15.00 = 50.00.
        assertEquals("50.00", Data.str(made, "price"));
        assertEquals("西红柿", Data.str(made, "goodsName"));
        // Ordering from a listing leaves its items in place; the table still has three rows.
        assertEquals(3, server.data().table("vegListingItems").size());
    }

    @Test
    public void noAddressNoPayment() {
        // Removes index 1 before index 0, because removing index 0 first would shift the second
        // address down and leave index 1 out of range.
        server.data().table("vegAddresses").remove(1);
        server.data().table("vegAddresses").remove(0);
        ConfirmOrderActivity order = confirmTrolley();
        // With no addresses the screen shows its prompt to add one, and confirming stops with a
        // toast.
        TestServer.waitFor(() -> "请点击去添加地址".equals(order.tvAddress.getText().toString()));
        click(order, R.id.tv_confirm);
        assertEquals("请添加地址", ShadowToast.getTextOfLatestToast());
        // Still five orders, so no order was created without an address.
        assertEquals(5, server.data().table("vegOrders").size());
    }
}
