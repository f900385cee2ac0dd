/*
 * Drives the collect-likes campaign screens against the test server, checking what they show and
 * what they write to the joins and orders tables. One test follows user 1, who has not joined,
 * browsing, voting and then joining by payment. The other follows user 2, a participant, who
 * trades points for likes and is held to one vote per campaign. join(), vote() and exchange() wrap
 * the lookups and taps the two tests repeat.
 */
package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.open;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.shown;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.widget.ClickSuccessDialog;
import com.fenvolix.dispatch.widget.PaymentDialog;
import com.fenvolix.dispatch.widget.ScoreSuccessDialog;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: collect-likes campaigns — join, vote, points for likes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OneCollectZan2ActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds a join row by its activityJoinPersonId; vote counts and order links are read from it
     * after each action.
     */
    private JsonObject join(String id) {
        return server.data().find("dispatchCollectLikesJoins", "activityJoinPersonId", id);
    }

    private static void vote(RecyclerView persons, int row) {
        // Runs posted main-looper work first, so the list's rows are laid out before one is picked
        // by index.
        shadowOf(Looper.getMainLooper()).idle();
        persons.getChildAt(row).findViewById(R.id.iv_click).performClick();
    }

    /** Trades points for likes in the dialog; answers the dialog's hint. */
    private static String exchange(CollectGoodDetailActivity detail, String likes) {
        // Opens the exchange dialog. The hint is read after confirming, and it still shows the
        // points the dialog opened with, not the points left.
        click(detail, R.id.tv_confirm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText count = dialog.findViewById(R.id.et_value);
        count.setText(likes);
        dialog.findViewById(R.id.tv_confirm).performClick();
        return count.getHint().toString();
    }

    @Test
    public void campaignsAreListedAndAUserVotesAndJoinsByOrdering() {
        // As user 1, the detail's confirm button leads to a paid join, as the second half of this
        // test shows.
        signIn(server, "1");
        OneCollectZan2Activity screen = Robolectric.setupActivity(OneCollectZan2Activity.class);
        RecyclerView list = rows(screen, 2);
        assertEquals("大别山土蜂蜜", text(list.getChildAt(0), R.id.tv_name));
        LinearLayout coming = screen.findViewById(R.id.ll_container);
        // Campaigns not yet started sit in ll_container, apart from the running list; tapping one
        // opens a list of such campaigns.
        assertEquals("赣南脐橙", text(coming.getChildAt(0), R.id.tv_name));
        coming.getChildAt(0).performClick();
        CollectGoodDaiJinXingActivity later = next(screen, CollectGoodDaiJinXingActivity.class);
        assertEquals("赣南脐橙", text(rows(later, 1).getChildAt(0), R.id.tv_name));

        list.getChildAt(0).performClick();
        CollectGoodDetailActivity detail = next(screen, CollectGoodDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_title).equals("大别山土蜂蜜"));
        assertEquals("2人", text(detail, R.id.tv_number_join));
        RecyclerView persons = rows(detail, 2);
        assertEquals("阿梅", text(persons.getChildAt(0), R.id.tv_name));
        assertEquals("老王", text(persons.getChildAt(1), R.id.tv_name));
        // Row 1 is 老王, whose join row has id "1"; one vote raises its voteCount to 6 and shows a
        // success dialog naming him.
        vote(persons, 1);
        assertEquals("恭喜您，\n为老王点赞成功", text(shown(ClickSuccessDialog.class).getWindow().getDecorView(), R.id.tv_name));
        assertEquals("6", Data.str(join("1"), "voteCount"));

        // Joining creates join 6 for user 1, linked by orderNumber to an order of orderType "6" at
        // 1.00. Both rows exist as soon as the payment dialog shows, before anything is paid.
        click(detail, R.id.tv_confirm);
        shown(PaymentDialog.class);
        JsonObject order = server.data().find("dispatchOrders", "orderNumber", Data.str(join("6"), "orderNumber"));
        assertEquals("6", Data.str(order, "orderType"));
        assertEquals("1.00", Data.str(order, "orderPrice"));
        assertEquals("1", Data.str(join("6"), "userId"));
    }

    @Test
    public void aParticipantTradesPointsForLikesWhileThePointsLastAndVotesOnce() {
        // User 2 has already joined campaign 1, so the button reads 积分换赞 and opens the points
        // exchange.
        signIn(server, "2");
        CollectGoodDetailActivity detail = open(CollectGoodDetailActivity.class, "1");
        waitFor(() -> text(detail, R.id.tv_confirm).equals("积分换赞"));
        // With 50 points at 10 points per like, 3 likes cost 30 and lift user 2's own entry to 11
        // votes. The second try opens with 20 points, needs 30, and is refused with 积分不足, so
        // voteCount stays at 11.
        assertEquals("当前积分50，10积分换1个赞", exchange(detail, "3"));
        assertEquals("兑换成功", text(shown(ScoreSuccessDialog.class).getWindow().getDecorView(), R.id.tv_content));
        RecyclerView persons = rows(detail, 2);
        waitFor(() -> text(persons.getChildAt(0), R.id.tv_number).equals("11票"));
        assertEquals("当前积分20，10积分换1个赞", exchange(detail, "3"));
        toast("积分不足");
        assertEquals("11", Data.str(join("2"), "voteCount"));

        // A vote for the other entry succeeds. A second vote in the same campaign is then refused
        // with 您已为该活动点过赞, even for the user's own entry, and the count stays at 11.
        vote(persons, 1);
        shown(ClickSuccessDialog.class);
        vote(persons, 0);
        toast("您已为该活动点过赞");
        assertEquals("11", Data.str(join("2"), "voteCount"));
    }
}
