/*
 * Logs in, opens the order list from a mine-tab entry, and acts on orders in each state, checking
 * the toast and the order's status in the server's vegOrders table. Paying fails and leaves status
 * "0", cancelling sets "7", and confirming receipt sets "3". Deleting an evaluated order removes
 * its row. The tall screen qualifier lets each RecyclerView lay out every row, since getChildAt
 * reaches only rows that are laid out. orders() and page() are reused by
 * OrderDetailWebViewActivityTest.
 */
package com.fenvolix.vegetableuser.ui.mine;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.popup;
import static com.fenvolix.vegetableuser.AsUser.rows;
import static com.fenvolix.vegetableuser.AsUser.text;
import static com.fenvolix.vegetableuser.AsUser.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J21: 张三's orders by state from 我的, and the actions on them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyOrderActivityTest {
    private Server server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        main = AsUser.login();
    }

    /**
     * entry is the id of a view in the mine page, e.g. ll_unpaid; returns the order screen that
     * click started.
     */
    static MyOrderActivity orders(MainActivity main, int entry) {
        click(AsUser.tab(main, R.id.rb_mine, MineFragment.class).getView(), entry);
        return AsUser.next(main, MyOrderActivity.class);
    }

    /** The list of the tab, after tapping it, once it shows that many rows. */
    static RecyclerView page(MyOrderActivity screen, int tab, int count) {
        ((ViewGroup) screen.stb.getChildAt(0)).getChildAt(tab).performClick();
        return rows(screen.mFragments.get(tab).getView(), R.id.rv, count);
    }

    /**
     * Reads the status field of the order with this number straight from the server's data.
     */
    private String status(String orderNumber) {
        return Data.str(server.data().find("vegOrders", "orderNumber", orderNumber), "status");
    }

    @Test
    public void payCancelConfirmReceiptAndDelete() {
        MyOrderActivity screen = orders(main, R.id.ll_unpaid);
        RecyclerView unpaid = page(screen, 1, 1);
        View row = unpaid.getChildAt(0);
        assertEquals("未付款", text(row, R.id.tv_state));
        assertEquals("西红柿  等1件商品", text(row, R.id.tv_content));
        assertEquals("￥42.00", text(row, R.id.tv_money));
        click(row, R.id.tv_go_payment);
        // The payment popup shows the amount without the currency sign.
        assertEquals("42.00", text(popup(), R.id.tv_money));
        click(popup(), R.id.tv_confirm);
        toast("支付宝支付不可用，订单未支付");
        // The failed payment changed nothing on the server.
        assertEquals("0", status("V202405060001"));
        click(row, R.id.tv_cancel);
        toast("订单已取消");
        // After cancelling, the unpaid tab must drop to zero rows.
        rows(screen.mFragments.get(1).getView(), R.id.rv, 0);
        assertEquals("7", status("V202405060001"));

        // Tab 3 holds one order, whose receipt is confirmed.
        click(page(screen, 3, 1).getChildAt(0), R.id.tv_confirm_goods);
        toast("已确认收货");
        assertEquals("3", status("V202405030001"));

        // Tab 0 lists all five orders, and the evaluated one is at index 4.
        RecyclerView all = page(screen, 0, 5);
        assertEquals("已评价", text(all.getChildAt(4), R.id.tv_state));
        click(all.getChildAt(4), R.id.tv_delete_order);
        toast("订单已删除");
        rows(screen.mFragments.get(0).getView(), R.id.rv, 4);
        assertNull(server.data().find("vegOrders", "orderNumber", "V202404280001"));
        // Tab 2 still lists its one order after these changes.
        assertEquals(1, page(screen, 2, 1).getChildCount());
    }

    @Test
    public void orderChangedElsewhereIsNotCancelled() {
        RecyclerView unpaid = page(orders(main, R.id.ll_unpaid), 1, 1);
        // Changes the order on the server behind the open list, so the screen still shows it as
        // unpaid.
        server.data().find("vegOrders", "orderNumber", "V202405060001").addProperty("status", "1");
        click(unpaid.getChildAt(0), R.id.tv_cancel);
        toast("只有未付款的订单可以取消");
        assertEquals("1", status("V202405060001"));
        // The refused cancel leaves the row in place.
        assertEquals(1, unpaid.getChildCount());
    }
}
