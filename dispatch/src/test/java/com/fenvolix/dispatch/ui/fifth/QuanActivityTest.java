/*
 * Checks the coupon list of user "1". It covers how each coupon shows its use, validity and
 * amount, that only one of the two rows opens a place to spend it, and that a coupon changed on
 * the server drops its image background after a refresh. Each test starts its own server and signs
 * in itself, since there is no setUp.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.started;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.Me.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.first.FuPinActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.server.Server;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuanActivityTest {

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enabling of clicks, which the next test needs
    }

    @Test
    public void myCouponsShowTheirStateAndAUsableOneLeadsToWhereItIsUsed() throws Exception {
        signIn(TestServer.start(), "1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View me = meTab(main);
        // tv_2 on the Me tab opens the coupons.
        me.findViewById(R.id.tv_2).performClick();
        QuanActivity coupons = next(main, QuanActivity.class);
        View screen = root(coupons);
        RecyclerView rv = rows(screen, R.id.rv, 2);
        // Row 0 is marked 扶贫可用 and is valid until 2099-12-31, while row 1 is worth 5.00.
        assertEquals("扶贫可用", text(rv.getChildAt(0), R.id.tv1));
        assertEquals("有效期:2024-01-01至2099-12-31", text(rv.getChildAt(0), R.id.tv_date));
        assertEquals("¥5.00", text(rv.getChildAt(1), R.id.tv_yh_money));

        // Tapping row 1 starts nothing, while tapping row 0 opens FuPinActivity.
        rv.getChildAt(1).performClick();
        assertNull(shadowOf(coupons).getNextStartedActivity());
        rv.getChildAt(0).performClick();
        started(coupons, FuPinActivity.class);
    }

    @Test
    public void aCouponUsableAgainAfterARefreshLosesTheExpiredBackground() throws Exception {
        Server server = TestServer.start();
        signIn(server, "1");
        QuanActivity coupons = Robolectric.setupActivity(QuanActivity.class);
        View second = rows(root(coupons), R.id.rv, 2).getChildAt(1);
        ImageView bg = second.findViewById(R.id.iv_bg);
        // Once loaded, row 1 shows an image background.
        waitFor(() -> bg.getDrawable() instanceof BitmapDrawable);
        // Edits the server rows in place: coupon 1 gets dcuStatue "2" and coupon 2 an end date of
        // 2099-12-31.
        server.data().find("dispatchCoupons", "dcuId", "1").addProperty("dcuStatue", "2");
        server.data().find("dispatchCoupons", "dcuId", "2").addProperty("endTime", "2099-12-31");
        // The waits hold on to the same row view and ImageView taken above, so they pass only if
        // the refresh rebinds those views with the new date and a plain colour background.
        coupons.refreshList();
        waitFor(() -> "有效期:2024-01-01至2099-12-31".equals(text(second, R.id.tv_date)));
        waitFor(() -> bg.getDrawable() instanceof ColorDrawable);
    }
}
