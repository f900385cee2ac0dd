/*
 * Drives the signed-in user's order screens against a local test server: seeded orders are listed
 * per status page, each row's action is taken, and the server's stored order objects are checked
 * for the change. setUp starts a fresh server and signs in as user "1" for every test, so orders
 * seeded for user "2" stand for someone else's. Dialog steps go through confirm, which always
 * clicks inside the newest dialog, so each confirm must follow the click that opened that dialog.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.page;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.Me.meTab;
import static com.fenvolix.dispatch.ui.fifth.Me.order;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * Fresh for each test. The tests read status changes from the objects that order returns,
     * which relies on those objects being the rows the server updates.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
    }

    /**
     * Looks the view up in the latest dialog each time. When dialogs replace one another, such as
     * phone entry and then phone confirmation, it acts on the newest one and never on an older one
     * left open.
     */
    private static void confirm(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enabling of clicks, which the next test needs
    }

    @Test
    public void myOrdersListByStatusAndTakeTheActionsOfTheirStatus() throws Exception {
        // Arguments are user, order number, kind "4", status and date. A1, A2 and A5 are dated
        // newest first, and the expected row order below matches that.
        order(server, "1", "A1", "4", 1, "2024-05-05");
        JsonObject phoneFee = order(server, "1", "A2", "4", 2, "2024-05-04");
        // Gives A2 a phone fee of 50, which is why its verify action below asks for a phone number
        // before it confirms.
        phoneFee.addProperty("ifTelephoneFee", "2");
        phoneFee.addProperty("telephoneFeeMoney", "50");
        JsonObject done = order(server, "1", "A5", "4", 5, "2024-05-01");
        // Belongs to user 2, so the three-row count below shows it is left out even though its
        // date is the newest.
        order(server, "2", "B1", "4", 1, "2024-05-06");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View me = meTab(main);
        // Reaches the order list from the Me tab, the same entry a user takes.
        me.findViewById(R.id.tv_more1).performClick();
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        // Page 0 lists all statuses: A1 (status 1) is first and A2 second, then A5.
        View all = page(orders, 0);
        RecyclerView rv = rows(all, R.id.rv, 3);
        assertEquals("待付款", text(rv.getChildAt(0), R.id.tv_status));
        assertEquals("我要核销", text(rv.getChildAt(1), R.id.tv_action));

        rv.getChildAt(1).findViewById(R.id.tv_action).performClick();
        // The first confirm, with the phone field empty, must be refused with the prompt for a
        // number.
        confirm(R.id.tv_confirm);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_phone)).setText("13912345678");
        // With the number typed, confirming replaces the entry dialog with one that echoes the
        // number, which is checked next.
        confirm(R.id.tv_confirm);
        assertEquals("手机号码:13912345678", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_phone));
        // The third confirm commits: A2 moves to status 4 and the typed number is stored as its
        // push phone.
        confirm(R.id.tv_confirm);
        waitFor(() -> phoneFee.get("orderStatue").getAsInt() == 4);
        assertEquals("13912345678", Data.str(phoneFee, "pushPhone"));

        // Row 2 is A5. Its delete button plus confirmation drops the list to two rows and marks
        // the order userDelete "1" rather than removing it from the store.
        rows(all, R.id.rv).getChildAt(2).findViewById(R.id.tv_cancel_order).performClick();
        confirm(R.id.bt_confirm);
        rows(all, R.id.rv, 2);
        assertEquals("1", Data.str(done, "userDelete"));

        // Page 1 lists just A1, the one order of user 1 still in status 1.
        View unpaid = page(orders, 1);
        assertEquals("订单编号:A1", text(rows(unpaid, R.id.rv, 1).getChildAt(0), R.id.tv_order_number));
    }

    @Test
    public void theDetailOfEachKindOfOrderReturnsOrConfirmsIt() throws Exception {
        // Orders of kinds "4", "7" and "5" each open a different detail screen, and each detail's
        // action moves its order to a new status.
        JsonObject paid = order(server, "1", "C1", "4", 2, "2024-05-03");
        JsonObject shipped = order(server, "1", "C2", "7", 3, "2024-05-02");
        JsonObject feast = order(server, "1", "C3", "5", 2, "2024-05-01");
        // Only the kind "5" order carries a per-person price here.
        feast.addProperty("onePayPrice", "29.90");
        // Started directly rather than through the Me tab, because the path from the Me tab is
        // covered by the test above.
        MyOrderActivity orders = Robolectric.setupActivity(MyOrderActivity.class);
        View all = page(orders, 0);
        rows(all, R.id.rv, 3);

        // C1 (kind 4, status 2) opens the plain detail. Its cancel button with confirmation sets
        // status 6 and closes the screen.
        rows(all, R.id.rv).getChildAt(0).performClick();
        MyOrderDetailActivity detail = next(orders, MyOrderDetailActivity.class);
        waitFor(() -> "待取货".equals(text(detail, R.id.tv_status)));
        assertEquals("C1", text(detail, R.id.tv_order_no2));
        detail.findViewById(R.id.tv_cancel_order).performClick();
        confirm(R.id.bt_confirm);
        waitFor(detail::isFinishing);
        assertEquals(6, paid.get("orderStatue").getAsInt());

        // C2 (kind 7, status 3) opens the supply detail, where the same button reads 确认收货 and
        // moves the order to status 4.
        rows(all, R.id.rv).getChildAt(1).performClick();
        SupplyUserOrderDetailActivity supply = next(orders, SupplyUserOrderDetailActivity.class);
        waitFor(() -> "确认收货".equals(text(supply, R.id.tv_cancel_order)));
        supply.findViewById(R.id.tv_cancel_order).performClick();
        confirm(R.id.bt_confirm);
        waitFor(supply::isFinishing);
        assertEquals(4, shipped.get("orderStatue").getAsInt());

        // C3 (kind 5) opens the dinner detail, whose action also moves its order to status 4.
        rows(all, R.id.rv).getChildAt(2).performClick();
        DinnerUserOrderDetailActivity dinner = next(orders, DinnerUserOrderDetailActivity.class);
        waitFor(() -> "确认完成".equals(text(dinner, R.id.tv_action)));
        dinner.findViewById(R.id.tv_action).performClick();
        confirm(R.id.bt_confirm);
        waitFor(dinner::isFinishing);
        assertEquals(4, feast.get("orderStatue").getAsInt());
    }

    @Test
    public void anOrderOfAnotherUserIsNotShown() throws Exception {
        order(server, "2", "D1", "4", 2, "2024-05-03");
        // Opens a detail directly by id for an order of user 2. The server refuses it, and the
        // screen shows 订单不存在 instead of the order.
        Robolectric.buildActivity(MyOrderDetailActivity.class, new android.content.Intent().putExtra("id", "D1").putExtra("type", "4")).setup();
        waitFor(() -> ShadowToast.showedToast("订单不存在"));
    }
}
