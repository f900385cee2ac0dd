/*
 * As user "2", opens a post from the square in its detail screen. The test rejects a blank
 * comment, posts a comment and deletes it, then removes the user's existing like, checking both
 * the list and the server's tables. A second test shows the detail screen finishing during setup
 * when no token is stored.
 */
package com.fenvolix.dispatch.ui.second;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.type;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleDetailActivityTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "2");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPostOpenedFromTheSquareTakesAndDropsMyCommentAndMyLike() {
        View square = Circle.page(Circle.tab(0), CircleFragment.class);
        // The square is expected to hold four rows. The second row is the post whose id "3" is
        // checked on the server below.
        rows(square, R.id.rv, 4).getChildAt(1).performClick();
        // The square view's context is cast to Activity because next needs the activity that
        // started the detail.
        CircleDetailActivity detail = next((android.app.Activity) square.getContext(), CircleDetailActivity.class);
        // The detail list starts with three rows: the post at index 0 and its two comments after
        // it.
        RecyclerView list = rows(detail, 3);
        // substring(8) drops the first eight characters of the post's text before comparing, so
        // only the content after them is checked.
        assertEquals("春天多吃点荠菜", text(list.getChildAt(0), R.id.tv_content).substring(8));
        assertEquals("店里有新鲜荠菜", text(list.getChildAt(2), R.id.tv_content));

        // Spaces alone must count as empty: submitting them gives the toast and posts nothing.
        type(detail, R.id.et_content, "   ");
        click(detail, R.id.iv_submit);
        toast("信息不能为空");
        type(detail, R.id.et_content, "我也要试试");
        click(detail, R.id.iv_submit);
        // The new comment is appended, so it becomes row 3 and the count rises from three to four.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View comment = rows(detail, 4).getChildAt(3);
        assertEquals("我也要试试", text(comment, R.id.tv_content));
        // The delete icon stays GONE on another user's comment at row 2, while the user's own new
        // comment has one.
        assertEquals(View.GONE, rows(detail, 4).getChildAt(2).findViewById(R.id.iv_delete).getVisibility());
        click(comment, R.id.iv_delete);
        toast("删除成功");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // After deletion, both the list and the server are back to two comments on post "3".
        assertEquals(2, server.data().rows("dispatchPostComments", row -> "3".equals(Data.str(row, "tjId"))).size());

        // User "2" had already liked post "3". Tapping like again removes it, so the shown count
        // and the server's likes array both drop to zero.
        click(rows(detail, 3).getChildAt(0), R.id.iv_click);
        waitFor(() -> "0".equals(text(rows(detail, 3).getChildAt(0), R.id.tv_click)));
        assertEquals(0, Circle.post(server, "3").getAsJsonArray("likes").size());
    }

    @Test
    public void aLoggedOutUserIsSentAway() {
        SpUtil.putValue("token", "");
        // The extras "id" "3" and "type" "1" are given, but with the token empty the activity must
        // finish during setup.
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class,
                new android.content.Intent().putExtra("id", "3").putExtra("type", "1")).setup().get();
        assertEquals(true, detail.isFinishing());
    }
}
