/*
 * Drives the shop screens under Robolectric against a freshly started test server, and checks what
 * a shop's detail page and a shop-type list show from that server's fixture data. The local open
 * helper launches any activity with "id" and "title" extras. One test opens a shop by id, follows
 * its introduction and a product row to the next screens, and then opens an unknown id. The other
 * test opens a type list and switches its sort buttons.
 */
package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts the server again, so both tests see the same fixture shops and goods.
        TestServer.start();
    }

    private static <T extends android.app.Activity> T open(Class<T> type, String id, String title) {
        // The title extra may be null: the shop test passes null, and only the type list reads a
        // title for its action bar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id).putExtra("title", title);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aShopShowsItsGoodsAndItsIntroduction() {
        ShopDetailActivity shop = open(ShopDetailActivity.class, "102", null);
        View root = root(shop);
        // The list fills in asynchronously, so the row assertions below first wait until the
        // adapter holds both goods.
        waitFor(() -> ((RecyclerView) shop.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        assertEquals("绿叶菜园", text(shop, R.id.tv_name));
        assertEquals("已售460", text(shop, R.id.tv_number));
        assertEquals("有机小白菜", text(rows(root, R.id.rv).getChildAt(0), R.id.tv_name));
        click(root, R.id.tv_introduce);
        assertEquals("自家菜园，当天采摘", text(next(shop, ShopIntroduceActivity.class), R.id.tv_introduce));
        rows(root, R.id.rv).getChildAt(1).performClick();
        // Tapping the second row must hand product id 4 to the detail screen as its "id" extra.
        assertEquals("4", next(shop, ProductDetailNewActivity.class).getIntent().getStringExtra("id"));

        // Id 999 is not in the fixture, so the screen is expected to raise the not-found toast.
        open(ShopDetailActivity.class, "999", null);
        toast("商家不存在");
    }

    @Test
    public void shopsOfATypeSortBySalesOrScore() {
        ShopTypeListActivity list = open(ShopTypeListActivity.class, "1", "生鲜果蔬");
        View root = root(list);
        assertEquals("生鲜果蔬", text(list, R.id.tv_action_bar_title));
        // The default order puts one shop first, and rb_1 and rb_3 each change which shop leads.
        // Each click is therefore followed by a wait on the new first row instead of a fixed
        // delay.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount() == 2
                && "鲜果坊".equals(text(rows(root, R.id.rv).getChildAt(0), R.id.tv_shop_name)));
        click(root, R.id.rb_1);
        waitFor(() -> "绿叶菜园".equals(text(rows(root, R.id.rv).getChildAt(0), R.id.tv_shop_name)));
        click(root, R.id.rb_3);
        waitFor(() -> "鲜果坊".equals(text(rows(root, R.id.rv).getChildAt(0), R.id.tv_shop_name)));
    }
}
