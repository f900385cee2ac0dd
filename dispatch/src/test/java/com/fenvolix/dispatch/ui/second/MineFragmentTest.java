/*
 * Tests the mine page of the circle tab. For user "2", the profile header, counts and posts load,
 * and deleting the newest post removes it from the server. When logged out, the page gives a login
 * toast and leaves the name empty. setUp sends RxJava io work to a single thread so the page's
 * loads run in order, and tearDown drains the main looper and restores the default schedulers.
 */
package com.fenvolix.dispatch.ui.second;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // One io thread: the page's two loads (when first shown, when visible) answer before the delete.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        // RxJavaPlugins handlers are global, so resetting them keeps the single-thread io
        // scheduler out of the tests that follow.
        RxJavaPlugins.reset();
    }

    @Test
    public void myCirclePageShowsMeAndMyPostsWhichIDelete() {
        signIn(server, "2");
        View mine = Circle.page(Circle.tab(2), MineFragment.class);
        // The name is polled because the profile loads asynchronously; the other header fields are
        // read after it.
        waitFor(() -> "阿梅".equals(text(mine, R.id.tv_name)));
        // For this user, the combined sex and address field shows only the sex.
        assertEquals("女", text(mine, R.id.tv_sex_address));
        assertEquals("1粉丝", text(mine, R.id.tv_fans));
        assertEquals("0关注", text(mine, R.id.tv_attention));
        // The list is expected to hold two posts, newest first. Its date is shown as a full date
        // and time, to the second.
        View newest = rows(mine, R.id.rv, 2).getChildAt(0);
        assertEquals("2024-05-04 10:00:00", text(newest, R.id.tv_date1));
        click(newest, R.id.tv_delete);
        // Deletion is confirmed through the dialog's tv_delete. One row is then expected to
        // remain, and post "4" must be gone from the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        rows(mine, R.id.rv, 1);
        assertEquals(null, Circle.post(server, "4"));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() {
        // The token is emptied before the page is opened, so the page loads logged out.
        SpUtil.putValue("token", "");
        View mine = Circle.page(Circle.tab(2), MineFragment.class);
        toast("请先登录");
        // No profile is loaded for a logged-out user, so the name stays empty.
        assertEquals("", text(mine, R.id.tv_name));
    }
}
