/*
 * Drives the 分类 tab as a logged-in user against the test server: it browses the category menus
 * into a category's goods and on to the merchant chooser, and it exercises search with paging and
 * keyword queries. setUp starts the server, logs in and opens the tab. Each step waits for list
 * adapters to reach the expected counts before it taps, because the results load from the server.
 */
package com.fenvolix.vegetableuser.ui.two;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.next;
import static com.fenvolix.vegetableuser.AsUser.rows;
import static com.fenvolix.vegetableuser.AsUser.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridLayout;

import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.fenvolix.vegetableuser.ui.three.ChoosingMerchantsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9–J10: the 分类 tab of 张三, a category's goods, and the search. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {
    private MainActivity main;
    private View classify;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        main = AsUser.login();
        classify = AsUser.tab(main, R.id.rb_classify, ClassifyFragment.class).getView();
    }

    @Test
    public void categoryGroupsOpenTheirGoodsAndMerchants() {
        // The left menu lists three categories, and the right menu lists the first category's
        // three groups, the first of which is 叶菜类.
        rows(classify, R.id.left_menu, 3);
        RecyclerView right = rows(classify, R.id.right_menu, 3);
        assertEquals("叶菜类", text(right.getChildAt(0), R.id.tv_right_veg_classify_name));
        GridLayout leafy = right.getChildAt(0).findViewById(R.id.gl);
        // Name and child count are joined so that one assertion checks the first good, 菠菜, and
        // that the group's grid holds 3 goods.
        assertEquals("菠菜 3", text(leafy.getChildAt(0), R.id.tv_name) + " " + leafy.getChildCount());
        ((RecyclerView) classify.findViewById(R.id.left_menu)).getChildAt(1).performClick(); // 水果
        right = rows(classify, R.id.right_menu, 1);
        click(right.getChildAt(0), R.id.ll_title);
        ClassifyActivity goods = next(main, ClassifyActivity.class);
        assertEquals("时令水果", text(goods, R.id.ttb_title));
        RecyclerView rv = rows(goods, R.id.rv, 2);
        assertEquals("苹果", text(rv.getChildAt(0), R.id.tv_name));
        rv.getChildAt(0).performClick();
        assertEquals("苹果", text(next(goods, ChoosingMerchantsActivity.class), R.id.tv_name));
    }

    @Test
    public void searchShowsEveryGoodsPagedThenWhatTheKeywordFinds() {
        click(classify, R.id.ll_to_search);
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView rv = search.findViewById(R.id.rv);
        // The first page holds 10 goods; scrolling to the end and then pulling up loads one more,
        // giving 11.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollToPosition(9);
        TestServer.waitFor(() -> !rv.canScrollVertically(1));
        AsUser.pull(search.findViewById(R.id.srl), -300);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 11);

        // The spaces around the keyword are typed on purpose; the query still returns the 3 goods
        // that match 菜.
        AsUser.type(search, R.id.et_search, " 菜 ");
        click(search, R.id.tv_confirm);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("榴莲");
        // The keyboard's search action runs the query just as the confirm button does; 榴莲 matches
        // nothing, so the list empties.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        keyword.setText("土豆");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The one 土豆 result opens the merchant chooser for that good, which lists two merchants.
        rows(search, R.id.rv, 1).getChildAt(0).performClick();
        ChoosingMerchantsActivity merchants = next(search, ChoosingMerchantsActivity.class);
        assertEquals("土豆", text(merchants, R.id.tv_name));
        rows(merchants, R.id.rv_merchant, 2);
    }
}
