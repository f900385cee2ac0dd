/*
 * Walks the supply tab of the main screen and the pages it leads to. These are cheap goods,
 * entered markets with their category menus and price column, search within one market and across
 * all, and a supplier's shop page with favouriting. supplyTab is also used by
 * MarketProductDetailNewActivityTest, which starts from its product list. It opens the tab through
 * main.toGongYinglian and waits for the four products in their default order. The first test runs
 * signed out; the shop test signs in as user "2" before opening the tab.
 */
package com.fenvolix.dispatch.ui.six;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.fragment;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.third.Steps.pick;
import static com.fenvolix.dispatch.ui.third.Steps.shows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SupplyMarketTest {

    private Server server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // MainActivity is built signed out; a test that needs a user calls signIn before touching
        // the tab.
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /** The supply tab, as the home tab's supply entry opens it. */
    static View supplyTab(MainActivity main) {
        main.toGongYinglian();
        View tab = fragment(main, SixFragment.class);
        // Waits for the product list in its default order, so callers can click rows by position.
        shows(tab, "大白菜,菠菜,土豆,赣南脐橙");
        return tab;
    }

    private static ViewGroup strip(View tab, int id, int count) {
        // Waits until the group holds exactly count children, since its items appear after
        // loading, then returns that group.
        waitFor(() -> ((ViewGroup) tab.findViewById(id)).getChildCount() == count);
        return tab.findViewById(id);
    }

    @Test
    public void supplyTabLeadsToMarketsCategoriesCheapGoodsAndSearch() {
        View tab = supplyTab(main);
        // ll_djqg holds three items, and the second is 土豆.
        assertEquals("土豆", text(strip(tab, R.id.ll_djqg, 3).getChildAt(1), R.id.tv_name));
        // rb_3 reorders the product list so that 土豆 comes first.
        tab.findViewById(R.id.rb_3).performClick();
        shows(tab, "土豆,大白菜,赣南脐橙,菠菜");
        click(tab.findViewById(R.id.tv_more2));
        // The more link opens LowPriceActivity, listing three of the products.
        shows(root(next(main, LowPriceActivity.class)), "大白菜,土豆,赣南脐橙");

        // The tab's ll_rzsc strip has two markets; the first opens 新发地市场.
        click(strip(tab, R.id.ll_rzsc, 2).getChildAt(0).findViewById(R.id.iv_bg));
        MarketDetailActivity market = next(main, MarketDetailActivity.class);
        assertEquals("新发地市场", text(market, R.id.tv_action_bar_title));
        shows(root(market), "菠菜,大白菜,土豆");
        waitFor(() -> ((ViewGroup) market.findViewById(R.id.ll_name_content)).getChildCount() == 2);
        // The first row's tv_3 reads 1.30 for this market. It reads 1.90 after picking the second
        // market in the page's own ll_rzsc strip.
        assertEquals("1.30", text(((ViewGroup) market.findViewById(R.id.ll_name_content)).getChildAt(0), R.id.tv_3));
        click(((ViewGroup) market.findViewById(R.id.ll_rzsc)).getChildAt(1).findViewById(R.id.tv_name));
        waitFor(() -> "1.90".equals(text(((ViewGroup) market.findViewById(R.id.ll_name_content)).getChildAt(0), R.id.tv_3)));

        click(market, R.id.ll_search);
        SearchOneMarketProductActivity search = next(market, SearchOneMarketProductActivity.class);
        ((TextView) search.findViewById(R.id.tv_search)).setText("橙");
        click(search, R.id.iv_search);
        // A keyword with no match in this market gives the not-found toast, while "菜" matches two
        // products.
        toast("搜索不到啊 换个关键字吧");
        ((TextView) search.findViewById(R.id.tv_search)).setText("菜");
        click(search, R.id.iv_search);
        shows(root(search), "菠菜,大白菜");

        // The first rv_menu category opens MarketProductActivity. Its fragment lists 2 products on
        // the right and sorts by price through tv_zl.
        click(rows(root(market), R.id.rv_menu).getChildAt(0));
        MarketProductActivity vegetables = next(market, MarketProductActivity.class);
        View products = fragment(vegetables, MarketProductFragment.class);
        assertEquals("大白菜", text(rows(products, R.id.right_menu, 2).getChildAt(0), R.id.tv_name));
        click(products.findViewById(R.id.tv_zl));
        pick("高到低");
        waitFor(() -> "菠菜".equals(text(rows(products, R.id.right_menu).getChildAt(0), R.id.tv_name)));
        // The second left-menu entry narrows the right list to 土豆 alone.
        click(rows(products, R.id.left_menu).getChildAt(1));
        assertEquals("土豆", text(rows(products, R.id.right_menu, 1).getChildAt(0), R.id.tv_name));

        click(tab.findViewById(R.id.ll_search));
        SearchMarketProductActivity all = next(main, SearchMarketProductActivity.class);
        // Searching with an empty box is refused with a toast; across all markets "橙" finds 赣南脐橙.
        click(all, R.id.iv_search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) all.findViewById(R.id.tv_search)).setText("橙");
        click(all, R.id.iv_search);
        shows(root(all), "赣南脐橙");
    }

    @Test
    public void supplierShopListsItsGoodsAndIsFavouritedByASignedInUser() {
        signIn(server, "2");
        // Row 3 of the supply tab is 赣南脐橙, whose shop is 南郊果园.
        click(rows(supplyTab(main), R.id.rv).getChildAt(3));
        MarketProductDetailNewActivity product = next(main, MarketProductDetailNewActivity.class);
        waitFor(() -> product.findViewById(R.id.tv_shop_name) != null && "南郊果园".equals(text(product, R.id.tv_shop_name)));
        click(product, R.id.tv_shop);
        SupplyShopDetailActivity shop = next(product, SupplyShopDetailActivity.class);
        shows(root(shop), "赣南脐橙");
        assertEquals("所属市场:南郊农贸市场", text(shop, R.id.tv_guige));
        click(shop, R.id.tv_collect);
        waitFor(() -> "已收藏".equals(text(shop, R.id.tv_collect)));
        // Favouriting the shop stores one collect row of kind "6" with id "9102". Tapping again
        // empties kind "6" and restores the button text.
        assertEquals(1, server.data().rows("dispatchCollects", row -> "6".equals(Data.str(row, "kind")) && "9102".equals(Data.str(row, "id"))).size());
        click(shop, R.id.tv_collect);
        waitFor(() -> "收藏店铺".equals(text(shop, R.id.tv_collect)));
        assertEquals(0, server.data().rows("dispatchCollects", row -> "6".equals(Data.str(row, "kind"))).size());
    }
}
