/*
 * Drives the search screen with a type extra and a key typed into et_content. With type "",
 * results mix shops and goods, and each opens its own page, passing its id. With type "-1", only
 * poverty goods are searched. search() builds the screen and runs the first search; later searches
 * reuse the same screen.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    private static SearchActivity search(String type, String key) {
        // The type extra chooses which pool is searched.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", type);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((TextView) search.findViewById(R.id.et_content)).setText(key);
        click(search, R.id.tv_search);
        return search;
    }

    @Test
    public void searchFindsShopsAndGoodsThatOpenTheirPages() {
        SearchActivity search = search("", "鲜");
        RecyclerView rv = search.findViewById(R.id.rv);
        // A shop row opens ShopDetailActivity with the shop's id, here 101.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("鲜果坊", text(rows(root(search), R.id.rv).getChildAt(0), R.id.tv_shop_name));
        rows(root(search), R.id.rv).getChildAt(0).performClick();
        assertEquals("101", next(search, ShopDetailActivity.class).getIntent().getStringExtra("id"));

        ((TextView) search.findViewById(R.id.et_content)).setText("苹果");
        click(search, R.id.tv_search);
        // View type 2 marks a goods row; waiting for it tells the new results apart from the shop
        // row left by the previous search.
        waitFor(() -> rv.getAdapter().getItemViewType(0) == 2);
        assertEquals("红富士苹果", text(rows(root(search), R.id.rv).getChildAt(0), R.id.tv_name));
        rows(root(search), R.id.rv).getChildAt(0).performClick();
        assertEquals("1", next(search, ProductDetailNewActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void thePoolHoldsOnlyPovertyGoodsAndEmptyOrUnmatchedKeysSayWhy() {
        // In the poverty pool, 苹果 matches nothing, so a toast asks for another key, while 蜂蜜 finds
        // one product.
        SearchActivity pool = search("-1", "苹果");
        toast("换个关键字吧，没搜到");
        ((TextView) pool.findViewById(R.id.et_content)).setText("蜂蜜");
        click(pool, R.id.tv_search);
        waitFor(() -> ((RecyclerView) pool.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        ((TextView) pool.findViewById(R.id.et_content)).setText("  ");
        click(pool, R.id.tv_search);
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
    }
}
