/*
 * Follows the followed page of the circle tab for user "1". The feed shows the followed user's
 * posts, and a row above it lists that one user. From the full follow list, that user's page
 * unfollows them. Circle.tab opens the tab at page 1, and Circle.page waits until an
 * AttentionFragment is among the tab's child fragments and returns its view.
 */
package com.fenvolix.dispatch.ui.second;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttentionFragmentTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFollowedFeedShowsTheFollowedUsersPostsAndTheirPageUnfollows() {
        MainActivity main = Circle.tab(1);
        View followed = Circle.page(main, AttentionFragment.class);
        // The feed is expected to hold two rows, and the first row's text is checked.
        assertEquals("周末去菜市场买了好多菜", text(rows(followed, R.id.rv, 2).getChildAt(0), R.id.tv_content));
        LinearLayout people = followed.findViewById(R.id.ll_container);
        // The row of followed people fills in asynchronously, and exactly one person is expected.
        waitFor(() -> people.getChildCount() == 1);
        assertEquals("阿梅", text(people.getChildAt(0), R.id.tv_name));

        // tv_attend on this page opens the full follow list, and its only row opens that user's
        // page.
        click(followed, R.id.tv_attend);
        AttentionListActivity all = next(main, AttentionListActivity.class);
        rows(all, 1).getChildAt(0).performClick();
        TaActivity ta = next(all, TaActivity.class);
        // The fan count is polled because TaActivity loads the profile from the server.
        waitFor(() -> "1粉丝".equals(text(ta, R.id.tv_fans)));
        assertEquals("阿梅", text(ta, R.id.tv_name));
        assertEquals("周末去菜市场买了好多菜", text(rows(ta, 2).getChildAt(0), R.id.tv_content));
        // Tapping the follow button on a followed user unfollows them: the fans fall from 1 to 0
        // and the label returns to the follow text.
        click(ta, R.id.tv_attend);
        waitFor(() -> "0粉丝".equals(text(ta, R.id.tv_fans)));
        assertEquals("关注", text(ta, R.id.tv_attend));
        // The dispatchFollows table must end empty, so user "1"'s follow was its only row.
        assertEquals(0, server.data().table("dispatchFollows").size());
    }
}
