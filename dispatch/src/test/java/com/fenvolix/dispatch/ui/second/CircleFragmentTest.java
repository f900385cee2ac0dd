/*
 * Tests the square page of the circle tab for user "1". Posts and hot topics load, and likes and
 * follows reach the server. The user deletes his own post, topics open their own screens, and
 * logged-out likes are refused. Sharing posts a TaskEvent only for a logged-in user. When a video
 * leads a post's media, the photo viewer opens at the right photo. Posts are read and edited in
 * the server's dispatchPosts table through Circle.post, and tearDown drains the main looper.
 */
package com.fenvolix.dispatch.ui.second;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.second.Circle.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.event.TaskEvent;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonPrimitive;
import com.hwangjr.rxbus.annotation.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest {

    private Server server;
    /**
     * Counts the TaskEvents this instance receives; only the sharing test registers, so only there
     * does it grow.
     */
    private int shareTasks;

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
    public void theSquareShowsPostsAndHotTopicsAndTheUserLikesFollowsAndDeletesHisOwnPost() {
        MainActivity main = Circle.tab(0);
        View square = Circle.page(main, CircleFragment.class);
        assertEquals("周末去菜市场买了好多菜", text(rows(square, R.id.rv, 4).getChildAt(0), R.id.tv_content));
        LinearLayout topics = square.findViewById(R.id.ll_container);
        // Four hot topics fill in asynchronously, and the second one's title is checked.
        waitFor(() -> topics.getChildCount() == 4);
        assertEquals("#晒晒我的家常菜#", text(topics.getChildAt(1), R.id.tv_title));

        // Liking the post in row 2 (post "2") must set its shown count to 1 and put user id "1"
        // first in that post's likes array.
        click(rows(square, R.id.rv, 4).getChildAt(2), R.id.iv_click);
        waitFor(() -> "1".equals(text(rows(square, R.id.rv, 4).getChildAt(2), R.id.tv_click)));
        assertEquals(new JsonPrimitive("1"), post(server, "2").getAsJsonArray("likes").get(0));
        // Following from row 2 must flip the label to unfollow and add one follow row for user
        // "3", the author of that post.
        click(rows(square, R.id.rv, 4).getChildAt(2), R.id.tv_attend);
        waitFor(() -> "取消关注".equals(text(rows(square, R.id.rv, 4).getChildAt(2), R.id.tv_attend)));
        assertEquals(1, server.data().rows("dispatchFollows", row -> "3".equals(Data.str(row, "attentionUserId"))).size());

        // Row 1 is the user's own post, so only it is expected to show the delete button.
        View mine = rows(square, R.id.rv, 4).getChildAt(1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_delete_circle).getVisibility());
        click(mine, R.id.tv_delete_circle);
        // Deletion is confirmed through the dialog's tv_delete. The list is then expected to hold
        // three rows, and post "3" must be gone from the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        rows(square, R.id.rv, 3);
        assertNull(post(server, "3"));

        // The second topic opens its detail screen, whose single post's text starts with the topic
        // name.
        topics.getChildAt(1).performClick();
        TopicDetailActivity topic = next(main, TopicDetailActivity.class);
        assertEquals("晒晒我的家常菜 今天做了红烧肉，肥而不腻", text(rows(topic, 1).getChildAt(0), R.id.tv_content));
        // The hot topic screen lists four topics, and its first one matches the square's second
        // topic.
        click(square, R.id.tv_hot_topic);
        HotTopicActivity hot = next(main, HotTopicActivity.class);
        assertEquals("#晒晒我的家常菜#", text(rows(hot, 4).getChildAt(0), R.id.tv_title));
    }

    @Test
    public void aLoggedOutUserReadsTheSquareButMustLogInToLike() {
        // The token is cleared after setUp signed in, so the square is read while logged out.
        SpUtil.putValue("token", "");
        View square = Circle.page(Circle.tab(0), CircleFragment.class);
        // A logged-out like on row 3 (post "1") must raise the login toast and leave that post's
        // two likes unchanged.
        click(rows(square, R.id.rv, 4).getChildAt(3), R.id.iv_click);
        toast("请先登录");
        assertEquals(2, post(server, "1").getAsJsonArray("likes").size());
    }

    @Subscribe
    public void task(TaskEvent event) {
        // The bus calls this once for each TaskEvent while the instance is registered.
        shareTasks++;
    }

    @Test
    public void sharingAPostCountsTheShareTaskOnlyForALoggedInUser() {
        // Registering only inside this test keeps the share events of other tests out of the
        // count.
        RxBusUtil.register(this);
        View square = Circle.page(Circle.tab(0), CircleFragment.class);
        click(rows(square, R.id.rv, 4).getChildAt(0), R.id.tv_share);
        // The first share is made while logged in and must count once.
        waitFor(() -> shareTasks == 1);
        SpUtil.putValue("token", "");
        click(rows(square, R.id.rv, 4).getChildAt(0), R.id.tv_share);
        // After the logged-out share, the looper is idled so any event it posted would already
        // have been counted; the count must stay at 1.
        shadowOf(Looper.getMainLooper()).idle();
        RxBusUtil.unRegister(this);
        assertEquals(1, shareTasks);
    }

    @Test
    public void theFirstPhotoAfterAVideoOpensTheViewerAtThatPhoto() {
        // Post "4" media is rewritten as a video of type "2" first, then two photos of type "1".
        post(server, "4").addProperty("tjImages", "[{\"type\":\"2\",\"url\":\"v.mp4\"},"
                + "{\"type\":\"1\",\"url\":\"a.jpg\"},{\"type\":\"1\",\"url\":\"b.jpg\"}]");
        View square = Circle.page(Circle.tab(0), CircleFragment.class);
        ViewGroup media = rows(square, R.id.rv, 4).getChildAt(0).findViewById(R.id.rv_container);
        // One media view is made for each of the three items.
        assertEquals(3, media.getChildCount());
        // The tap is on the first photo, at index 1 of the mixed list.
        click(media.getChildAt(1), R.id.fl1);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewPager photos = (ViewPager) content.getChildAt(0);
        // The viewer holds only the two photos, without the video, and opens at page 0. So index 1
        // among all media maps to index 0 among the photos.
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals(0, photos.getCurrentItem());
    }
}
