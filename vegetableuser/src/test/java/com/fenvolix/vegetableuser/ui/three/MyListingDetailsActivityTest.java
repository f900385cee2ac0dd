/*
 * Tests the listing detail screen and the screens it opens: insert goods, modify an item and
 * delete items. Setup logs in, opens the first listing from the trolley tab's grid and builds
 * MyListingDetailsActivity; item() and items() read that listing's rows on the server, so each
 * quantity or merchant change can be checked where it is stored. pickLevel expands a goods row's
 * merchants and ticks a price level, which the insert and modify screens both need before their
 * confirm button will save. The tall-screen qualifier lets the row-count waits see every row laid
 * out.
 */
package com.fenvolix.vegetableuser.ui.three;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.next;
import static com.fenvolix.vegetableuser.AsUser.rows;
import static com.fenvolix.vegetableuser.AsUser.text;
import static com.fenvolix.vegetableuser.AsUser.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J15–J18: the listing 日常采购 (西红柿 10 × 3.50, 黄瓜 6 × 2.50) opened from the trolley page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyListingDetailsActivityTest {
    private Server server;
    private MyListingDetailsActivity listing;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        View trolley = AsUser.tab(AsUser.login(), R.id.rb_trolley, TrolleyFragment.class).getView();
        RecyclerView grid = rows(trolley, R.id.rv_listing, 2);
        assertEquals("日常采购", text(grid.getChildAt(0), R.id.tv_name));
        grid.getChildAt(0).performClick();
        // The trolley view's context is MainActivity, which started the listing screen.
        listing = next((android.app.Activity) trolley.getContext(), MyListingDetailsActivity.class);
    }

    /**
     * Looks up one listing item by its item id; returns null once that item is deleted.
     */
    private JsonObject item(String id) {
        return server.data().find("vegListingItems", "detailed_account_item_id", id);
    }

    /**
     * All item rows whose detailedId is "1", the listing opened in setup; the new rows from an
     * insert appear at the end.
     */
    private List<JsonObject> items() {
        return server.data().rows("vegListingItems", r -> "1".equals(Data.str(r, "detailedId")));
    }

    /** The list once it shows all its rows, at least one. */
    private static RecyclerView shown(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Waits until an adapter is set, at least one row exists, and every adapter item is laid
        // out as a child.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0 && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    /** The merchant row (of the opened goods row's merchants) with its price level ticked. */
    private static View pickLevel(View goodsRow, int merchants, int merchant, int level) {
        RecyclerView offers = goodsRow.findViewById(R.id.rv_store);
        // Waits until the expanded goods row shows the expected number of merchants, then ticks
        // the given level in the chosen merchant's price list.
        TestServer.waitFor(() -> offers.getChildCount() == merchants);
        View offer = offers.getChildAt(merchant);
        shown(offer, R.id.rv_level_price).getChildAt(level).performClick();
        return offer;
    }

    @Test
    public void quantitiesSavedAtOnceThenOrder() {
        assertEquals("日常采购", text(listing, R.id.ttb_title));
        RecyclerView rv = rows(listing, R.id.rv, 2);
        View tomato = rv.getChildAt(0);
        assertEquals("西红柿", text(tomato, R.id.tv_name));
        assertEquals("绿源蔬菜批发", text(tomato, R.id.tv_sj_name));
        // Ticking only the tomato gives 10 × 3.50 = 35.00.
        click(tomato, R.id.cb);
        assertEquals("合计：￥35.00", text(listing, R.id.tv_total));
        // Select-all adds the cucumber's 6 × 2.50 = 15.00, for 50.00.
        click(listing, R.id.rb_total);
        assertEquals("合计：￥50.00", text(listing, R.id.tv_total));
        // Plus raises the tomato to 11: 11 × 3.50 + 15.00 = 53.50, and the server stores num "11"
        // before any order is placed.
        click(tomato, R.id.iv_plus);
        TestServer.waitFor(() -> "合计：￥53.50".equals(text(listing, R.id.tv_total)));
        assertEquals("11", Data.str(item("1"), "num"));
        click(listing, R.id.tv_confirm);
        ConfirmOrderActivity order = next(listing, ConfirmOrderActivity.class);
        assertEquals("共2件商品  合计：", text(order, R.id.tv_number_weight));
        // The confirm screen receives the new total, 53.50.
        assertEquals("￥53.50", order.tvMoney.getText().toString());
    }

    @Test
    public void aTickedItemsNewQuantityCountsWhileAnotherIsUnticked() {
        View tomato = rows(listing, R.id.rv, 2).getChildAt(0);
        click(tomato, R.id.cb);
        // Only the tomato is ticked, so its new 11 × 3.50 = 38.50 counts and the unticked cucumber
        // adds nothing.
        click(tomato, R.id.iv_plus);
        TestServer.waitFor(() -> "合计：￥38.50".equals(text(listing, R.id.tv_total)));
    }

    @Test
    public void noItemTickedIsNotOrdered() {
        rows(listing, R.id.rv, 2);
        // With nothing ticked the confirm stops with a toast and opens no order.
        click(listing, R.id.tv_confirm);
        assertEquals("请选中商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addGoodsOfAChosenSubtypeAndMerchant() {
        click(listing, R.id.ttb_right_icon);
        InsertListingActivity insert = next(listing, InsertListingActivity.class);
        // The sliding tab strip's first child holds one view per category; three are expected once
        // they load from the server.
        ViewGroup tabs = (ViewGroup) insert.slidingTabLayout.getChildAt(0);
        TestServer.waitFor(() -> tabs.getChildCount() == 3);
        assertEquals("蔬菜", ((android.widget.TextView) tabs.getChildAt(0)).getText().toString());
        // The first category's page lists its goods; spinach is row 0.
        View page = insert.mFragments.get(0).getView();
        RecyclerView goods = rows(page, R.id.rv, 3);
        assertEquals("菠菜", text(goods.getChildAt(0), R.id.tv_name));
        // Tapping a goods row expands it to show its merchants.
        goods.getChildAt(0).performClick();
        View offer = pickLevel(goods.getChildAt(0), 1, 0, 0);
        click(offer, R.id.cb_confirm);
        toast("添加成功");
        // The new item is appended as the third row of the listing.
        assertEquals(3, items().size());
        assertEquals("菠菜", Data.str(items().get(2), "goodsName"));

        // Toggling the right text shows the subtype list, whose second entry brings potato to the
        // top of the goods list.
        click(insert, R.id.ttb_right_text);
        assertEquals("不显示类别", text(insert, R.id.ttb_right_text));
        RecyclerView subtypes = rows(insert, R.id.rv_subtype, 3);
        subtypes.getChildAt(1).performClick();
        TestServer.waitFor(() -> "土豆".equals(text(goods.getChildAt(0), R.id.tv_name)));
        View potato = goods.getChildAt(0);
        potato.performClick();
        // Potato has two merchants; the second, at index 1, is ticked at its first level.
        offer = pickLevel(potato, 2, 1, 0);
        assertEquals("鲜果优选", text(offer, R.id.tv_merchant_name));
        // One plus sets the quantity to 2, which the saved row shows with merchant id "5" and
        // level price 1.80.
        click(potato, R.id.iv_plus);
        click(offer, R.id.cb_confirm);
        TestServer.waitFor(() -> items().size() == 4);
        JsonObject added = items().get(3);
        assertEquals("5", Data.str(added, "goodsShangjiaId"));
        assertEquals("2", Data.str(added, "num"));
        assertEquals("1.80", Data.str(added, "price"));
    }

    @Test
    public void addingNeedsALevelAndAQuantity() {
        click(listing, R.id.ttb_right_icon);
        InsertListingActivity insert = next(listing, InsertListingActivity.class);
        // Fragments and their views are created after the screen opens, so the test waits before
        // reading the first page.
        TestServer.waitFor(() -> !insert.mFragments.isEmpty() && insert.mFragments.get(0).getView() != null);
        RecyclerView goods = rows(insert.mFragments.get(0).getView(), R.id.rv, 3);
        goods.getChildAt(0).performClick();
        View offer = shown(goods.getChildAt(0), R.id.rv_store).getChildAt(0);
        // Confirming before any level is ticked fails with the choose-this-merchant toast.
        click(offer, R.id.cb_confirm);
        assertEquals("请选中该商家的商品", ShadowToast.getTextOfLatestToast());
        // Reduce lowers the quantity, so the confirm after a level is ticked fails on quantity
        // instead.
        click(goods.getChildAt(0), R.id.iv_reduce);
        pickLevel(goods.getChildAt(0), 1, 0, 0);
        click(offer, R.id.cb_confirm);
        assertEquals("请选择数量", ShadowToast.getTextOfLatestToast());
        // Neither failed confirm added a row; the listing still has two items.
        assertEquals(2, items().size());
    }

    /** Clears the row's quantity, presses Done, then taps plus. */
    private static void clearThenPlus(View row) {
        // Expands the row before its quantity field is edited.
        row.performClick();
        EditText number = row.findViewById(R.id.et_number);
        number.setText("");
        // Done commits the emptied field before plus is tapped.
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        click(row, R.id.iv_plus);
    }

    @Test
    public void plusAfterAClearedQuantityCountsOn() {
        click(listing, R.id.ttb_right_icon);
        InsertListingActivity insert = next(listing, InsertListingActivity.class);
        TestServer.waitFor(() -> !insert.mFragments.isEmpty() && insert.mFragments.get(0).getView() != null);
        View spinach = rows(insert.mFragments.get(0).getView(), R.id.rv, 3).getChildAt(0);
        clearThenPlus(spinach);
        // On the insert screen an emptied quantity counts from zero, so plus shows 1.
        assertEquals("1", text(spinach, R.id.et_number));

        // The left title text opens the modify screen for this listing's items.
        click(listing, R.id.ttb_left_text);
        ModifyAttributesActivity modify = next(listing, ModifyAttributesActivity.class);
        View tomato = rows(modify, R.id.rv, 2).getChildAt(0);
        clearThenPlus(tomato);
        // On the modify screen plus after clearing shows 11, counting on from the tomato's saved
        // 10.
        assertEquals("11", text(tomato, R.id.et_number));
    }

    @Test
    public void editAnItemToAnotherMerchant() {
        click(listing, R.id.ttb_left_text);
        ModifyAttributesActivity modify = next(listing, ModifyAttributesActivity.class);
        RecyclerView rv = rows(modify, R.id.rv, 2);
        View tomato = rv.getChildAt(0);
        tomato.performClick();
        // Picks the second merchant's first level for the tomato, moving it to that merchant.
        View offer = pickLevel(tomato, 2, 1, 0);
        assertEquals("鲜果优选", text(offer, R.id.tv_merchant_name));
        click(tomato, R.id.iv_plus);
        click(offer, R.id.cb_confirm);
        toast("修改成功");
        JsonObject item = item("1");
        // The saved item now carries merchant id "2", that merchant's name and its level price
        // 3.80.
        assertEquals("2", Data.str(item, "goodsShangjiaId"));
        assertEquals("鲜果优选", Data.str(item, "shangjiaName"));
        assertEquals("3.80", Data.str(item, "price"));
        // The new quantity of 11 is saved asynchronously, hence the wait.
        TestServer.waitFor(() -> "11".equals(Data.str(item("1"), "num")));
    }

    @Test
    public void deleteTickedItems() {
        // The right title text opens the delete screen.
        click(listing, R.id.ttb_right_text);
        MyListingDetailsDeleteActivity delete = next(listing, MyListingDetailsDeleteActivity.class);
        RecyclerView rv = rows(delete, R.id.rv, 2);
        // Deleting with nothing ticked stops with a toast.
        click(delete, R.id.tv_confirm);
        assertEquals("请选中商品", ShadowToast.getTextOfLatestToast());
        // Ticks the second row, the cucumber, and deletes it; the list shrinks to one row.
        click(rv.getChildAt(1), R.id.cb);
        click(delete, R.id.tv_confirm);
        rows(delete, R.id.rv, 1);
        assertNull(item("2"));
        // The same RecyclerView now holds only the tomato row.
        assertEquals("西红柿", text(rv.getChildAt(0), R.id.tv_name));
    }
}
