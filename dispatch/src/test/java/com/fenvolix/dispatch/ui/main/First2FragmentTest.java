/*
 * Exercises the home tab of the main screen for user "1", who is signed in during setUp. The first
 * test covers the goods list and section title loading, the popup shown on start, a sort button
 * that gives a different order on each click, a price filter entered in a popup, and the image
 * entries that lead to product detail, the third tab and the cart. The second test clears the
 * token so that the cart button routes to login instead.
 */
package com.fenvolix.dispatch.ui.main;

import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.shown;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.first.ProductDetailNewActivity;
import com.fenvolix.dispatch.ui.first.ShopCarActivity;
import com.fenvolix.dispatch.ui.login.LoginActivity;
import com.fenvolix.dispatch.widget.IndexPopDialog;
import com.fenvolix.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class First2FragmentTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
    }

    /**
     * Reads the goods name of the first row of the list under rv, starting from the list's root
     * view. Each sort or filter is then checked by which item comes first.
     */
    private static String first(RecyclerView rv) {
        return text(rows(rv.getRootView(), R.id.rv).getChildAt(0), R.id.tv_goods_name);
    }

    @Test
    public void homeShowsIndexGoodsSortsFiltersAndRoutes() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rv = main.findViewById(R.id.rv);
        // Both the six goods and the section title come from the server asynchronously, so the
        // test waits for both before it clicks anything.
        waitFor(() -> rv.getAdapter().getItemCount() == 6 && "当季鲜果".equals(text(main, R.id.tv0)));
        // An IndexPopDialog must have been shown when the screen started.
        shown(IndexPopDialog.class);

        // Clicking rb_3 twice must give two different first items, so the button keeps its state
        // between clicks and each click reloads the list.
        main.findViewById(R.id.rb_3).performClick();
        waitFor(() -> "大别山土蜂蜜".equals(first(rv)));
        main.findViewById(R.id.rb_3).performClick();
        waitFor(() -> "有机小白菜".equals(first(rv)));

        main.findViewById(R.id.rb_5).performClick();
        // The price popup appears through the main looper, so the looper is idled before the
        // latest PopupWindow is fetched from the application shadow.
        idleMainLooper();
        PopupWindow price = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) price.getContentView().findViewById(R.id.et_low)).setText("10");
        ((TextView) price.getContentView().findViewById(R.id.et_high)).setText("30");
        // After a low of 10 and a high of 30 are confirmed, the server is expected to return three
        // goods, with the checked item first.
        price.getContentView().findViewById(R.id.tv_finish).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 3 && "农家土鸡蛋".equals(first(rv)));

        // Idling again lets the popup's dismissal and any pending list work finish before the next
        // tap.
        idleMainLooper();
        main.findViewById(R.id.iv_2).performClick();
        // The iv_2 image must open product detail with the id "2".
        assertEquals("2", next(main, ProductDetailNewActivity.class).getIntent().getStringExtra("id"));
        // iv_0 switches the bottom bar to the third tab instead of starting an activity.
        main.findViewById(R.id.iv_0).performClick();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_third)).isChecked());
        main.findViewById(R.id.rb_first).performClick();
        // The switch back to the first tab settles on the looper before the cart button is used.
        idleMainLooper();
        main.findViewById(R.id.iv_shopping_car).performClick();
        next(main, ShopCarActivity.class);
    }

    @Test
    public void aLoggedOutUserLogsInBeforeTheCart() {
        // The token is cleared after setUp signed in, so this activity starts logged out.
        SpUtil.putValue("token", "");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.iv_shopping_car).performClick();
        // A logged-out tap on the cart must open login with the "type" extra "1".
        assertEquals("1", next(main, LoginActivity.class).getIntent().getStringExtra("type"));
    }
}
