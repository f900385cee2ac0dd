/*
 * Drives the supplier centre and the farmer centre against the local test server, signed in as
 * user 3. Each test seeds supply orders through supplyOrder and opens a centre with Robolectric.
 * It then taps through to an order's detail screen and confirms shipping in the dialog. Finally it
 * reads orderStatue from the seeded object, so that object must be the same row the server
 * updates. setUp starts the server before each test, and tearDown drains the main looper after it.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.page;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The supplier's and the farmer's centres: user 3 manages supplier 1 (绿源蔬菜批发, user 9101). */
@RunWith(RobolectricTestRunner.class)
public class SupplyCenterActivityTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main thread, so that no leftover task spills into
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Seeds an order through Me.order for user 1 and stamps merchantUserId, the field the tests
     * vary to put an order under supplier user 9101 or another; callers keep the returned object
     * to read orderStatue after shipping.
     */
    private JsonObject supplyOrder(String number, int statue, String supplierUserId, String day) {
        JsonObject order = Me.order(server, "1", number, "7", statue, day);
        order.addProperty("merchantUserId", supplierUserId);
        return order;
    }

    /**
     * Clicks bt_confirm on whichever dialog Robolectric saw shown last, so it must come straight
     * after the tap that opens the confirmation dialog.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
    }

    @Test
    public void theSupplierSeesItsFiguresAndShipsAnOrder() {
        // The three orders differ so the figures can tell them apart: only P2 is dated today, P2
        // and P4 belong to user 9101, and Q2 belongs to 9102 and must not be counted.
        JsonObject paid = supplyOrder("P2", 2, "9101", LocalDate.now().toString());
        supplyOrder("P4", 4, "9101", "2024-05-01");
        supplyOrder("Q2", 2, "9102", "2024-05-01");
        signIn(server, "3");
        SupplyCenterActivity center = Robolectric.setupActivity(SupplyCenterActivity.class);
        waitFor(() -> "绿源蔬菜批发".equals(text(center, R.id.tv_shop_name)));
        assertEquals("1", text(center, R.id.tv_1));
        assertEquals("59.80", text(center, R.id.tv_3));
        // Two orders for user 9101, P2 and P4, while Q2 is left out.
        assertEquals("2", text(center, R.id.tv_4));
        rows(center, 2);

        click(center, R.id.tv_more);
        SupplyOrderActivity orders = next(center, SupplyOrderActivity.class);
        RecyclerView list = rows(page(orders, 1), R.id.rv, 1);
        // P2, seeded with status 2, is the row shown as awaiting shipment.
        assertEquals("待发货", text(list.getChildAt(0), R.id.tv_status));
        list.getChildAt(0).performClick();
        SupplyOrderDetailActivity detail = next(orders, SupplyOrderDetailActivity.class);
        waitFor(() -> "确认发货".equals(text(detail, R.id.tv_cancel_order)));
        click(detail, R.id.tv_cancel_order);
        confirm();
        waitFor(detail::isFinishing);
        // Confirming the shipment moved the seeded order from status 2 to 3.
        assertEquals(3, paid.get("orderStatue").getAsInt());
    }

    @Test
    public void theFarmerShipsTheOrdersOfItsSupplier() {
        JsonObject paid = supplyOrder("P2", 2, "9101", "2024-05-02");
        signIn(server, "3");
        NongHuCenterActivity center = Robolectric.setupActivity(NongHuCenterActivity.class);
        // The farmer centre shows the managed supplier's name in tv_status once it has loaded.
        waitFor(() -> "绿源蔬菜批发".equals(text(center, R.id.tv_status)));
        click(center, R.id.ll_1);
        NongHuOrderActivity orders = next(center, NongHuOrderActivity.class);
        rows(orders, 1).getChildAt(0).performClick();
        NongHuOrderDetailActivity detail = next(orders, NongHuOrderDetailActivity.class);
        waitFor(() -> "订单编号:P2".equals(text(detail, R.id.tv_shop_name)));
        click(detail, R.id.tv_cancel_order);
        // The dialog's text is read through its window's decor view, because the dialog's views
        // are not part of the activity's own layout.
        assertEquals("确认发货？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_text));
        confirm();
        waitFor(detail::isFinishing);
        assertEquals(3, paid.get("orderStatue").getAsInt());

        // User 1 manages no supplier, so the same centre shows a not-a-farmer toast and closes
        // itself.
        signIn(server, "1");
        NongHuCenterActivity notFarmer = Robolectric.setupActivity(NongHuCenterActivity.class);
        toast("您还不是农户");
        waitFor(notFarmer::isFinishing);
    }
}
