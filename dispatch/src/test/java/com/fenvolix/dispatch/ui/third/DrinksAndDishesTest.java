/*
 * Tests ordering drinks and self-selected dishes from the dinner tab as user "1". Drinks are
 * browsed by category down to a detail page and bought. Dishes are added and removed in a
 * two-column menu and settled together. Both paths end in JieSuanActivity, which loads the default
 * receiver 周明 and, on submit, stores an order of type "7" on the server. orders waits for the
 * expected number of such rows before returning them.
 */
package com.fenvolix.dispatch.ui.third;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.fragment;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.third.DinnerTabTest.dinnerTab;
import static com.fenvolix.dispatch.ui.third.Steps.shows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.widget.PaymentDialog;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrinksAndDishesTest {

    private Server server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /** The user's orders of drinks and dishes (type "7" delivered to an address), once there are count. */
    private List<JsonObject> orders(int count) {
        // Counts every type "7" row, not only this user's, so the count holds only while the data
        // has no other such orders.
        waitFor(() -> server.data().rows("dispatchOrders", row -> "7".equals(Data.str(row, "orderType"))).size() == count);
        return server.data().rows("dispatchOrders", row -> "7".equals(Data.str(row, "orderType")));
    }

    @Test
    public void buyingADrinkOrdersItToTheDefaultAddress() {
        // tv_5 opens the drinks page. Its ll_menu lists categories, and the first leads to the
        // beers.
        click(dinnerTab(main).findViewById(R.id.tv_5));
        WineWaterActivity drinks = next(main, WineWaterActivity.class);
        shows(root(drinks), "原浆啤酒,鲜榨橙汁,小麦白啤");
        ViewGroup menu = drinks.findViewById(R.id.ll_menu);
        assertEquals("果汁饮料", text(menu.getChildAt(1), R.id.tv_name));
        click(menu.getChildAt(0));
        WaterWineListActivity beers = next(drinks, WaterWineListActivity.class);
        assertEquals("精酿啤酒", text(beers, R.id.iv_left));
        shows(root(beers), "原浆啤酒,小麦白啤");
        click(rows(root(beers), R.id.rv).getChildAt(0));
        WineDetailActivity beer = next(beers, WineDetailActivity.class);
        waitFor(() -> "原浆啤酒".equals(text(beer, R.id.tv_name)));
        // The detail price ¥38 carries to checkout as ¥38.00 and to the payment dialog as 38元.
        assertEquals("¥38", text(beer, R.id.tv_price));

        click(beer, R.id.buyNew);
        JieSuanActivity checkout = next(beer, JieSuanActivity.class);
        waitFor(() -> "周明".equals(text(checkout, R.id.tv_name)));
        assertEquals("实付款: ¥38.00", checkout.tvMoney.getText().toString());
        click(checkout, R.id.tv_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentDialog);
        assertEquals("38元", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_money));
        // The order is stored before any payment, with price 38.00, receiver 周明 and the beer as
        // its first item.
        JsonObject order = orders(1).get(0);
        assertEquals("38.00", Data.str(order, "orderPrice"));
        assertEquals("周明", Data.str(order, "receiverName"));
        assertEquals("原浆啤酒", order.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("productName").getAsString());
    }

    @Test
    public void selfSelectedDishesAreSettledTogetherAndNeedAChoice() {
        click(dinnerTab(main).findViewById(R.id.tv_3));
        SelfSelectActivity select = next(main, SelfSelectActivity.class);
        View menu = fragment(select, ClickDishFragment.class);
        // Waits for the first category's single dish; settling with nothing chosen must then be
        // refused.
        rows(menu, R.id.right_menu, 1);
        click(select, R.id.tv_settle);
        assertEquals("请先选择菜品", ShadowToast.getTextOfLatestToast());
        // One portion of the first dish is added, then the second category shows 红烧肉 heading a
        // two-dish list.
        click(rows(menu, R.id.right_menu).getChildAt(0).findViewById(R.id.iv_add));
        click(rows(menu, R.id.left_menu).getChildAt(1));
        View pork = rows(menu, R.id.right_menu, 2).getChildAt(0);
        assertEquals("红烧肉", text(pork, R.id.tv_name));
        click(pork.findViewById(R.id.iv_add));
        click(pork.findViewById(R.id.iv_add));
        click(pork.findViewById(R.id.iv_add));
        // Three adds and one subtract leave 2 portions of 红烧肉.
        click(pork.findViewById(R.id.iv_sub));
        assertEquals("2", text(rows(menu, R.id.right_menu).getChildAt(0), R.id.tv_count));

        click(select, R.id.tv_settle);
        JieSuanActivity checkout = next(select, JieSuanActivity.class);
        // Dishes from both categories settle into one checkout of ¥108.00 for 1 + 2 portions.
        assertEquals("实付款: ¥108.00", checkout.tvMoney.getText().toString());
        waitFor(() -> "周明".equals(text(checkout, R.id.tv_name)));
        click(checkout, R.id.tv_submit);
        JsonObject order = orders(1).get(0);
        assertEquals("108.00", Data.str(order, "orderPrice"));
        assertEquals(2, order.getAsJsonArray("orderItems").size());
        // The order has 2 items, one per dish, and orderProductCount 3, the sum of portions.
        assertEquals("3", Data.str(order, "orderProductCount"));
    }
}
