/*
 * Robolectric test of reviewing a bought product. It seeds order E1 for user 1 with status 4,
 * opens its detail, and reaches the review screen through the goods row's comment button. The test
 * checks that a blank review is refused, that a rated review is stored against the product, and
 * that the order then moves to status 5. A second review of the same order is refused after that.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.Me.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentGoodsActivityTest {

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enabling of clicks, which the next test needs
    }

    @Test
    public void aReviewOfBoughtGoodsGoesToTheProductAndEndsTheOrder() throws Exception {
        // Each test starts its own server because the class has no setUp.
        Server server = TestServer.start();
        signIn(server, "1");
        // Status 4 is the state in which the detail screen offers a review for the goods row.
        JsonObject order = order(server, "1", "E1", "4", 4, "2024-05-03");
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("id", "E1").putExtra("type", "4")).setup().get();
        LinearLayout goods = detail.findViewById(R.id.ll_container);
        // The goods rows arrive from the server, so this waits for the single row.
        waitFor(() -> goods.getChildCount() == 1);
        goods.getChildAt(0).findViewById(R.id.tv_comment).performClick();
        CommentGoodsActivity comment = next(detail, CommentGoodsActivity.class);

        comment.findViewById(R.id.tv_confirm).performClick();
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        // Lets the confirm button accept the second click below, for the reason given in tearDown.
        ShadowLooper.idleMainLooper();
        ((RatingBar) comment.findViewById(R.id.rb)).setRating(4);
        ((EditText) comment.findViewById(R.id.et_comment)).setText("很甜，下次还买");
        comment.findViewById(R.id.tv_confirm).performClick();
        waitFor(comment::isFinishing);
        assertTrue(ShadowToast.showedToast("评论成功"));
        // Finds the stored review by its text; the four-star rating is stored as "4.0" against
        // product "1".
        List<JsonObject> reviews = server.data().rows("dispatchComments", row -> "很甜，下次还买".equals(Data.str(row, "pingjiaContent")));
        assertEquals("1", Data.str(reviews.get(0), "productId"));
        assertEquals("4.0", Data.str(reviews.get(0), "evaluateFenshu"));
        // The server moved the seeded order from status 4 to 5 once the review was stored.
        assertEquals(5, order.get("orderStatue").getAsInt());

        // Opens the review screen directly for E1; with the order now at status 5, submitting is
        // refused with "该订单不能评价".
        CommentGoodsActivity again = Robolectric.buildActivity(CommentGoodsActivity.class,
                new Intent().putExtra("id", "E1").putExtra("bean", "1")).setup().get();
        ((EditText) again.findViewById(R.id.et_comment)).setText("再评一次");
        again.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> ShadowToast.showedToast("该订单不能评价"));
    }
}
