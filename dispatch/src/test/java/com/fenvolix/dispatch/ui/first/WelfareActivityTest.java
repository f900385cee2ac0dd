/*
 * Covers public-benefit voting as signed-in user 1. An event list opens an event's entrants, which
 * can be re-sorted, searched and voted for. Each vote raises the count both in the UI and in the
 * server's join rows, which the votes helper reads back by pbpId. After one vote in an event,
 * other entrants still show the plain vote label, but tapping one only brings a refusal toast. An
 * ended event's entrants show an ended label instead.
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
import static com.fenvolix.dispatch.AsUser.type;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.widget.VoteSuccessDialog;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 19: public-benefit votes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WelfareActivityTest {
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

    private String votes(String pbpId) {
        // Looks up the join row whose pbpId matches and returns its voteCount as text, for example
        // "8" after the vote in the first test.
        return Data.str(server.data().find("dispatchWelfareJoins", "pbpId", pbpId), "voteCount");
    }

    @Test
    public void anEntrantGetsTheUsersVote() {
        WelfareActivity events = Robolectric.setupActivity(WelfareActivity.class);
        RecyclerView list = rows(events, 2);
        assertEquals("蔬送者杯歌唱大赛", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("39人已投票", text(list.getChildAt(0), R.id.tv_vote_count));
        list.getChildAt(0).performClick();
        WelfareDetailActivity detail = next(events, WelfareDetailActivity.class);
        RecyclerView entrants = rows(detail, 3);
        // The detail header shows three entrants and 39 votes, the same total the event's list row
        // showed.
        assertEquals("3", text(detail, R.id.tv_bmrs));
        assertEquals("39", text(detail, R.id.tv_tprs));
        assertEquals("张小花", text(entrants.getChildAt(0), R.id.tv_name));
        // rb_2 reorders the entrants. The wait watches the first row's name change rather than
        // sleeping.
        click(detail, R.id.rb_2);
        waitFor(() -> text(entrants.getChildAt(0), R.id.tv_name).equals("青春合唱团"));
        assertEquals("7票", text(entrants.getChildAt(2), R.id.tv_sub_title));

        // Voting for the third row raises its count from 7 to 8, both on screen and in the stored
        // row with pbpId 3, and relabels its button as voted.
        entrants.getChildAt(2).findViewById(R.id.tv_vote).performClick();
        assertEquals("投票成功\n感谢您为“蔬送者杯歌唱大赛”投票", text(shown(VoteSuccessDialog.class).getWindow().getDecorView(), R.id.tv_content));
        waitFor(() -> text(entrants.getChildAt(2), R.id.tv_sub_title).equals("8票"));
        assertEquals("已投票", text(entrants.getChildAt(2), R.id.tv_vote));
        assertEquals("8", votes("3"));

        entrants.getChildAt(0).performClick();
        JoinPersonDetailActivity entrant = next(detail, JoinPersonDetailActivity.class);
        // The entrant detail loads its data asynchronously, so the name is awaited before the
        // other fields are read.
        waitFor(() -> text(entrant, R.id.tv_name).equals("青春合唱团"));
        assertEquals("20", text(entrant, R.id.tv_ps));
        assertEquals("已投票", text(entrant, R.id.tv_confirm));
    }

    private static void search(WelfareDetailActivity detail, String name) {
        type(detail, R.id.et_search, name);
        ((EditText) detail.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void entrantsAreSearchedAndASecondVoteOrAnEndedEventIsRefused() {
        WelfareDetailActivity detail = open(WelfareDetailActivity.class, "1");
        RecyclerView entrants = rows(detail, 3);
        search(detail, "李");
        waitFor(() -> entrants.getChildCount() == 1);
        assertEquals("李大山", text(entrants.getChildAt(0), R.id.tv_name));
        click(detail, R.id.tv_detail);
        WelfareIntroduceActivity rules = next(detail, WelfareIntroduceActivity.class);
        assertEquals("报名参赛者上传演唱视频或照片，观众每人每场活动可投一票，得票最多者获胜。", text(rules, R.id.tv_content));

        // An empty keyword brings back all three entrants.
        search(detail, "");
        waitFor(() -> entrants.getChildCount() == 3);
        entrants.getChildAt(0).findViewById(R.id.tv_vote).performClick();
        shown(VoteSuccessDialog.class);
        // After the first vote, the other rows keep the plain vote label, so a second tap is still
        // possible and is answered with the refusal toast.
        waitFor(() -> text(entrants.getChildAt(1), R.id.tv_vote).equals("投票") && text(entrants.getChildAt(0), R.id.tv_vote).equals("已投票"));
        entrants.getChildAt(1).findViewById(R.id.tv_vote).performClick();
        toast("您已投过票了");
        // Only entrant 1's count changed, and entrant 2 keeps 20, so the refused vote left no
        // stored change.
        assertEquals("13", votes("1"));
        assertEquals("20", votes("2"));

        // Event 2 has ended, so its single entrant shows the ended label in place of a vote
        // button.
        RecyclerView ended = rows(open(WelfareDetailActivity.class, "2"), 1);
        assertEquals("已结束", text(ended.getChildAt(0), R.id.tv_vote));
    }
}
