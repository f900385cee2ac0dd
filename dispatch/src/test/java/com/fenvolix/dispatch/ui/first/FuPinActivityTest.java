/*
 * Checks the poverty-alleviation goods screen against the server's product table. The list first
 * holds every product with ifAffluence "1" and productStatue "1", and then the sort buttons, the
 * price popup and the shop-type menu reorder it, narrow it or lead away from it. Each step taps a
 * control and then waits until the first row or the row count matches, because the list reloads
 * asynchronously.
 */
package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.started;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 22: the poverty-alleviation zone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FuPinActivityTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        // The server is kept so the expected row count can be read from its data.
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void povertyGoodsAreSortedFilteredByPriceAndListedByShopType() {
        // The expected count is taken from the data rather than written in, so it stays right if
        // the test products change. Both fields must be exactly the string "1".
        int poor = server.data().rows("dispatchProducts", row -> "1".equals(Data.str(row, "ifAffluence"))
                && "1".equals(Data.str(row, "productStatue"))).size();
        FuPinActivity screen = Robolectric.setupActivity(FuPinActivity.class);
        RecyclerView goods = rows(screen, poor);
        click(screen, R.id.rb_2);
        waitFor(() -> text(goods.getChildAt(0), R.id.tv_goods_name).equals("高山小米"));
        // rb_3 toggles the price order: the first tap puts 大别山土蜂蜜 on top, and the second tap puts
        // 高山小米 back first.
        click(screen, R.id.rb_3);
        waitFor(() -> text(goods.getChildAt(0), R.id.tv_goods_name).equals("大别山土蜂蜜"));
        click(screen, R.id.rb_3);
        waitFor(() -> text(goods.getChildAt(0), R.id.tv_goods_name).equals("高山小米"));
        click(screen, R.id.rb_5);
        // rb_5 opens a popup window, not a dialog, so its content is taken from the application's
        // latest popup. Bounds of 30 and 100 leave a single product.
        View prices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) prices.findViewById(R.id.et_low)).setText("30");
        ((EditText) prices.findViewById(R.id.et_high)).setText("100");
        click(prices, R.id.tv_finish);
        waitFor(() -> goods.getChildCount() == 1);
        assertEquals("大别山土蜂蜜", text(goods.getChildAt(0), R.id.tv_goods_name));

        click(screen, R.id.tv_search);
        // The search tap only has to start SearchActivity; the shop-type menu checked next stays
        // on the same screen.
        Intent search = started(screen, SearchActivity.class);
        RecyclerView types = screen.findViewById(R.id.rv_menu);
        waitFor(() -> types.getChildCount() == 1);
        // The only shop type opens its product list, titled with the type name 土特产 and holding two
        // goods.
        types.getChildAt(0).performClick();
        PoorShopProductListActivity shop = next(screen, PoorShopProductListActivity.class);
        assertEquals("土特产", text(shop, R.id.tv_action_bar_title));
        assertEquals("高山小米", text(rows(shop, 2).getChildAt(1), R.id.tv_goods_name));
    }
}
