/*
 * Drives the circle post form end to end as user "1", against the server from TestServer.start().
 * An empty submit is refused first. Content, a hot topic, a place and a video are then filled in
 * before posting. The stored post is read back with Circle.post, and the square tab's first row
 * must show it. After each picker returns, the test waits for the submit page's own text to change
 * rather than reading it right after the click.
 */
package com.fenvolix.dispatch.ui.second;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.type;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.second.Circle.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SubmitCircleActivityTest {

    /**
     * Started anew for each test; the post checks read the stored data back from it.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
        // Location, storage and phone-state permissions are granted up front, so the form and its
        // pickers run without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // Runs what is still queued on the main looper, so work started by the test finishes
        // before the next test starts its own server.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPostWithAVideoATopicAndAPlaceShowsFirstInTheSquare() throws Exception {
        SubmitCircleActivity submit = Robolectric.setupActivity(SubmitCircleActivity.class);
        // Submitting before anything is filled in must be refused with the empty-content toast.
        click(submit, R.id.tv_action_bar_right_text);
        toast("信息不能为空");
        type(submit, R.id.et_content, "晚饭吃饺子");

        click(submit, R.id.tv_title);
        HotTopicActivity topics = next(submit, HotTopicActivity.class);
        // The topic list must reach 4 rows; picking the first sets the title to that topic wrapped
        // in # marks.
        rows(topics, 4).getChildAt(0).performClick();
        waitFor(() -> "#晒晒我的家常菜#".equals(text(submit, R.id.tv_title)));
        click(submit, R.id.tv_address);
        SelectAddressActivity place = next(submit, SelectAddressActivity.class);
        RecyclerView places = place.findViewById(R.id.rv);
        waitFor(() -> places.getAdapter().getItemCount() > 0);
        // The place list comes from the server, so it is read only once non-empty. The first row's
        // name is kept to match against the address field.
        View first = rows(place, places.getAdapter().getItemCount()).getChildAt(0);
        String title = text(first, R.id.tv_name);
        first.performClick();
        waitFor(() -> title.equals(text(submit, R.id.tv_address)));

        // A three-byte temp file is enough for a video entry; submit.video receives it as a single
        // Photo.
        File video = File.createTempFile("dinner", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        submit.video(Collections.singletonList(new Photo(video.getPath())));
        click(submit, R.id.tv_action_bar_right_text);
        toast("发表成功");
        assertTrue(submit.isFinishing());
        // The new post is looked up under "5". Its thId is the picked topic "1", tjAddr equals the
        // chosen place's name, and tjImages must contain "type":"2" for the attached video.
        JsonObject post = post(server, "5");
        assertEquals("1", post.get("thId").getAsString());
        assertEquals(title, post.get("tjAddr").getAsString());
        assertTrue(post.get("tjImages").getAsString().contains("\"type\":\"2\""));

        // In tab 0 the new post is the first of 5 rows. Its content is the topic without # marks
        // followed by the text, and the play icon is visible because it has a video.
        View square = Circle.page(Circle.tab(0), CircleFragment.class);
        View newest = rows(square, R.id.rv, 5).getChildAt(0);
        assertEquals("晒晒我的家常菜 晚饭吃饺子", text(newest, R.id.tv_content));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.iv_play1).getVisibility());
    }
}
