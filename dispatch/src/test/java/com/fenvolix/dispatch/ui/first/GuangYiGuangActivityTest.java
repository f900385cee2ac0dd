/*
 * Checks the browsing screen, whose pager holds a picked-goods page and category pages and which
 * links to a recommendations screen and a shop list. first() works out the expected order from the
 * server data, so the checks follow the product rows instead of fixed names. Sorted lists are
 * checked by waiting until their first row names the expected product. goods() and search() are
 * shared with TeHuiActivityTest.
 */
package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.page;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.first.TeHuiActivityTest.goods;
import static com.fenvolix.dispatch.ui.first.TeHuiActivityTest.search;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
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

import java.util.Comparator;
import java.util.List;

/** Job 21: “guang yi guang” browsing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GuangYiGuangActivityTest {
    /**
     * The server is read by first() and by the row counts to derive what each list should show.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The name of the goods on sale that comes first by the number under key. */
    private String first(String key, boolean most) {
        // Only rows with productStatue "1" count as on sale, the same set the screen lists.
        List<JsonObject> onSale = server.data().rows("dispatchProducts", row -> "1".equals(Data.str(row, "productStatue")));
        // Values are compared as doubles, so "9.9" sorts below "10". A value that is not a number
        // throws NumberFormatException.
        Comparator<JsonObject> order = Comparator.comparingDouble(row -> Double.parseDouble(Data.str(row, key)));
        // List.sort is stable, so tied rows keep their table order. With most set, the largest
        // value comes first; for example, first("productNewPrice", false) names the cheapest
        // product. An empty list makes get(0) throw.
        onSale.sort(most ? order.reversed() : order);
        return Data.str(onSale.get(0), "productName");
    }

    @Test
    public void goodsAreSortedAndSearchedAndShopsAndPicksOpen() {
        int onSale = server.data().rows("dispatchProducts", row -> "1".equals(Data.str(row, "productStatue"))).size();
        GuangYiGuangActivity screen = Robolectric.setupActivity(GuangYiGuangActivity.class);
        // Page 0 holds the sort buttons and the full on-sale list; its controls are looked up
        // within that page.
        View picked = page(screen, 0);
        RecyclerView all = goods(picked, onSale);
        click(picked, R.id.rb_2);
        // rb_2 sorts by most sold. rb_3 sorts by price, highest first on the first tap and lowest
        // first on the second.
        waitFor(() -> text(all.getChildAt(0), R.id.tv_name).equals(first("buyCount", true)));
        click(picked, R.id.rb_3);
        waitFor(() -> text(all.getChildAt(0), R.id.tv_name).equals(first("productNewPrice", true)));
        click(picked, R.id.rb_3);
        waitFor(() -> text(all.getChildAt(0), R.id.tv_name).equals(first("productNewPrice", false)));
        // Searching for 小米 narrows page 0 to one row.
        search(screen, "小米");
        assertEquals("高山小米", text(goods(picked, 1).getChildAt(0), R.id.tv_name));

        click(picked, R.id.ll_yx);
        HaoWuTuiJianActivity picks = next(screen, HaoWuTuiJianActivity.class);
        RecyclerView best = picks.findViewById(R.id.rv);
        // The picks screen lists every on-sale product with the best seller first. Waiting on the
        // adapter count rather than on child views keeps the check independent of how many rows
        // fit on screen.
        waitFor(() -> best.getAdapter().getItemCount() == onSale);
        assertEquals(first("buyCount", true), text(best.getChildAt(0), R.id.tv_name));
        click(picked, R.id.iv_shop);
        GYGShopActivity shops = next(screen, GYGShopActivity.class);
        LinearLayout top = shops.findViewById(R.id.ll_container);
        // The shop screen shows three featured shops at the top, then a list with as many rows as
        // dispatchMerchants has.
        waitFor(() -> top.getChildCount() == 3);
        assertEquals("山里人家特产", text(top.getChildAt(0), R.id.tv_shop_name));
        rows(shops, server.data().table("dispatchMerchants").size());
        search(shops, "绿叶");
        assertEquals("绿叶菜园", text(rows(shops, 1).getChildAt(0), R.id.tv_shop_name));

        // Page 3 is the category titled 土特产, and its list holds two goods.
        assertEquals("土特产", ((ViewPager) screen.findViewById(R.id.vp)).getAdapter().getPageTitle(3));
        assertEquals(2, goods(page(screen, 3), 2).getAdapter().getItemCount());
    }
}
