/*
 * Checks the flash-sale list and its detail screen for user 1, and what grabbing a piece writes to
 * the orders and dispatchSeckills tables. Sales are keyed by seckillProductTimeId, and orders()
 * filters on that key, so each count covers a single sale. The detail's confirm button names the
 * sale's state; a sale that has ended or not yet begun has the button disabled.
 */
package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.open;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.shown;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.widget.PaymentDialog;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 16: the flash sale. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RushGoodsNewActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<JsonObject> orders(String seckillId) {
        // Each flash-sale order carries its sale's seckillProductTimeId.
        return server.data().rows("dispatchOrders", o -> seckillId.equals(Data.str(o, "seckillProductTimeId")));
    }

    @Test
    public void salesAreListedBySessionAndDayAndAPieceIsGrabbed() {
        RushGoodsNewActivity screen = Robolectric.setupActivity(RushGoodsNewActivity.class);
        // The current session lists two sales, and ll_container previews the single sale coming
        // next.
        RecyclerView list = rows(screen, 2);
        assertEquals("红富士苹果", text(list.getChildAt(0), R.id.tv_name));
        LinearLayout coming = screen.findViewById(R.id.ll_container);
        waitFor(() -> coming.getChildCount() == 1);
        assertEquals("农家土鸡蛋", text(coming.getChildAt(0), R.id.tv_name));
        // tv_morning switches to another session. iv_type toggles the listing, and a second tap
        // brings back the two rows.
        click(screen, R.id.tv_morning);
        waitFor(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tv_name).equals("农家土鸡蛋"));
        click(screen, R.id.iv_type);
        waitFor(() -> text(list.getChildAt(0), R.id.tv_name).equals("赣南脐橙"));
        click(screen, R.id.iv_type);
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(0).performClick();
        RushGoodsDetailNewActivity detail = next(screen, RushGoodsDetailNewActivity.class);
        waitFor(() -> text(detail, R.id.tv_title).equals("红富士苹果"));
        assertEquals("立即抢购", text(detail, R.id.tv_confirm));
        // Grabbing sale 1 leads to confirmation. Confirming creates an order of 1.00 for user 1
        // and lowers the sale's inventory to 5 before any payment.
        click(detail, R.id.tv_confirm);
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        click(confirm, R.id.tv_confirm);
        shown(PaymentDialog.class);
        JsonObject order = orders("1").get(0);
        assertEquals("1", Data.str(order, "userId"));
        assertEquals("1.00", Data.str(order, "orderPrice"));
        assertEquals("5", Data.str(server.data().find("dispatchSeckills", "seckillProductTimeId", "1"), "inventory"));

        // Reopened, sale 1 reads 已抢购 because user 1 now holds an order for it.
        RushGoodsDetailNewActivity again = open(RushGoodsDetailNewActivity.class, "1");
        waitFor(() -> text(again, R.id.tv_confirm).equals("已抢购"));
    }

    @Test
    public void soldOutAndComingSalesCannotBeBoughtAndAPieceIsGrabbedOnce() {
        // Sale 2 reads 已结束 and sale 4 reads 即将开始, and both have the button disabled.
        RushGoodsDetailNewActivity soldOut = open(RushGoodsDetailNewActivity.class, "2");
        waitFor(() -> text(soldOut, R.id.tv_confirm).equals("已结束"));
        assertFalse(soldOut.findViewById(R.id.tv_confirm).isEnabled());
        RushGoodsDetailNewActivity coming = open(RushGoodsDetailNewActivity.class, "4");
        waitFor(() -> text(coming, R.id.tv_confirm).equals("即将开始"));
        assertFalse(coming.findViewById(R.id.tv_confirm).isEnabled());

        RushGoodsDetailNewActivity detail = open(RushGoodsDetailNewActivity.class, "3");
        waitFor(() -> text(detail, R.id.tv_title).equals("农家土鸡蛋"));
        click(detail, R.id.tv_confirm);
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        click(confirm, R.id.tv_confirm);
        // The payment dialog is dismissed without paying, yet a second confirm is refused with
        // 您已抢购过该商品. The unpaid order alone blocks another, so sale 3 keeps one order and an
        // inventory of 4.
        shown(PaymentDialog.class).dismiss();
        click(confirm, R.id.tv_confirm);
        toast("您已抢购过该商品");
        assertEquals(1, orders("3").size());
        assertEquals("4", Data.str(server.data().find("dispatchSeckills", "seckillProductTimeId", "3"), "inventory"));
    }
}
