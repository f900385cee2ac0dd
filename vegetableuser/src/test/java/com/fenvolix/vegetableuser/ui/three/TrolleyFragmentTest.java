/*
 * Drives the trolley tab as a logged-in user against a local test server and checks both the
 * screen and the server's stored rows after each action. setUp starts the server, logs in and
 * opens the trolley tab, so every test begins with the same two cart rows and two listings. Cart
 * quantities are read back from the server through num, and popup dismissals are waited out with
 * closed. The tests cover ticking and totals, edit-mode delete, the empty-selection toasts, the
 * standalone trolley screen's refresh, saving a listing and deleting listings from two screens.
 */
package com.fenvolix.vegetableuser.ui.three;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.popup;
import static com.fenvolix.vegetableuser.AsUser.rows;
import static com.fenvolix.vegetableuser.AsUser.text;
import static com.fenvolix.vegetableuser.AsUser.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.fenvolix.vegetableuser.ui.mine.MineFragment;
import com.fenvolix.vegetableuser.ui.two.ShopCarActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** J12–J14: 张三's trolley (土豆 5 × 1.60, 苹果 2 × 6.50) and listings (日常采购, 周末备货). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TrolleyFragmentTest {
    /**
     * Kept so tests can read or change the stored tables directly, for example to check deletes or
     * to remove a row before a refresh.
     */
    private Server server;
    private MainActivity main;
    private View trolley;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        main = AsUser.login();
        trolley = AsUser.tab(main, R.id.rb_trolley, TrolleyFragment.class).getView();
    }

    /**
     * Returns the stored quantity of one cart row as a string, which waitFor polls until the
     * server has applied a plus or minus tap.
     */
    private String num(String carId) {
        return Data.str(server.data().find("vegCart", "carId", carId), "num");
    }

    /** Lets a closing popup play its animation. */
    static void closed() {
        // Advances the main looper by 500 ms so that a dismissed popup actually stops showing
        // before isShowing or the next popup is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void quantitiesSelectAllTotalAndDelete() {
        RecyclerView rv = rows(trolley, R.id.rv_trolley, 2);
        View potato = rv.getChildAt(0);
        assertEquals("土豆", text(potato, R.id.tv_name));
        assertEquals("统货   ￥1.60", text(potato, R.id.tv_unit_price));
        click(potato, R.id.iv_plus);
        // Potato goes from 5 to 6, so once ticked the total is 6 × 1.60 = 9.60.
        TestServer.waitFor(() -> "6".equals(num("1")));
        click(potato, R.id.cb);
        assertEquals("合计：￥9.60", text(trolley, R.id.tv_total));
        // Select-all adds the apples, 2 × 6.50 = 13.00, giving 9.60 + 13.00 = 22.60.
        click(trolley, R.id.rb_total);
        assertEquals("合计：￥22.60", text(trolley, R.id.tv_total));
        // One fewer apple gives 9.60 + 1 × 6.50 = 16.10, and the stored quantity drops to 1.
        click(rv.getChildAt(1), R.id.iv_reduce);
        TestServer.waitFor(() -> "合计：￥16.10".equals(text(trolley, R.id.tv_total)));
        assertEquals("1", num("2"));

        // In edit mode the confirm button is hidden and the right text reads 完成.
        click(trolley, R.id.ttb_right_text);
        assertEquals("完成", text(trolley, R.id.ttb_right_text));
        assertEquals(View.GONE, trolley.findViewById(R.id.tv_confirm).getVisibility());
        // Both rows are still ticked from select-all, so this tap unticks the potato and leaves
        // only the apple (carId 2) to be deleted.
        click(potato, R.id.cb);
        click(trolley, R.id.tv_delete);
        rows(trolley, R.id.rv_trolley, 1);
        assertNull(server.data().find("vegCart", "carId", "2"));
        assertEquals("土豆", text(rv.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void nothingTickedDoesNothing() {
        rows(trolley, R.id.rv_trolley, 2);
        // Both confirm and save must each show exactly one 请选中商品 toast; afterwards no screen may
        // open and the cart must still hold both rows.
        for (int button : new int[]{R.id.tv_confirm, R.id.tv_save}) {
            int shown = ShadowToast.shownToastCount();
            click(trolley, button);
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("请选中商品", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, server.data().table("vegCart").size());
    }

    @Test
    public void trolleyScreenFromMerchantsShowsTheTrolleyAndPullRefreshesIt() {
        ShopCarActivity screen = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        assertEquals("土豆", text(rows(screen, R.id.rv_trolley, 2).getChildAt(0), R.id.tv_name));
        // The row is removed on the server only, so the screen still shows two rows until the
        // pull-down refresh reloads the cart.
        server.data().remove("vegCart", "carId", "1");
        AsUser.pull(screen.findViewById(R.id.srl), 300);
        assertEquals("苹果", text(rows(screen, R.id.rv_trolley, 1).getChildAt(0), R.id.tv_name));
        click(screen, R.id.ttb_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saveTickedGoodsAsAListing() {
        RecyclerView rv = rows(trolley, R.id.rv_trolley, 2);
        rows(trolley, R.id.rv_listing, 2);
        // Only the apple row (second child) is ticked, so the new listing must hold exactly that
        // one item.
        click(rv.getChildAt(1), R.id.cb);
        click(trolley, R.id.tv_save);
        View input = popup();
        // An empty name gives one toast and a name already used, 日常采购, gives another; only the new
        // name 水果 saves and adds a third listing.
        click(input, R.id.btn_Compelete);
        assertEquals("请输入清单名称", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.et_name)).setText("日常采购");
        click(input, R.id.btn_Compelete);
        toast("清单名称已存在");
        ((EditText) input.findViewById(R.id.et_name)).setText("水果");
        click(input, R.id.btn_Compelete);
        RecyclerView listings = rows(trolley, R.id.rv_listing, 3);
        closed();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("水果", text(listings.getChildAt(2), R.id.tv_name));
        JsonObject listing = server.data().find("vegListings", "name", "水果");
        // Listing items are joined to their listing by matching the listing's detailed_account_id
        // to each item's detailedId.
        List<JsonObject> items = server.data().rows("vegListingItems", r -> Data.str(listing, "detailed_account_id").equals(Data.str(r, "detailedId")));
        assertEquals(1, items.size());
        assertEquals("苹果", Data.str(items.get(0), "goodsName"));
        assertEquals("6", Data.str(items.get(0), "goodsShangjiaId"));
        assertEquals("602", Data.str(items.get(0), "pid"));
    }

    @Test
    public void deleteAListingAfterConfirming() {
        RecyclerView grid = rows(trolley, R.id.rv_listing, 2);
        // The second listing is 周末备货; confirming its delete must remove both the listing and its
        // items, leaving one listing.
        click(grid.getChildAt(1), R.id.iv_ellipsis);
        assertEquals("周末备货", text(popup(), R.id.tv_name));
        click(popup(), R.id.btn_Compelete);
        rows(trolley, R.id.rv_listing, 1);
        assertNull(server.data().find("vegListings", "detailed_account_id", "2"));
        assertNull(server.data().find("vegListingItems", "detailedId", "2"));

        // The remaining listing is deleted again from the 我的清单 screen: cancel keeps it, and a
        // second attempt with confirm empties the table.
        click(AsUser.tab(main, R.id.rb_mine, MineFragment.class).getView(), R.id.ll_my_listing);
        MyListingActivity mine = AsUser.next(main, MyListingActivity.class);
        RecyclerView list = rows(mine, R.id.rv, 1);
        click(list.getChildAt(0), R.id.iv_ellipsis);
        click(popup(), R.id.btn_cancel);
        closed();
        assertEquals(1, server.data().table("vegListings").size());
        click(list.getChildAt(0), R.id.iv_ellipsis);
        click(popup(), R.id.btn_Compelete);
        rows(mine, R.id.rv, 0);
        assertEquals(0, server.data().table("vegListings").size());
    }
}
