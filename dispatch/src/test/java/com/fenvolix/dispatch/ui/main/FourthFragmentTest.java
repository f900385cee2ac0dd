/*
 * Tests the messages tab and the stand-alone messages screen against the test server. It checks
 * unread counts for each kind of message, pull-to-refresh, opening the system, comment and
 * activity lists, and marking their messages read on the server. The test instance registers
 * itself on the RxBus in setUp, so flag records the last MsgEvent that the refresh posts. tearDown
 * unregisters it before draining the main looper. A third test sends a chat message and a push
 * broadcast, and expects the conversation list to reload.
 */
package com.fenvolix.dispatch.ui.main;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.fragment;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.event.MsgEvent;
import com.fenvolix.dispatch.ui.fifth.MsgActivity;
import com.fenvolix.dispatch.ui.forth.HuoDongMsgActivity;
import com.fenvolix.dispatch.ui.forth.PingLunMsgActivity;
import com.fenvolix.dispatch.ui.forth.SystemMsgActivity;
import com.fenvolix.dispatch.ui.forth.SystemMsgDetailActivity;
import com.fenvolix.dispatch.ui.second.CircleDetailActivity;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.service.JPushMessageReceiver;

@RunWith(RobolectricTestRunner.class)
public class FourthFragmentTest {

    private Server server;
    /**
     * Holds the latest MsgEvent received from the bus, and stays null until one arrives. JUnit
     * builds a new instance for each test, so it starts null in every test.
     */
    private MsgEvent flag;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The instance is registered before any screen is set up, so events posted while a test
        // runs reach flag.
        RxBusUtil.register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from receiving events from screens set up by later
        // tests.
        RxBusUtil.unRegister(this);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Subscribe
    public void flag(MsgEvent event) {
        flag = event;
    }

    /** A pull down on the list, as a finger does. */
    private static void pull(View layout) {
        // All three events share one down time and one event time. Only y changes, from 10 to 300,
        // and this 290 pixel downward drag is what the refresh layout must read as a pull.
        long now = SystemClock.uptimeMillis();
        // The order down, move, up makes a complete gesture; a move without a prior down would not
        // start one.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 300, 0));
    }

    @Test
    public void theMessagesTabCountsUnreadMessagesAndOpensEachKind() {
        signIn(server, "1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_fourth).performClick();
        // The total of 2 equals the one unread system message plus the one unread activity message
        // asserted next.
        waitFor(() -> "2".equals(text(main, R.id.tv_msg_num)));
        assertEquals("1", text(main, R.id.tv_msg_system));
        assertEquals("1", text(main, R.id.tv_msg_activity));
        // The pull goes to the fragment's own refreshLayout, and the refresh must post a MsgEvent
        // whose isShow is true.
        pull(fragment(main, FourthFragment.class).findViewById(R.id.refreshLayout));
        waitFor(() -> flag != null && flag.isShow());

        click(main, R.id.ll_system);
        SystemMsgActivity system = next(main, SystemMsgActivity.class);
        rows(system, 2).getChildAt(0).performClick();
        // Opening the first system message leads to its detail. The title is polled because the
        // detail loads from the server.
        SystemMsgDetailActivity detail = next(system, SystemMsgDetailActivity.class);
        waitFor(() -> "系统升级通知".equals(text(detail, R.id.tv_title)));
        // Viewing the detail must mark record "2" as seen, with ifLook 1 on the server.
        assertEquals(1, server.data().find("dispatchSysMessages", "recordId", "2").get("ifLook").getAsInt());

        click(main, R.id.ll_msg);
        PingLunMsgActivity comments = next(main, PingLunMsgActivity.class);
        // The comment list holds two rows, newest first. The text of its first row carries a label
        // before the comment itself.
        View newest = rows(comments, 2).getChildAt(0);
        assertEquals("评论内容:店里有新鲜荠菜", text(newest, R.id.tv_pl));
        // Opening the comment list must mark every comment as looked, so the test polls until the
        // server has none left unread.
        waitFor(() -> server.data().rows("dispatchPostComments", row -> !row.get("looked").getAsBoolean()).isEmpty());
        newest.performClick();
        // A comment row opens the post it belongs to, here id "3".
        assertEquals("3", next(comments, CircleDetailActivity.class).getIntent().getStringExtra("id"));

        click(main, R.id.ll_activity);
        HuoDongMsgActivity activities = next(main, HuoDongMsgActivity.class);
        rows(activities, 2).getChildAt(0).performClick();
        // getNextStartedActivity is used instead of next because only the "id" extra of the
        // started screen is checked, not its class.
        assertEquals("1", shadowOf(activities).getNextStartedActivity().getStringExtra("id"));
        // After the activity list is opened, no activity message on the server may still have
        // ifLook "0".
        assertEquals(0, server.data().rows("dispatchActivityMessages", row -> "0".equals(Data.str(row, "ifLook"))).size());
    }

    @Test
    public void theMessagesScreenOfTheOtherTabsShowsTheSameAndALoggedOutUserIsAskedToLogIn() {
        // User "2" opens the messages screen directly, which reuses the same view ids as the tab.
        signIn(server, "2");
        MsgActivity screen = Robolectric.setupActivity(MsgActivity.class);
        waitFor(() -> "1".equals(text(screen, R.id.tv_msg_system)));
        // With a total of zero unread messages for this user, the badge is INVISIBLE rather than
        // showing a number.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tv_msg_num).getVisibility());

        // With the token emptied, a newly set up screen must raise the login toast.
        SpUtil.putValue("token", "");
        Robolectric.setupActivity(MsgActivity.class);
        toast("请先登录");
    }

    @Test
    public void anArrivingPushReloadsTheConversationList() {
        signIn(server, "1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_fourth).performClick();
        // The fragment's own rv is used so the count refers to the conversation list, which starts
        // empty.
        RecyclerView list = fragment(main, FourthFragment.class).findViewById(R.id.rv);
        waitFor(() -> "2".equals(text(main, R.id.tv_msg_num)));
        assertEquals(0, list.getAdapter().getItemCount());

        // A text message is sent to user "3" through the chat client, so a conversation exists
        // once the list reloads.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", "3"));
        // The broadcast is restricted to the app's package so it reaches the app's receiver. The
        // list must reload on it and grow from 0 to 1.
        main.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED).setPackage(main.getPackageName()));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
