/*
 * Each test resets the server data, logs in and takes the home tab's view. The tests wait for each
 * list to fill from the server. They then either change server records and pull to refresh, or tap
 * an entry and follow the screen or tab it opens.
 */
package com.fenvolix.vegetableuser.ui.first;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.next;
import static com.fenvolix.vegetableuser.AsUser.page;
import static com.fenvolix.vegetableuser.AsUser.rows;
import static com.fenvolix.vegetableuser.AsUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.fenvolix.vegetableuser.ui.two.ClassifyFragment;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.widget.Banner;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5–J7: the home page of 张三, its flash-sale and group-buy lists. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    private Server server;
    private MainActivity main;
    private View home;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        main = AsUser.login();
        home = AsUser.tab(main, R.id.rb_index, IndexFragment.class).getView();
    }

    @Test
    public void homeShowsLocationBannerSalesAndPricesAndRefreshes() {
        // The location arrives asynchronously and is also stored under the key position.
        TestServer.waitFor(() -> "北京市朝阳区".equals(text(home, R.id.tv_getPositioning)));
        assertEquals("北京市朝阳区", SpUtil.getValue("position"));
        Banner banner = home.findViewById(R.id.banner);
        // The adapter count equals the number of URLs handed to the banner, one per banner record.
        TestServer.waitFor(() -> banner.getAdapter().getCount() == 2);
        RecyclerView sales = rows(home, R.id.rv_panic_buying, 3);
        assertEquals("土豆", text(sales.getChildAt(0), R.id.tv_name));
        assertEquals("75%", text(sales.getChildAt(0), R.id.tv_percentage));
        // The countdown keeps ticking, so only its form is checked: two or more digits of hours,
        // then minutes and seconds.
        assertTrue(text(sales.getChildAt(0), R.id.tv_end_time).matches("\\d{2,}:\\d{2}:\\d{2}"));
        assertEquals("已有8人拼团成功", text(rows(home, R.id.rv_cluster, 3).getChildAt(0), R.id.tv_number));
        RecyclerView prices = rows(home, R.id.rv_latest_price, 8);
        assertEquals("西红柿", text(prices.getChildAt(0), R.id.tv_name));
        assertEquals("￥2.80", text(prices.getChildAt(0), R.id.tv_price));

        // These changes exist only in the server data; the screen shows them after the pull below
        // refreshes it.
        server.data().remove("vegBanners", "bannerId", "2");
        server.data().remove("vegSnapUps", "panicBuyingId", "1");
        // A 300 pixel downward drag on the refresh layout starts the reload.
        AsUser.pull(home.findViewById(R.id.srl), 300);
        TestServer.waitFor(() -> banner.getAdapter().getCount() == 1);
        // With sale 1 removed, the tomato sale moves up into the first row.
        TestServer.waitFor(() -> "西红柿".equals(text(sales.getChildAt(0), R.id.tv_name)));
    }

    @Test
    public void aSaleOfOneSoldInThreeShowsItsShareRounded() {
        RecyclerView sales = rows(home, R.id.rv_panic_buying, 3);
        JsonObject potato = server.data().find("vegSnapUps", "panicBuyingId", "1");
        // With number 3 and stock 1 the row reads 1 sold, and 1 / 3 = 0.3333 shows with two
        // decimals as 33.33%.
        potato.addProperty("number", "3");
        potato.addProperty("stock", "1");
        AsUser.pull(home.findViewById(R.id.srl), 300);
        TestServer.waitFor(() -> "已抢1斤".equals(text(sales.getChildAt(0), R.id.tv_number)));
        assertEquals("33.33%", text(sales.getChildAt(0), R.id.tv_percentage));
    }

    @Test
    public void categoryOpensTheClassifyTabAtIt() {
        rows(home, R.id.rv_veg_classify, 3).getChildAt(1).performClick(); // 水果
        // The category switches the main screen's tab instead of starting a screen, so idling the
        // looper is enough.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_classify)).isChecked());
        // The classify page is the second fragment added. It must be showing while the home view
        // is hidden.
        Fragment classify = main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(classify instanceof ClassifyFragment && classify.isVisible() && !home.isShown());
        RecyclerView right = rows(classify.getView(), R.id.right_menu, 1);
        assertEquals("时令水果", text(right.getChildAt(0), R.id.tv_right_veg_classify_name));
    }

    @Test
    public void flashSaleListOpensTheGoodsPage() throws Exception {
        click(home, R.id.ll_panic_buying);
        PanicBuyingActivity list = next(main, PanicBuyingActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // The adapter count includes items that are not laid out on screen.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 4); // the sale that has ended is not listed
        assertEquals("已抢75斤", text(rv.getChildAt(0), R.id.tv_number));
        rv.getChildAt(0).performClick();
        // page() fetches the URL the web view last loaded, so these checks read the HTML the
        // server rendered for the item.
        String goods = page(next(list, DetailsActivity.class));
        // The page text is the failure message, so a miss prints what the server sent.
        assertTrue(goods, goods.contains("抢购价 ￥0.99/斤") && goods.contains("android.addShopCar('4')"));
    }

    @Test
    public void groupBuyListOpensTheGoodsPage() throws Exception {
        click(home, R.id.ll_cluster);
        ClusterActivity list = next(main, ClusterActivity.class);
        RecyclerView rv = rows(list, R.id.rv, 3);
        assertEquals("五花肉", text(rv.getChildAt(1), R.id.tv_name));
        rv.getChildAt(1).performClick();
        String goods = page(next(list, DetailsActivity.class));
        // Checks the group price and the count of finished groups for the second row's item.
        assertTrue(goods, goods.contains("拼团价 ￥14.00/斤") && goods.contains("已有12人拼团成功"));
    }
}
