/*
 * Stores user id "1" directly instead of logging in, builds the main screen and checks that its
 * content frame holds the four tab pages in order. It then clicks each tab and checks that only
 * the matching page is visible.
 */
package com.fenvolix.vegetableuser.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.first.IndexFragment;
import com.fenvolix.vegetableuser.ui.mine.MineFragment;
import com.fenvolix.vegetableuser.ui.three.TrolleyFragment;
import com.fenvolix.vegetableuser.ui.two.ClassifyFragment;
import com.fenvolix.vegetableuser.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen after login: its four tabs show their pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsPage() throws Exception {
        TestServer.start();
        SpUtil.putValue("userid", "1");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<Fragment> pages = new ArrayList<>();
        List<Class<?>> types = new ArrayList<>();
        // Only fragments placed in fl_content are pages; any other fragment the manager holds is
        // skipped.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.fl_content) {
                pages.add(page);
                types.add(page.getClass());
            }
        }
        assertEquals(Arrays.asList(IndexFragment.class, ClassifyFragment.class, TrolleyFragment.class, MineFragment.class), types);
        int[] tabs = {R.id.rb_index, R.id.rb_classify, R.id.rb_trolley, R.id.rb_mine};
        // Goes from the last tab to the first, so the first click moves away from the page shown
        // at start; for i = 3 only pages[3] may be visible.
        for (int i = tabs.length - 1; i >= 0; i--) {
            activity.findViewById(tabs[i]).performClick();
            // Runs the pending fragment transaction before visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j, pages.get(j).isVisible());
            }
        }
        // The loop ends on the first tab, so its page is the visible one and its banner must be on
        // screen.
        assertTrue(pages.get(0).getView().findViewById(R.id.banner).isShown());
    }
}
