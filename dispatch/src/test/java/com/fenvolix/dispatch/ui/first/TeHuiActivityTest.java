/*
 * Checks the discount zone, a paged screen. Its first page lists goods under a price header and
 * has a search dialog and a link to the half-price list. Typed pages, such as local specialties,
 * have rows that open product details. Two static helpers hold the repeated steps: goods waits for
 * a page's list to reach a given size, and search types a keyword into the dialog that the search
 * field opens and confirms it.
 */
package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.page;
import static com.fenvolix.dispatch.AsUser.started;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 20: the discount zone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TeHuiActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's list once it holds that many goods. */
    static RecyclerView goods(View page, int count) {
        RecyclerView list = page.findViewById(R.id.rv);
        // Waiting on the adapter count rather than on laid-out children means a count of 0 also
        // works, as when a search matches nothing.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    static void search(Activity screen, String key) {
        click(screen, R.id.et_search);
        // The search field does not take text itself. Tapping it opens a dialog, and the latest
        // dialog is taken to be that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_value)).setText(key);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void zonesTypesAndTheHalfPriceListShowTheDiscountsAndSearchFilters() {
        TeHuiActivity screen = Robolectric.setupActivity(TeHuiActivity.class);
        View picked = page(screen, 0);
        RecyclerView all = goods(picked, 6);
        // The header prices load separately from the list, so they get their own wait. tv1 and tv4
        // show 4.90 and 49.00 with a yuan sign and two decimals.
        waitFor(() -> text(picked, R.id.tv1).equals("¥4.90"));
        assertEquals("¥49.00", text(picked, R.id.tv4));
        waitFor(() -> ((LinearLayout) picked.findViewById(R.id.ll_container)).getChildCount() == 2);
        assertEquals("有机小白菜", text(all.getChildAt(0), R.id.tv_name));
        search(screen, "苹果");
        // The apple keyword narrows the six goods to one matching row.
        waitFor(() -> all.getAdapter().getItemCount() == 1 && text(all.getChildAt(0), R.id.tv_name).equals("红富士苹果"));
        search(screen, "榴莲");
        // A keyword with no match empties the list instead of leaving the previous results.
        goods(picked, 0);

        click(picked, R.id.tv_more);
        TeHuiZhuanQuActivity half = next(screen, TeHuiZhuanQuActivity.class);
        assertEquals("五折限量购", text(half, R.id.tv_action_bar_title));
        RecyclerView halfPrice = half.findViewById(R.id.rv);
        // Here the wait is on laid-out children rather than the adapter, because the first row's
        // text is read right after.
        waitFor(() -> halfPrice.getChildCount() == 2);
        assertEquals("赣南脐橙", text(halfPrice.getChildAt(0), R.id.tv_name));

        // Page 3's title names the local-specialty tab. Its list holds two goods, and tapping the
        // first must start the product screen with id 5.
        assertEquals("土特产", ((ViewPager) screen.findViewById(R.id.vp)).getAdapter().getPageTitle(3));
        RecyclerView local = goods(page(screen, 3), 2);
        assertEquals("大别山土蜂蜜", text(local.getChildAt(0), R.id.tv_name));
        local.getChildAt(0).performClick();
        Intent product = started(screen, ProductDetailNewActivity.class);
        assertEquals("5", product.getStringExtra("id"));
    }
}
