package com.fenvolix.dispatch.ui.second;

import static com.fenvolix.dispatch.AsUser.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.fenvolix.server.Server;

import org.robolectric.Robolectric;

/** The circle tests' steps: open a page of the circle tab, find a post. */
class Circle {

    /** The main screen on the circle tab, showing its page (0 square, 1 followed, 2 mine). */
    static MainActivity tab(int page) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_second).performClick();
        ViewPager pager = main.findViewById(R.id.vp);
        pager.setCurrentItem(page, false);
        return main;
    }

    /** The view of the tab's page of that class. */
    static View page(MainActivity main, Class<? extends Fragment> type) {
        MainActivity.CircleTab tab = (MainActivity.CircleTab) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainActivity.CircleTab).findFirst().get();
        waitFor(() -> tab.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return tab.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    static JsonObject post(Server server, String tjId) {
        return server.data().find("dispatchPosts", "tjId", tjId);
    }
}
