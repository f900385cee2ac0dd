/*
 * Tests the app's push receiver by broadcasting notification actions, with JSON extras, to the
 * app's own package. A received notification must post a system notification with the alert text
 * and one local unread-count update, without opening a screen. An opened notification must start
 * the screen mapped to its type, with messageId as the id extra. deliver returns the next activity
 * the application started, or null.
 */
package com.fenvolix.dispatch.jpush;

import static com.fenvolix.dispatch.AsUser.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.fifth.MyScoreTaskActivity;
import com.fenvolix.dispatch.ui.fifth.OrderDetailActivity;
import com.fenvolix.dispatch.ui.fifth.TuiGuangActivity;
import com.fenvolix.dispatch.ui.first.CollectGoodDetailActivity;
import com.fenvolix.dispatch.ui.second.CircleDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.service.JPushMessageReceiver;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    /**
     * Started screens are read from the application's shadow, since that is where deliver and the
     * tap look for them.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the UPDATE_MSG_COUNT local broadcasts seen during the first test.
     */
    private int countUpdates;

    @Before
    public void setUp() throws Exception {
        signIn(TestServer.start(), "1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host delivers a notification (action) whose extras are the JSON given. */
    private Intent deliver(String action, String extras) {
        // setPackage limits the broadcast to this app's receivers; the alert text is fixed and
        // only the action and extras vary.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_ALERT, "有人评论了你的动态").putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras));
        // Receivers run on the main looper, so it is idled before checking for a started screen;
        // getNextStartedActivity removes what it returns, so earlier starts do not satisfy later
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aDeliveredNotificationShowsAndTappingItOpensThePost() throws Exception {
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                countUpdates++;
            }
        }, new IntentFilter("com.fenvolix.action.UPDATE_MSG_COUNT"));
        // A received, not opened, notification starts nothing, sends exactly one count update and
        // posts a notification carrying the alert text.
        assertNull(deliver(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"8\",\"messageId\":\"3\"}"));
        assertEquals(1, countUpdates);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("有人评论了你的动态", shadowOf(shown).getContentText());

        // Sending the notification's PendingIntent stands for a tap: type 8 opens the post with
        // messageId 3 as the id and "2" as the type extra.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("3", post.getStringExtra("id"));
        assertEquals("2", post.getStringExtra("type"));
    }

    @Test
    public void eachTypeOpensItsScreenAndOthersOpenNothing() {
        // Pairs of push type and the screen it must open; every delivery uses messageId 7, which
        // must arrive as the id extra.
        String[][] screens = {{"17", OrderDetailActivity.class.getName()}, {"15", CollectGoodDetailActivity.class.getName()},
                {"19", CollectGoodDetailActivity.class.getName()}, {"9", CircleDetailActivity.class.getName()},
                {"20", TuiGuangActivity.class.getName()}, {"21", MyScoreTaskActivity.class.getName()}};
        for (String[] screen : screens) {
            Intent opened = deliver(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":\"" + screen[0] + "\",\"messageId\":\"7\"}");
            assertEquals(screen[1], opened.getComponent().getClassName());
            assertEquals("7", opened.getStringExtra("id"));
        }
        // An unknown type, and a push with no messageId, must open no screen.
        assertNull(deliver(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":\"99\",\"messageId\":\"7\"}"));
        assertNull(deliver(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":\"8\"}"));
    }
}
