/*
 * Exercises the shopping cart for user 1 against the server's dispatchCart and dispatchOrders
 * tables: selecting and totalling rows, changing counts, deleting, and settling into an order. The
 * bottom bar and each row reuse the ids cb and tv_good_count, so bar() keeps bar taps within the
 * bar. The bar's tv_good_count settles the selection, or deletes it in edit mode. User 1's cart
 * starts with two rows totalling 32.90, and one test adds a supply row that needs a pickup point.
 */
package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.shown;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.event.UpdateShopCarEvent;
import com.fenvolix.dispatch.ui.six.SelectZTDAddressActivity;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.widget.PaymentDialog;
import com.fenvolix.dispatch.widget.SetGoodsCountDialog;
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
public class ShopCarActivityTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
        // Both permissions are granted before any screen starts, so the screens find them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The bottom bar: the rows hold views with the same ids. */
    private static View bar(ShopCarActivity car) {
        // The total's parent is the bar; a lookup from the whole activity could hit a row's view
        // with the same id.
        return (View) car.findViewById(R.id.tv_sum_price).getParent();
    }

    private List<JsonObject> rowsOf(String table) {
        // User 1's rows of a table; orders are read with get(0), the one the test just created.
        return server.data().rows(table, row -> "1".equals(Data.str(row, "userId")));
    }

    @Test
    public void settlingTheCartCreatesAnOrderThatAlipayLeavesUnpaid() {
        ShopCarActivity car = Robolectric.setupActivity(ShopCarActivity.class);
        RecyclerView rv = car.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Ticking the bar's cb selects every row, for a total of ¥32.90.
        click(bar(car), R.id.cb);
        assertEquals("合计:¥32.90", text(car, R.id.tv_sum_price));
        click(bar(car), R.id.tv_good_count);

        ConfirmOrderActivity confirm = next(car, ConfirmOrderActivity.class);
        assertEquals("合计:¥32.90", text(confirm, R.id.tv_hj));
        click(confirm, R.id.tv_confirm);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentDialog);
        // Settling removes the settled rows from the server cart and records an order of 32.90
        // before payment.
        assertTrue(rowsOf("dispatchCart").isEmpty());
        JsonObject order = rowsOf("dispatchOrders").get(0);
        assertEquals("32.90", Data.str(order, "orderPrice"));

        Dialog pay = ShadowDialog.getLatestDialog();
        // The payment dialog shows the amount as 32.9元, without the trailing zero of the order
        // price.
        assertEquals("32.9元", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        // Confirming with the default option reports 支付失败, and the order stays at orderStatue "1".
        click(pay.getWindow().getDecorView(), R.id.tv_confirm);
        waitFor(confirm::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Data.str(order, "orderStatue"));
    }

    @Test
    public void quantitiesAndDeletingChangeTheServersCartAndAnEmptySelectionSettlesNothing() {
        ShopCarActivity car = Robolectric.setupActivity(ShopCarActivity.class);
        View root = root(car);
        waitFor(() -> ((RecyclerView) car.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        // With nothing ticked, settling starts no activity.
        click(bar(car), R.id.tv_good_count);
        assertNull(shadowOf(car).getNextStartedActivity());

        // Entering 3 in the count dialog shows x3 on row 0 and sets cart row carId 1 to
        // productNumber 3 on the server.
        click(rows(root, R.id.rv).getChildAt(0), R.id.tv_good_count);
        Dialog count = shown(SetGoodsCountDialog.class);
        ((TextView) count.findViewById(R.id.et_value)).setText("3");
        click(count.getWindow().getDecorView(), R.id.tv_confirm);
        waitFor(() -> "x3".equals(text(rows(root, R.id.rv).getChildAt(0), R.id.tv_good_count)));
        assertEquals("3", Data.str(server.data().find("dispatchCart", "carId", "1"), "productNumber"));

        // The action bar's right text switches the cart into edit mode, where the bar's
        // tv_good_count deletes the ticked row. One row is then left on the server and in the
        // list.
        click(root, R.id.tv_action_bar_right_text);
        click(rows(root, R.id.rv).getChildAt(1), R.id.cb);
        click(bar(car), R.id.tv_good_count);
        waitFor(() -> rowsOf("dispatchCart").size() == 1 && rows(root, R.id.rv).getAdapter().getItemCount() == 1);
    }

    @Test
    public void supplyGoodsNeedAPickupPointAndAReceiver() {
        // A carType "3" row is inserted into the table before the screen opens, so it loads as the
        // third row. It shows as 大白菜 at 12.00 and needs a pickup point to settle.
        JsonObject supply = new JsonObject();
        supply.addProperty("carId", "9");
        supply.addProperty("userId", "1");
        supply.addProperty("productId", "1");
        supply.addProperty("specsId", "1");
        supply.addProperty("carType", "3");
        supply.addProperty("productNumber", "1");
        server.data().insert("dispatchCart", supply);
        ShopCarActivity car = Robolectric.setupActivity(ShopCarActivity.class);
        waitFor(() -> ((RecyclerView) car.findViewById(R.id.rv)).getAdapter().getItemCount() == 3);
        View row = rows(root(car), R.id.rv).getChildAt(2);
        assertEquals("大白菜", text(row, R.id.tv_good_name));
        click(row, R.id.cb);
        assertEquals("合计:¥12.00", text(car, R.id.tv_sum_price));
        click(bar(car), R.id.tv_good_count);

        ConfirmOrderActivity confirm = next(car, ConfirmOrderActivity.class);
        View root = root(confirm);
        LinearLayout goods = confirm.findViewById(R.id.ll_container);
        assertEquals(1, goods.getChildCount());
        assertEquals("大白菜", text(goods.getChildAt(0), R.id.tv_name));
        assertEquals("合计:¥12.00", text(confirm, R.id.tv_hj));

        click(root, R.id.tv_confirm);
        // Without a pickup point, the order is refused with 地址不能为空.
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        click(root, R.id.ll_location);
        SelectZTDAddressActivity points = next(confirm, SelectZTDAddressActivity.class);
        waitFor(() -> ((RecyclerView) points.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        // Choosing the second point fills the confirmation screen and finishes the picker; the
        // order later records storeId "2".
        click(rows(root(points), R.id.rv).getChildAt(1), R.id.tv_xz);
        assertEquals("大学路自提点", text(confirm, R.id.tv_name_receive));
        assertTrue(points.isFinishing());

        ((TextView) confirm.findViewById(R.id.tv_receive_name)).setText("小周");
        ((TextView) confirm.findViewById(R.id.tv_receive_phone)).setText("13900000001");
        // With receiver name and phone filled in, the order keeps the name and the 12.00 total.
        click(root, R.id.tv_confirm);
        waitFor(() -> !rowsOf("dispatchOrders").isEmpty());
        JsonObject order = rowsOf("dispatchOrders").get(0);
        assertEquals("2", Data.str(order, "storeId"));
        assertEquals("小周", Data.str(order, "receiverName"));
        assertEquals("12.00", Data.str(order, "orderPrice"));
    }

    @Test
    public void aRefreshedCartKeepsNoStaleSelection() {
        ShopCarActivity car = Robolectric.setupActivity(ShopCarActivity.class);
        waitFor(() -> ((RecyclerView) car.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        click(bar(car), R.id.cb);
        assertEquals("合计:¥32.90", text(car, R.id.tv_sum_price));
        // Posting UpdateShopCarEvent reloads the cart and drops the selection: the total falls to
        // ¥0.00 and settling starts nothing.
        RxBusUtil.postEvent(new UpdateShopCarEvent());
        waitFor(() -> "合计:¥0.00".equals(text(car, R.id.tv_sum_price)));
        click(bar(car), R.id.tv_good_count);
        assertNull(shadowOf(car).getNextStartedActivity());
    }
}
