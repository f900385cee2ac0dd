/*
 * Tests how a post opened from a shared link differs from one opened inside the app. The first
 * test fetches the share page from the test server, follows its link through MobLinkActivity to
 * CircleDetailActivity, and checks that back leads to MainActivity. The second opens the post
 * directly and checks that back just finishes it. Each test signs user 1 in on freshly reset
 * server data.
 */
package com.fenvolix.dispatch.index_pop;

import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.ui.second.CircleDetailActivity;
import com.mob.moblink.MobLinkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class SceneListenerTest {

    @Before
    public void setUp() throws Exception {
        signIn(TestServer.start(), "1");
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper so it does not spill into the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSharedPostsLinkOpensThePostAndLeavingItGoesToTheMainScreen() throws Exception {
        String page;
        // Post id 3 fills the share page's address, and the page's first href is taken as the link
        // a user would tap.
        try (InputStream in = new URL(String.format(WebUrl.SHARETOPICHTML, "3")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, link.find());
        // The href is HTML-escaped, so &amp; is turned back into & before it is parsed as the deep
        // link.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(link.group(1).replace("&amp;", "&")));
        MobLinkActivity mobLink = Robolectric.buildActivity(MobLinkActivity.class, open).setup().get();
        // MobLinkActivity only forwards: it finishes at once and starts the post screen.
        assertTrue(mobLink.isFinishing());
        CircleDetailActivity detail = next(mobLink, CircleDetailActivity.class);
        // Waits until the post's list shows three rows, then checks the first row's content text.
        RecyclerView list = rows(detail, 3);
        assertEquals("春季养生吃什么 春天多吃点荠菜", text(list.getChildAt(0), R.id.tv_content));
        detail.onBackPressed();
        // next asserts that the screen started on back is MainActivity.
        next(detail, MainActivity.class);
    }

    @Test
    public void aPostOpenedInTheAppJustClosesOnBack() {
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("id", "3").putExtra("type", "1")).setup().get();
        detail.onBackPressed();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(detail.isFinishing());
    }
}
