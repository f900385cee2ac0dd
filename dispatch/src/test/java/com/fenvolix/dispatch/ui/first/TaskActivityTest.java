/*
 * Exercises task delegation end to end as signed-in user 1. The user opens the task list, joins a
 * task, is refused a second join, and then posts a new task that must pass field and picture
 * checks before a payment dialog appears. Assertions read both the UI and the test server's stored
 * rows, so both tests share the server handle kept by setUp. The h1600dp qualifier gives a tall
 * screen, so list rows are laid out as children. tearDown idles the main looper so work posted
 * during a test is run.
 */
package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.shown;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.type;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.widget.JoinTaskSuccessDialog;
import com.fenvolix.dispatch.widget.PaymentDialog;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 23: task delegation — join a task, post one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TaskActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Signing in as user 1 is what ties the join rows counted at the end of the first test to
        // userId 1.
        signIn(server, "1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aUserJoinsATaskOnce() {
        TaskActivity screen = Robolectric.setupActivity(TaskActivity.class);
        RecyclerView tasks = rows(screen, 2);
        assertEquals("帮忙代取快递", text(tasks.getChildAt(0), R.id.tv_name));
        // The first task is still awaiting its result, while the second has been revealed, as
        // their date labels show.
        assertEquals("待揭晓", text(tasks.getChildAt(0), R.id.tv_date));
        assertEquals("已揭晓", text(tasks.getChildAt(1), R.id.tv_date));
        tasks.getChildAt(0).performClick();
        TaskDetailActivity detail = next(screen, TaskDetailActivity.class);
        // A join is seen through the participant count: one person before the tap, two after the
        // success dialog.
        waitFor(() -> text(detail, R.id.tv_number_join).equals("1人参加"));
        assertEquals("老王", text(detail, R.id.tv_user_name));
        assertEquals("¥5.00", text(detail, R.id.tv_price));
        click(detail, R.id.tv_confirm);
        shown(JoinTaskSuccessDialog.class);
        waitFor(() -> text(detail, R.id.tv_number_join).equals("2人参加"));
        // A second tap on the same task must be refused. The row count below confirms that exactly
        // one join exists for mission 1 and user 1.
        click(detail, R.id.tv_confirm);
        toast("您已参与该任务");
        assertEquals(1, server.data().rows("dispatchMissionJoins", join -> "1".equals(Data.str(join, "amId")) && "1".equals(Data.str(join, "userId"))).size());
    }

    @Test
    public void aPostedTaskNeedsItsFieldsAndAPictureAndWaitsForPayment() throws Exception {
        TaskActivity screen = Robolectric.setupActivity(TaskActivity.class);
        click(screen, R.id.fab);
        SubmitTaskActivity post = next(screen, SubmitTaskActivity.class);
        type(post, R.id.et_name, "帮忙遛狗");
        type(post, R.id.et_content, "周末上午遛狗一小时");
        // Submitting with the price still empty gives the empty-field toast. Typing a price then
        // moves the check on to the picture requirement.
        click(post, R.id.tv_action_bar_right_text);
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        type(post, R.id.tv_price, "20");
        click(post, R.id.tv_action_bar_right_text);
        assertEquals("至少一张图", ShadowToast.getTextOfLatestToast());

        // Camera and storage permissions are granted first, so tapping the picture slot can go on
        // to its chooser dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pictures = post.findViewById(R.id.rv);
        pictures.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        File photo = File.createTempFile("dog", ".jpg");
        // Three arbitrary bytes are enough, because the checks below only look at the stored
        // upload path and not at the image content.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        waitFor(() -> shadowOf(post).peekNextStartedActivity() != null);
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The adapter grows from one slot to two once the picture is added, and only then can the
        // submit go through.
        waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        click(post, R.id.tv_action_bar_right_text);
        shown(PaymentDialog.class);

        JsonObject task = server.data().find("dispatchMissions", "name", "帮忙遛狗");
        // The typed price 20 is stored with two decimals as "20.00", and missionImage holds an
        // uploaded-file path.
        assertEquals("20.00", Data.str(task, "missionPrice"));
        assertTrue(Data.str(task, "missionImage").contains("/files/"));
        // The task's orderNumber is the key to its order row. That row's orderType and orderStatue
        // are pinned to the values the server stores for a freshly posted task.
        JsonObject order = server.data().find("dispatchOrders", "orderNumber", Data.str(task, "orderNumber"));
        assertEquals("3", Data.str(order, "orderType"));
        assertEquals("1", Data.str(order, "orderStatue"));
        rows(Robolectric.setupActivity(TaskActivity.class), 2);
    }
}
