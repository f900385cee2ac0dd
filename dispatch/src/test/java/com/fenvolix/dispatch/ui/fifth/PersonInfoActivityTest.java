/*
 * Exercises profile editing for user "1" against the test server. It covers nickname, sex and
 * signature through dialogs, the avatar through a picked file that is uploaded, and the password
 * and phone screens with their validation messages. Changes are checked both on screen and in the
 * server's dispatchUsers row, and reopening the profile shows the saved values coming back from
 * the server. open waits until the loaded name appears, so an edit never races the first load.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.type;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** Job 6: edit my profile, password and phone. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {
    /**
     * Started in setUp and signed in as user 1, so every test edits that same seeded user.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
    }

    /**
     * Builds the profile screen and blocks until the nickname shown equals name. This is also how
     * a test waits for a reload after an edit.
     */
    private static PersonInfoActivity open(String name) {
        PersonInfoActivity screen = Robolectric.setupActivity(PersonInfoActivity.class);
        waitFor(() -> text(screen, R.id.tv_name).equals(name));
        return screen;
    }

    /**
     * Clicks a profile row, fills the single text field of the dialog it opens, and confirms. It
     * reads the latest dialog, so each call must finish before the next row is clicked.
     */
    private static void answer(PersonInfoActivity screen, int row, String value) {
        click(screen, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_value)).setText(value);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void editedNicknameSexAndSignatureShowAfterReopening() {
        // User 1 starts out male, with the signature 天天好心情.
        PersonInfoActivity screen = open("小周");
        assertEquals("男", text(screen, R.id.tv_sex));
        assertEquals("天天好心情", text(screen, R.id.tv_sign));
        answer(screen, R.id.ll_name, "周周");
        answer(screen, R.id.ll_sign, "今天也送达");
        click(screen, R.id.ll_sex);
        // The sex dialog has buttons instead of a text field, so it is answered directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_woman).performClick();
        waitFor(() -> text(screen, R.id.tv_sex).equals("女"));

        // A second screen loads from the server, which shows the edits were saved and not only
        // displayed.
        PersonInfoActivity again = open("周周");
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("今天也送达", text(again, R.id.tv_sign));
        // Choosing 女 is stored as userSex "2".
        assertEquals("2", Data.str(server.data().find("dispatchUsers", "userId", "1"), "userSex"));
    }

    @Test
    public void pickedAvatarIsUploadedAndKept() throws Exception {
        // Granted first so the avatar chooser does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonInfoActivity screen = open("小周");
        click(screen, R.id.iv_header);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        File photo = File.createTempFile("avatar", ".jpg");
        // Three bytes are enough, because the check is that the same three bytes come back from
        // the stored URL.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Feeds the file back as the result of the pick, which starts the upload.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        toast("修改成功");
        // The server keeps a URL to the upload. Reading it back and counting 3 bytes shows the
        // file itself was stored.
        String url = Data.str(server.data().find("dispatchUsers", "userId", "1"), "headImage");
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(3, in.readAllBytes().length);
        }
    }

    @Test
    public void passwordChangeChecksTheFieldsAndTheOldPassword() {
        UpdatePwdActivity screen = Robolectric.setupActivity(UpdatePwdActivity.class);
        // The repeat field is still empty, so 信息不能为空 is shown.
        type(screen, R.id.et_old_pwd, "123456");
        type(screen, R.id.et_new_pwd, "abc123");
        click(screen, R.id.tv_confirm);
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        // abc123 and abc124 differ, so 两次新密不一致 is shown.
        type(screen, R.id.et_new_pwd1, "abc124");
        click(screen, R.id.tv_confirm);
        assertEquals("两次新密不一致", ShadowToast.getTextOfLatestToast());
        // The new fields now agree, but the old password 000000 is wrong. The server rejects it
        // and the screen stays open.
        type(screen, R.id.et_old_pwd, "000000");
        type(screen, R.id.et_new_pwd1, "abc123");
        click(screen, R.id.tv_confirm);
        toast("原密码错误");
        assertFalse(screen.isFinishing());
        // With the right old password, 123456, the change succeeds, the screen closes and abc123
        // is stored.
        type(screen, R.id.et_old_pwd, "123456");
        click(screen, R.id.tv_confirm);
        toast("修改成功");
        assertTrue(screen.isFinishing());
        assertEquals("abc123", Data.str(server.data().find("dispatchUsers", "userId", "1"), "password"));
    }

    @Test
    public void phoneChangeNeedsTheOldNumberAndTheCodeSentToTheNewOne() {
        UpdatePhoneActivity screen = Robolectric.setupActivity(UpdatePhoneActivity.class);
        type(screen, R.id.et_old_phone, "13900000001");
        type(screen, R.id.et_new_phone, "13900000008");
        // Requests a code for the new number. The server keeps it in dispatchCodes, where the test
        // reads it.
        click(screen, R.id.tv_timer);
        toast("获取成功");
        JsonObject sent = server.data().find("dispatchCodes", "phone", "13900000008");
        // Picks a code that always differs from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000. This way the wrong-code path is hit every run.
        type(screen, R.id.et_code, "000000".equals(Data.str(sent, "code")) ? "111111" : "000000");
        click(screen, R.id.tv_confirm);
        toast("验证码错误");
        type(screen, R.id.et_code, Data.str(sent, "code"));
        // Even with the right code, a wrong old number blocks the change.
        type(screen, R.id.et_old_phone, "13900000002");
        click(screen, R.id.tv_confirm);
        toast("原手机号错误");
        // Only the right old number together with the sent code succeeds and stores 13900000008 as
        // the phone.
        type(screen, R.id.et_old_phone, "13900000001");
        click(screen, R.id.tv_confirm);
        toast("修改成功");
        assertTrue(screen.isFinishing());
        assertEquals("13900000008", Data.str(server.data().find("dispatchUsers", "userId", "1"), "phone"));
    }
}
