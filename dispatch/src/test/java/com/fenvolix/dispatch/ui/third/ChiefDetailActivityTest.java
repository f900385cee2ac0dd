/*
 * Tests the chef list and chef detail pages. A chef's page shows the introduction and feasts split
 * by kind. Following writes a collect row and updates the list behind it, and the call button
 * dials the chef's phone once the call permission is granted. Following while signed out is
 * refused, and an unknown chef id closes the page with a toast. The chef helper waits for the
 * list's three chefs, opens one by position and waits for its name, so each test starts from a
 * loaded detail page.
 */
package com.fenvolix.dispatch.ui.third;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.third.Steps.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChiefDetailActivityTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    private ChiefDetailActivity chef(ChiefListActivity list, int position, String name) {
        shows(root(list), "张大厨,李师傅,王厨师");
        click(rows(root(list), R.id.rv).getChildAt(position));
        ChiefDetailActivity chef = next(list, ChiefDetailActivity.class);
        // Waits on the name text because the detail fills in after the activity starts.
        waitFor(() -> name.equals(text(chef, R.id.tv_name)));
        return chef;
    }

    @Test
    public void chefPageShowsFeastsByKindFollowsAndCalls() {
        signIn(server, "1");
        ChiefListActivity list = Robolectric.setupActivity(ChiefListActivity.class);
        ChiefDetailActivity chef = chef(list, 1, "李师傅");
        assertEquals("中级厨师 | 从业12年", text(chef, R.id.tv_introduce));
        assertEquals("1", text(chef, R.id.tv_bai));
        shows(root(chef), "寿宴十二道");
        // rb_2 switches the feast list to the second kind, showing 流水席白事套餐 instead of 寿宴十二道.
        chef.findViewById(R.id.rb_2).performClick();
        shows(root(chef), "流水席白事套餐");

        click(chef, R.id.tv_attend);
        waitFor(() -> "已关注".equals(text(chef, R.id.tv_attend)));
        // Following chef "2" as user "1" stores exactly one row of kind "chef".
        assertEquals(1, server.data().rows("dispatchCollects", row -> "chef".equals(Data.str(row, "kind"))
                && "2".equals(Data.str(row, "id")) && "1".equals(Data.str(row, "userId"))).size());
        // The second row of the list, still open behind the detail page, then shows the chef as
        // followed too.
        waitFor(() -> "已关注".equals(text(rows(root(list), R.id.rv).getChildAt(1), R.id.tv_attend)));

        click(chef, R.id.iv_kf);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13900000002", text(call.getWindow().getDecorView(), R.id.tv_phone_num));
        // CALL_PHONE is granted only after the dialog is open and before confirming. The next
        // started activity is then an ACTION_CALL intent for the number the dialog showed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(call.findViewById(R.id.tv_confirm));
        Intent dial = shadowOf(chef).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    @Test
    public void followingNeedsALoginAndAnUnknownChefClosesThePage() {
        // No signIn here, so following is refused with the login toast and the button keeps 未关注.
        ChiefDetailActivity chef = chef(Robolectric.setupActivity(ChiefListActivity.class), 0, "张大厨");
        click(chef, R.id.tv_attend);
        toast("请先登录");
        assertEquals("未关注", text(chef, R.id.tv_attend));

        // Started directly with extra id "99", which no listed chef has; the page finishes itself
        // and toasts 厨师不存在.
        ChiefDetailActivity none = Robolectric.buildActivity(ChiefDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChiefDetailActivity.class).putExtra("id", "99")).setup().get();
        waitFor(none::isFinishing);
        assertEquals("厨师不存在", ShadowToast.getTextOfLatestToast());
    }
}
