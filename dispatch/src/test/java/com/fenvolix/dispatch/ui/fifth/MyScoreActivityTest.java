/*
 * Checks the points screens of the signed-in user "1" against the test server. It covers the
 * points total and history pages, turning points into balance through a dialog, and the daily task
 * screen with its tiered awards, task links and past days. The first test relies on what the
 * server already holds for user 1, such as a total of 350 and a single -10 entry. The second test
 * seeds its own task day. withdraw wraps the dialog steps so the same sequence can be tried with
 * different amounts.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.page;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.started;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.Me.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.first.GuangYiGuangActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.widget.ScoreYEDialog;
import com.fenvolix.dispatch.widget.TakeScoreSuccessDialog;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MyScoreActivityTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
    }

    /**
     * Opens the withdraw dialog, types the amount and confirms. Both dialog steps read the latest
     * dialog, so no other dialog may open between the first click and the confirm.
     */
    private static void withdraw(MyScoreActivity score, String points) {
        score.findViewById(R.id.tv_tx).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_value)).setText(points);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enabling of clicks, which the next test needs
    }

    @Test
    public void myPointsListByKindAndTurnIntoBalance() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View me = meTab(main);
        me.findViewById(R.id.iv_wdjf).performClick();
        MyScoreActivity score = next(main, MyScoreActivity.class);
        // Waits for the total to load. A total of 350 ranks above everyone, as the percent line
        // then shows.
        waitFor(() -> "350".equals(text(score, R.id.tv_score)));
        assertEquals("你已超越100%的人", text(score, R.id.tv_percent));
        // Page 2 of the pager holds a single entry, a deduction of 10 points.
        assertEquals("-10", text(rows(page(score, 2), R.id.rv, 1).getChildAt(0), R.id.tv_score));

        // 1000 is more than the 350 held, so the server refuses with 积分不足.
        withdraw(score, "1000");
        waitFor(() -> ShadowToast.showedToast("积分不足"));
        // 100 points fit. Success shows a ScoreYEDialog and writes exactly one money record with
        // reason 积分提现 and amount 1.00, so 100 points become 1.00 here.
        withdraw(score, "100");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScoreYEDialog);
        assertEquals(1, server.data().rows("dispatchMoneyRecords", row -> "积分提现".equals(Data.str(row, "reason"))
                && "1.00".equals(Data.str(row, "money"))).size());
    }

    @Test
    public void dailyTasksGiveTheirAwardsInOrderAndRouteToWhereTheyAreDone() throws Exception {
        // Seeds a task day for user 1 with task2 through task8 marked done and no extra award
        // taken yet. The award tiers below are computed from this record.
        JsonObject day = new JsonObject();
        day.addProperty("userId", "1");
        // Uses the current date so the record counts as today's.
        day.addProperty("today", LocalDate.now().toString());
        JsonObject done = new JsonObject();
        for (String task : new String[]{"task2", "task3", "task4", "task5", "task6", "task7", "task8"}) {
            done.addProperty(task, 1);
        }
        day.add("done", done);
        day.addProperty("alreadyExtraAward", 0);
        server.data().insert("dispatchTaskDays", day);
        MyScoreTaskActivity tasks = Robolectric.setupActivity(MyScoreTaskActivity.class);
        LinearLayout header = tasks.findViewById(R.id.ll_container);
        // Once loaded, the header holds four children, and the award tiers are read by index.
        waitFor(() -> header.getChildCount() == 4);
        assertEquals("领30积分", text(header.getChildAt(2), R.id.tv_tip));
        // Tapping the tier at index 2 before the one at index 1 is refused with 请按顺序领取.
        header.getChildAt(2).findViewById(R.id.tv_tip).performClick();
        assertEquals("请按顺序领取", ShadowToast.getTextOfLatestToast());
        // Claiming the tier at index 1 shows the success dialog, relabels it 已领取 and raises
        // alreadyExtraAward on the seeded record from 0 to 1.
        header.getChildAt(1).findViewById(R.id.tv_tip).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TakeScoreSuccessDialog);
        waitFor(() -> "已领取".equals(text(header.getChildAt(1), R.id.tv_tip)));
        assertEquals(1, day.get("alreadyExtraAward").getAsInt());

        RecyclerView list = rows(root(tasks), R.id.rv);
        // The first task gives 5 points and has been done 0 of 3 times. Its button starts
        // GuangYiGuangActivity.
        assertEquals("+5积分：完成0/3", text(list.getChildAt(0), R.id.tv_detail));
        list.getChildAt(0).findViewById(R.id.tv_1).performClick();
        started(tasks, GuangYiGuangActivity.class);
        // The button in row 13 instead starts MainActivity with type "15".
        rows(root(tasks), R.id.rv).getChildAt(13).findViewById(R.id.tv_1).performClick();
        Intent me = started(tasks, MainActivity.class);
        assertEquals("15", me.getStringExtra("type"));

        // The right toolbar icon opens past task days, which are listed in two rows. The second
        // row opens that day's detail, where the tier at index 1 shows as claimed and the task
        // list is not empty.
        tasks.findViewById(R.id.iv_right).performClick();
        HistoryTaskActivity history = next(tasks, HistoryTaskActivity.class);
        rows(history, 2).getChildAt(1).performClick();
        MyScoreTaskDetailActivity detail = next(history, MyScoreTaskDetailActivity.class);
        LinearLayout past = detail.findViewById(R.id.ll_container);
        waitFor(() -> past.getChildCount() == 4);
        assertEquals("已领取", text(past.getChildAt(1), R.id.tv_tip));
        assertTrue(rows(root(detail), R.id.rv).getChildCount() > 0);
    }
}
