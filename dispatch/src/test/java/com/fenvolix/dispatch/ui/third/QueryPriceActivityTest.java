package com.fenvolix.dispatch.ui.third;

import static com.fenvolix.dispatch.ui.third.DinnerTabTest.dinnerTab;
import static com.fenvolix.dispatch.ui.third.Steps.next;
import static com.fenvolix.dispatch.ui.third.Steps.rows;
import static com.fenvolix.dispatch.ui.third.Steps.root;
import static com.fenvolix.dispatch.ui.third.Steps.tap;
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
        TestServer.start();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(dinnerTab(main).findViewById(R.id.iv_xj));
        QueryPriceActivity quotes = next(main, QueryPriceActivity.class);
        assertEquals(0, rows(root(quotes), R.id.rv).getChildCount());
        tap(quotes, R.id.iv_right);
        SubmitQueryPriceActivity form = next(quotes, SubmitQueryPriceActivity.class);
        tap(form, R.id.tv_action_bar_right_text);
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_content)).setText("白菜100斤");
        tap(form, R.id.tv_action_bar_right_text);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
