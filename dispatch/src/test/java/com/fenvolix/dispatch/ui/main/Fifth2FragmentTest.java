/*
 * Drives the main screen's me tab against a fresh test server and checks what each signed-in user
 * sees there. The first test follows one user from the profile loading, through a bus event that
 * lights the message dot and a scan whose result opens an order detail, to the orders menu. The
 * second test contrasts a user whose role menus stay hidden with a cleared token, which must end
 * in a login toast. Each test starts its own server in setUp before signing in.
 */
package com.fenvolix.dispatch.ui.main;

import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.started;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.Me.meTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.event.MsgEvent;
import com.fenvolix.dispatch.ui.fifth.MyOrderActivity;
import com.fenvolix.dispatch.ui.fifth.OrderDetailActivity;
import com.fenvolix.dispatch.ui.fifth.ScanActivity;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.server.Server;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Fifth2FragmentTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enabling of clicks, which the next test needs
    }

    @Test
    public void meTabShowsTheUserTheMenusOfItsRolesAndTheScannedOrder() throws Exception {
        // User "3" is the fixture whose role entries tv_4 and tv_6 are expected to be visible.
        signIn(server, "3");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View me = meTab(main);
        // The profile arrives asynchronously, so the test polls for the name before it reads any
        // other field of the tab.
        waitFor(() -> "老王".equals(text(me, R.id.tv_name)));
        assertEquals("0", text(me, R.id.tv_collect));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_4).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_6).getVisibility());
        // The invite code is checked in shared preferences rather than on screen, so loading the
        // profile must also store it under "invitecode".
        assertEquals("WANG03", SpUtil.getValue("invitecode"));
        // The list under rv is expected to hold four rows, and the name in the first row is
        // checked.
        assertEquals("土豆", text(rows(me, R.id.rv, 4).getChildAt(0), R.id.tv_name));

        // An unread-message event posted on the bus must turn the dot on; the dot is polled for
        // rather than read at once.
        RxBusUtil.postEvent(new MsgEvent(true));
        waitFor(() -> me.findViewById(R.id.v_dot).getVisibility() == View.VISIBLE);

        // The scan icon must start ScanActivity, and started hands back the intent that main
        // launched.
        me.findViewById(R.id.iv_sys).performClick();
        Intent scan = started(main, ScanActivity.class);
        // The scan screen is built from the captured intent and set up so its launch path runs.
        Robolectric.buildActivity(ScanActivity.class, scan).setup();
        // The result is fed back to main as if a code had been scanned, so main must open the
        // order detail with the scanned text as its "id" extra.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "202405010001"));
        Intent detail = started(main, OrderDetailActivity.class);
        assertEquals("202405010001", detail.getStringExtra("id"));

        // The orders entry must start MyOrderActivity from main.
        me.findViewById(R.id.tv_order2).performClick();
        next(main, MyOrderActivity.class);
    }

    @Test
    public void aUserWithoutRolesSeesNoRoleMenusAndALoggedOutOneIsAskedToLogIn() throws Exception {
        // User "1" is the fixture without roles.
        signIn(server, "1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View me = meTab(main);
        waitFor(() -> "小周".equals(text(me, R.id.tv_name)));
        assertEquals("1", text(me, R.id.tv_attend));
        assertEquals(View.GONE, me.findViewById(R.id.tv_4).getVisibility());
        // The scan icon is INVISIBLE rather than GONE for this user, so it still keeps its space
        // in the layout.
        assertEquals(View.INVISIBLE, me.findViewById(R.id.iv_sys).getVisibility());

        // Emptying the stored token logs the user out; a new MainActivity is set up because the
        // first one has already loaded its profile.
        SpUtil.putValue("token", "");
        meTab(Robolectric.setupActivity(MainActivity.class));
        // The login toast comes from the new tab's load, so it is polled for.
        waitFor(() -> ShadowToast.showedToast("请先登录"));
    }
}
