/*
 * Walks from the collect-likes campaign screen to its results screen, checks the winners it lists,
 * and checks which winner rows open a detail. The results screen is a pager: page 0 lists every
 * winner, and pages 1 and 2 list one winner each. The values come from the data served by
 * TestServer.start(). The tall-screen qualifier gives each list room to lay out all its rows as
 * child views, which getChildAt relies on.
 */
package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.page;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 18: the winners of collect-likes campaigns. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CollectGoodResultActivityTest {

    @Before
    public void setUp() throws Exception {
        // A fresh test server starts for each test; the names, masked phone and photo count
        // checked below come from its data.
        TestServer.start();
    }

    @After
    public void tearDown() {
        // Runs any work still queued on the main looper, so callbacks posted during the test run
        // before it ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void winnersAreListedByAwardAndAnAwardedOneShowsItsPhotos() {
        OneCollectZan2Activity campaigns = Robolectric.setupActivity(OneCollectZan2Activity.class);
        // The right-hand text in the campaign list's action bar leads to the results screen.
        click(campaigns, R.id.tv_action_bar_right_text);
        CollectGoodResultActivity screen = next(campaigns, CollectGoodResultActivity.class);
        RecyclerView all = rows(page(screen, 0), R.id.rv, 2);
        assertEquals("红富士苹果", text(all.getChildAt(0), R.id.tv_name));
        assertEquals("阿梅", text(all.getChildAt(0), R.id.tv1));
        assertEquals("30", text(all.getChildAt(0), R.id.tv2));
        // The phone number is shown masked, with its middle four digits replaced by stars.
        assertEquals("电话：139****0002", text(all.getChildAt(0), R.id.tv_phone));
        assertEquals("小周", text(all.getChildAt(1), R.id.tv1));

        // Row 1 (小周) must start no activity, while row 0 (阿梅) opens the detail, whose status reads
        // 已发放. Checking the empty tap first keeps the later next() from picking up an activity
        // that tap started.
        all.getChildAt(1).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        all.getChildAt(0).performClick();
        CollectGoodsResultDetailActivity detail = next(screen, CollectGoodsResultDetailActivity.class);
        assertEquals("阿梅", text(detail, R.id.tv1));
        assertEquals("已发放", text(detail, R.id.tv_time));
        // The detail's ll_container holds two views, one for each photo of the awarded prize.
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.ll_container)).getChildCount());

        // Pages 1 and 2 split the winners by award: 小周 is on page 1 and 阿梅 is on page 2.
        assertEquals("小周", text(rows(page(screen, 1), R.id.rv, 1).getChildAt(0), R.id.tv1));
        assertEquals("阿梅", text(rows(page(screen, 2), R.id.rv, 1).getChildAt(0), R.id.tv1));
    }
}
