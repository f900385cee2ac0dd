package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.ui.fifth.Me.login;
import static com.fenvolix.dispatch.ui.fifth.Me.meTab;
import static com.fenvolix.dispatch.ui.fifth.Me.next;
import static com.fenvolix.dispatch.ui.fifth.Me.started;
import static com.fenvolix.dispatch.ui.fifth.Me.rows;
import static com.fenvolix.dispatch.ui.fifth.Me.text;
import static com.fenvolix.dispatch.ui.fifth.Me.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvolix.common.base.ViewPagerAdapter;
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

    private static void keep(Server server, String kind, String id) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", "2");
        row.addProperty("kind", kind);
        row.addProperty("id", id);
        server.data().insert("dispatchCollects", row);
    }

    private static RecyclerView page(MyHuoDongActivity activities, int position, int count) {
        ViewPager pager = activities.findViewById(R.id.vp);
        pager.setCurrentItem(position);
        View page = ((ViewPagerAdapter) pager.getAdapter()).getFragmentByPosition(position).getView();
        waitFor(() -> rows(page, R.id.rv).getChildCount() == count);
        return rows(page, R.id.rv);
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enabling of clicks, which the next test needs
    }

    @Test
    public void myFavouritesAndMyActivitiesListWhatIKeptAndJoined() throws Exception {
        Server server = TestServer.start();
        login(server, "2");
        keep(server, "5", "3");
        keep(server, "feast", "1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View me = meTab(main);
        waitFor(() -> "2".equals(text(me, R.id.tv_collect)));
        me.findViewById(R.id.tv_collect).performClick();
        MyCollectActivity collect = next(main, MyCollectActivity.class);
        View screen = collect.getWindow().getDecorView();
        waitFor(() -> rows(screen, R.id.rv).getChildCount() == 1);
        assertEquals("土豆", text(rows(screen, R.id.rv).getChildAt(0), R.id.tv_name));
        collect.findViewById(R.id.rb_2).performClick();
        waitFor(() -> "八大碗喜宴".equals(text(rows(screen, R.id.rv).getChildAt(0), R.id.tv_name)));
        rows(screen, R.id.rv).getChildAt(0).performClick();
        assertEquals("1", started(collect, DinnerDetailActivity.class).getStringExtra("id"));

        me.findViewById(R.id.tv_3).performClick();
        MyHuoDongActivity activities = next(main, MyHuoDongActivity.class);
        RecyclerView joined = page(activities, 1, 2);
        assertEquals("我的排名：1", text(joined.getChildAt(0), R.id.tv_number_join));
        assertEquals("大别山土蜂蜜", text(joined.getChildAt(0), R.id.tv_name));
        RecyclerView votes = page(activities, 2, 1);
        assertEquals("已结束", text(votes.getChildAt(0), R.id.tv_status));
        votes.getChildAt(0).performClick();
        assertNull(shadowOf(activities).getNextStartedActivity());
    }
}
