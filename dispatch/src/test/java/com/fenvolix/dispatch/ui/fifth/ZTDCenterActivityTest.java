/*
 * Tests the pickup point centre as user 3, head of store 1. Before each test, setUp signs in,
 * opens the centre and waits for the store name. The tests seed pickup orders with pickup and
 * browse them by tab in the order list. An order is handed out by feeding a scanned order number
 * back to the centre as a scan result. The last test follows the contact link to the chat screen.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.started;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.ShopCenterActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pickup point's centre: user 3 heads 农业路自提点 (store 1). */
@RunWith(RobolectricTestRunner.class)
public class ZTDCenterActivityTest {

    private Server server;
    private ZTDCenterActivity center;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "3");
        center = Robolectric.setupActivity(ZTDCenterActivity.class);
        waitFor(() -> "农业路自提点".equals(text(center, R.id.tv_status)));
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper, so that no leftover task spills into
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Seeds an order through Me.order for user 1 and assigns it to a store through storeId. The
     * date is the status appended to 2024-05-0, so status 2 gives 2024-05-02, which fits one-digit
     * statuses only.
     */
    private JsonObject pickup(String number, int statue, String storeId) {
        JsonObject order = Me.order(server, "1", number, "4", statue, "2024-05-0" + statue);
        order.addProperty("storeId", storeId);
        return order;
    }

    @Test
    public void thePointListsItsOrdersAndHandsOneOutByTheBuyersCode() {
        // Z2 and Z4 belong to this point's store 1, Y2 to store 2; only Z2 among store 1's orders
        // has status 2.
        JsonObject waiting = pickup("Z2", 2, "1");
        pickup("Z4", 4, "1");
        pickup("Y2", 2, "2");
        click(center, R.id.ll_1);
        ZTDOrderActivity orders = next(center, ZTDOrderActivity.class);
        // The first tab lists both of store 1's orders, and Y2 from store 2 is not among them.
        tab(orders, String.valueOf(R.id.rb_1), 2);
        click(orders, R.id.rb_2);
        // The second tab holds only Z2, the order waiting to be picked up.
        RecyclerView toPick = tab(orders, String.valueOf(R.id.rb_2), 1);
        assertEquals("红富士苹果", text(toPick.getChildAt(0), R.id.tv_name));
        toPick.getChildAt(0).performClick();
        ZTDOrderDetailActivity detail = next(orders, ZTDOrderDetailActivity.class);
        waitFor(() -> "订单编号:Z2".equals(text(detail, R.id.tv_shop_name)));
        assertEquals("待核销", text(detail, R.id.tv_status));

        click(center, R.id.iv_qr);
        // The QR button starts the scanner; its intent is reused below to hand the scan results
        // back.
        Intent scan = started(center, ScanActivity.class);
        // Delivers Z2 as the scanned text, as the scanner would, and the centre opens the handout
        // detail for it.
        shadowOf(center).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "Z2"));
        ZTDQROrderDetailActivity qr = next(center, ZTDQROrderDetailActivity.class);
        waitFor(() -> "订单编号:Z2".equals(text(qr, R.id.tv_shop_name)));
        click(qr, R.id.tv_confirm);
        toast("订单完成");
        // Handing the order out moved the seeded Z2 from status 2 to 4.
        assertEquals(4, waiting.get("orderStatue").getAsInt());

        // Y2 belongs to store 2, so scanning it still opens the detail screen, but an
        // order-not-found toast follows.
        shadowOf(center).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "Y2"));
        next(center, ZTDQROrderDetailActivity.class);
        toast("订单不存在");
    }

    @Test
    public void contactingTheMerchantOfAPickupOrderOpensTheChat() {
        pickup("Z2", 2, "1");
        click(center, R.id.ll_1);
        ZTDOrderActivity orders = next(center, ZTDOrderActivity.class);
        click(orders, R.id.rb_2);
        tab(orders, String.valueOf(R.id.rb_2), 1).getChildAt(0).performClick();
        ZTDOrderDetailActivity detail = next(orders, ZTDOrderDetailActivity.class);
        waitFor(() -> "订单编号:Z2".equals(text(detail, R.id.tv_shop_name)));
        click(detail, R.id.tv_link);
        // The contact link starts ChatActivity, passing 101 as its id extra.
        assertEquals("101", started(detail, ChatActivity.class).getStringExtra("id"));
    }
}
