/*
 * Robolectric test of the Me tab's favourites and activities screens for user 2. keep inserts
 * favourite rows straight into the server's dispatchCollects table before the main screen opens.
 * The test checks the favourite count on the Me tab, both favourite tabs, and that tapping a feast
 * opens its detail. It then checks the joined-activities and votes pages, where an ended vote
 * starts nothing when tapped.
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.ui.third.DinnerDetailActivity;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    /**
     * Stores a favourite of the given kind and item id for user 2.
     */
    private static void keep(Server server, String kind, String id) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", "2");
        row.addProperty("kind", kind);
        row.addProperty("id", id);
        server.data().insert("dispatchCollects", row);
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enabling of clicks, which the next test needs
    }

    @Test
    public void myFavouritesAndMyActivitiesListWhatIKeptAndJoined() throws Exception {
        // Each test starts its own server because the class has no setUp.
        Server server = TestServer.start();
        signIn(server, "2");
        keep(server, "5", "3");
        keep(server, "feast", "1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View me = meTab(main);
        // The count is loaded after the tab opens, so this waits for the "2" that matches the two
        // kept rows.
        waitFor(() -> "2".equals(text(me, R.id.tv_collect)));
        me.findViewById(R.id.tv_collect).performClick();
        MyCollectActivity collect = next(main, MyCollectActivity.class);
        View screen = root(collect);
        // The first tab lists the kind "5" favourite, item 3, as "土豆".
        assertEquals("土豆", text(rows(screen, R.id.rv, 1).getChildAt(0), R.id.tv_name));
        collect.findViewById(R.id.rb_2).performClick();
        // The second tab loads its list after the switch and shows the feast favourite, item 1, as
        // "八大碗喜宴".
        waitFor(() -> "八大碗喜宴".equals(text(rows(screen, R.id.rv).getChildAt(0), R.id.tv_name)));
        rows(screen, R.id.rv).getChildAt(0).performClick();
        // The started detail screen receives the feast's id "1".
        assertEquals("1", started(collect, DinnerDetailActivity.class).getStringExtra("id"));

        me.findViewById(R.id.tv_3).performClick();
        MyHuoDongActivity activities = next(main, MyHuoDongActivity.class);
        // Page 1 lists two joined activities; the first shows rank 1 for the signed-in user.
        RecyclerView joined = rows(page(activities, 1), R.id.rv, 2);
        assertEquals("我的排名：1", text(joined.getChildAt(0), R.id.tv_number_join));
        assertEquals("大别山土蜂蜜", text(joined.getChildAt(0), R.id.tv_name));
        RecyclerView votes = rows(page(activities, 2), R.id.rv, 1);
        assertEquals("已结束", text(votes.getChildAt(0), R.id.tv_status));
        votes.getChildAt(0).performClick();
        // Tapping an ended vote starts no activity.
        assertNull(shadowOf(activities).getNextStartedActivity());
    }
}
