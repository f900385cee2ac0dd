/*
 * Follows one flow from the home search to the merchant chooser using the AsUser helpers: log in,
 * open search from the index tab, narrow the results to one product, open its merchants, add an
 * offer through a popup, then follow links to price details and to the shopping car. Totals shown
 * on the merchant screen reflect the trolley held on the server, so each one is awaited after a
 * change.
 */
package com.fenvolix.vegetableuser.ui.three;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.next;
import static com.fenvolix.vegetableuser.AsUser.rows;
import static com.fenvolix.vegetableuser.AsUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.first.IndexFragment;
import com.fenvolix.vegetableuser.ui.first.LatestPriceDetailsActivity;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.fenvolix.vegetableuser.ui.two.SearchActivity;
import com.fenvolix.vegetableuser.ui.two.ShopCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: 张三 (5 斤 土豆 and 2 斤 苹果 in the trolley) searches 西红柿 and picks a merchant. */
@RunWith(RobolectricTestRunner.class)
public class ChoosingMerchantsActivityTest {

    @Test
    public void merchantsAddToTheOrderListAndTheTotalFollows() throws Exception {
        // Started before login, because AsUser.login sends its requests to this server.
        Server server = TestServer.start();
        MainActivity main = AsUser.login();
        click(AsUser.tab(main, R.id.rb_index, IndexFragment.class).getView(), R.id.ll_to_search);
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView found = search.findViewById(R.id.rv);
        // Waiting for the initial ten results first makes the later count of one come from the
        // search rather than from a list that is still loading.
        TestServer.waitFor(() -> found.getAdapter().getItemCount() == 10);
        AsUser.type(search, R.id.et_search, "西红柿");
        click(search, R.id.tv_confirm);
        TestServer.waitFor(() -> found.getAdapter().getItemCount() == 1);
        rows(search, R.id.rv, 1).getChildAt(0).performClick();
        ChoosingMerchantsActivity merchants = next(search, ChoosingMerchantsActivity.class);

        // Waits for both merchant rows; row 0 is the cheaper offer at 2.80 per unit.
        RecyclerView rv = rows(merchants, R.id.rv_merchant, 2);
        View cheapest = rv.getChildAt(0);
        assertEquals("绿源蔬菜批发 ￥2.80/斤 好评率98% 月售320", text(cheapest, R.id.tv_name) + " " + text(cheapest, R.id.tv_unit_price)
                + " " + text(cheapest, R.id.tv_score) + " " + text(cheapest, R.id.tv_stock));
        // Shows the trolley's two existing lines, totalling 21.00.
        TestServer.waitFor(() -> "共2件 ¥21.00".equals(text(merchants, R.id.tv_total_price)));

        click(rv.getChildAt(1), R.id.iv_add); // 鲜果优选, 一级 ￥3.80
        View popup = AsUser.popup();
        rows(popup, R.id.rv, 1);
        click(popup, R.id.tv_confirm);
        AsUser.toast("加入订单成功");
        // The popup's confirm creates a vegCart row for price level 201 under the second merchant.
        assertEquals("鲜果优选", Data.str(server.data().find("vegCart", "priceLevelId", "201"), "supplierName"));
        // The total rises by that one unit at 3.80: 21.00 + 3.80 = 24.80, over three lines.
        TestServer.waitFor(() -> "共3件 ¥24.80".equals(text(merchants, R.id.tv_total_price)));

        // Tapping a merchant row opens its price details, which must list both of its levels.
        cheapest.performClick();
        String page = AsUser.page(next(merchants, LatestPriceDetailsActivity.class));
        assertTrue(page, page.contains("一级 ￥3.50/斤") && page.contains("二级 ￥2.80/斤"));
        // The settle button leads to ShopCarActivity.
        click(merchants, R.id.tv_jiesun);
        assertEquals(ShopCarActivity.class.getName(), shadowOf(merchants).getNextStartedActivity().getComponent().getClassName());
    }
}
