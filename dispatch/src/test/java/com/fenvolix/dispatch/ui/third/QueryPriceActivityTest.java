/*
 * Drives the price-quote screens the way a user would. It taps the dinner tab's iv_xj to reach
 * QueryPriceActivity, then taps iv_right to reach SubmitQueryPriceActivity, and checks what the
 * list and the form's toasts show at each step.
 */
package com.fenvolix.dispatch.ui.third;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.ui.third.DinnerTabTest.dinnerTab;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QueryPriceActivityTest {

    /** The code has no list or submit request for quotes: the list stays empty and the form only checks its text. */
    @Test
    public void priceQuoteScreensOpenAndTheFormNeedsItsText() throws Exception {
        // Started before setupActivity, so it is already running when MainActivity's lifecycle
        // first runs.
        TestServer.start();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(dinnerTab(main).findViewById(R.id.iv_xj));
        QueryPriceActivity quotes = next(main, QueryPriceActivity.class);
        // Zero children in rv means no row was bound.
        assertEquals(0, rows(root(quotes), R.id.rv).getChildCount());
        click(quotes, R.id.iv_right);
        SubmitQueryPriceActivity form = next(quotes, SubmitQueryPriceActivity.class);
        click(form, R.id.tv_action_bar_right_text);
        // The first submit, with et_content still empty, shows this toast.
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_content)).setText("白菜100斤");
        click(form, R.id.tv_action_bar_right_text);
        // A count of 1 means the second submit, now with text, showed no toast of its own; the one
        // counted is still the empty-text toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
