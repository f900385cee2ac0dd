/*
 * Tests the VIP screen for a user without VIP (user 1) and for one who holds it (user 2). Buying
 * opens a payment dialog whose order number must match the vip order the server stored. Confirming
 * the payment ends in a failure toast, and the order keeps status 1. For the existing VIP, the
 * screen shows the validity range and refuses a second purchase with a toast.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.started;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.Me.meTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.ui.main.CommonWebActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.widget.PaymentVipDialog;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Grants the phone-state and storage permissions ahead of time, so the screens do not stop
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enabling of clicks, which the next test needs
    }

    @Test
    public void becomingVipMakesAnOrderThatThePaymentLeavesUnpaid() throws Exception {
        signIn(server, "1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View me = meTab(main);
        me.findViewById(R.id.iv_vip).performClick();
        VipActivity vip = next(main, VipActivity.class);
        // A user without VIP gets no date line.
        waitFor(() -> vip.findViewById(R.id.tv_date).getVisibility() == View.GONE);
        vip.findViewById(R.id.iv_1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentVipDialog);
        PaymentVipDialog pay = (PaymentVipDialog) ShadowDialog.getLatestDialog();
        assertEquals("99.00元", text(pay.getWindow().getDecorView(), R.id.tv_money));
        // Looks up the server's stored orders of type vip; the first of them must be the order the
        // dialog is paying.
        List<JsonObject> orders = server.data().rows("dispatchOrders", row -> "vip".equals(Data.str(row, "orderType")));
        assertEquals(pay.getOrderNumber(), Data.str(orders.get(0), "orderNumber"));

        pay.findViewById(R.id.tv_xy).performClick();
        // The agreement link opens the web screen with the VIP agreement URL as its url extra.
        assertEquals(WebUrl.PAYVIPUSERYINSIXIYI, started(vip, CommonWebActivity.class).getStringExtra("url"));
        pay.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> ShadowToast.showedToast("支付失败"));
        // The same stored object is read again after the failed payment, and status 1 shows the
        // order stayed unpaid.
        assertEquals(1, orders.get(0).get("orderStatue").getAsInt());
    }

    @Test
    public void aVipSeesItsTimeAndIsNotSoldItAgain() throws Exception {
        signIn(server, "2");
        VipActivity vip = Robolectric.setupActivity(VipActivity.class);
        // User 2's VIP period is shown as a start-to-end range once loaded.
        waitFor(() -> "VIP时间:2024-01-01至2099-12-31".equals(text(vip, R.id.tv_date)));
        vip.findViewById(R.id.iv_1).performClick();
        // The toast is expected right after the tap, with no wait, and no payment dialog is looked
        // for.
        assertEquals("你已经是vip了", ShadowToast.getTextOfLatestToast());
    }
}
