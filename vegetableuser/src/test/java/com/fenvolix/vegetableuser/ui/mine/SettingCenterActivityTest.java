/*
 * Drives the settings centre end to end under Robolectric against the test server started in each
 * setup, which holds the data every assertion reads back. Setup logs in through LoginActivity,
 * builds MainActivity from the intent login starts, switches to the mine tab and taps its
 * title-bar icon, then builds SettingCenterActivity from the intent that tap starts. Each test
 * opens a settings row through open(), types into the new screen and waits for a toast or a server
 * row before checking the stored values. Every click first idles the main looper, because
 * ButterKnife debounces clicks and re-enables them only in a posted task.
 */
package com.fenvolix.vegetableuser.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.login.LoginActivity;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.widget.SelectPhotoDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J28–J33: the settings centre of user 13800000001 (张三). */
@RunWith(RobolectricTestRunner.class)
public class SettingCenterActivityTest {
    /**
     * The running test server; its data() tables hold what the app actually saved, so assertions
     * read them rather than the screens.
     */
    private Server server;
    private ActivityController<MainActivity> home;
    /**
     * Root view of MineFragment, kept so the avatar test can later see the home screen's avatar
     * refresh after a resume.
     */
    private View mine;
    /**
     * Kept as a controller rather than only the activity so tests can pause and resume settings
     * and make it reload its fields.
     */
    private ActivityController<SettingCenterActivity> controller;
    private SettingCenterActivity settings;

    @Before
    public void setUp() throws Exception {
        // Started before LoginActivity is built, because the login click sends its request to this
        // server.
        server = TestServer.start();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        // Login answers asynchronously, so this polls until an intent is queued; peek leaves the
        // intent in place, so the next line can still take it.
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Built from the intent login started, so MainActivity receives whatever extras login put
        // on it.
        home = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = home.get();
        click(main, R.id.rb_mine);
        // Finds the MineFragment among the fragments the tab switch added; mine and the settings
        // intent both depend on it being present.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MineFragment) {
                // Idling here runs pending fragment work, so getView on the next line returns the
                // inflated view.
                shadowOf(Looper.getMainLooper()).idle();
                mine = page.getView();
                // This icon starts SettingCenterActivity; its intent is taken from MainActivity
                // below.
                mine.findViewById(R.id.ttb_right_icon).performClick();
            }
        }
        controller = Robolectric.buildActivity(SettingCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settings = controller.get();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle(); // runs ButterKnife's posted re-enable of clicks
    }

    private JsonObject user() {
        // Looks the logged-in user up anew on each call by userId "1", so a read made after an
        // edit sees the saved row.
        return server.data().find("vegUsers", "userId", "1");
    }

    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take the next click
        screen.findViewById(id).performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Clicks a settings row, asserts that the started intent targets the expected screen class,
     * and builds that screen from the same intent so its extras arrive.
     */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(int row, Class<T> screen) {
        click(settings, row);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Used where the toast follows a server reply; checks that fail locally, before any request,
     * assert the latest toast directly instead.
     */
    private void waitForToast(String text) {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editAvatarNameAndPhone() throws Exception {
        assertEquals("张三", ((TextView) settings.findViewById(R.id.tv_username)).getText().toString());
        // Grants camera and storage permissions up front so the avatar flow does not stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(settings, R.id.ll_avatar);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectPhotoDialog);
        AsUser.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_album);
        AsUser.pick(settings, 1);
        waitForToast("头像修改成功！");
        // The avatar URL the server stored must match the value the app kept in its preferences.
        assertEquals(Data.str(user(), "headimg"), SpUtil.getValue("headimg"));
        // Opening the stored URL must yield a non-empty body, so the upload itself reached the
        // server.
        try (java.io.InputStream in = new URL(Data.str(user(), "headimg")).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        ImageView avatar = mine.findViewById(R.id.iv_avatar);
        // The mine tab has not picked up the new avatar yet; only a pause and resume of the home
        // screen make it load, which the next lines wait for.
        assertNull(avatar.getDrawable());
        home.pause().resume();
        TestServer.waitFor(() -> avatar.getDrawable() != null);

        UpdateUserNameActivity name = open(R.id.ll_username, UpdateUserNameActivity.class);
        // The rename screen opens pre-filled with the current name.
        assertEquals("张三", ((TextView) name.findViewById(R.id.et_user_name)).getText().toString());
        type(name, R.id.et_user_name, "张三丰");
        click(name, R.id.tv_confirm);
        waitForToast("修改成功！");
        assertEquals("张三丰", Data.str(user(), "userName"));
        // Pausing and resuming settings makes it show the renamed user, which proves it reloads on
        // resume.
        controller.pause().resume();
        assertEquals("张三丰", ((TextView) settings.findViewById(R.id.tv_username)).getText().toString());

        UpdatePhoneActivity phone = open(R.id.ll_phone, UpdatePhoneActivity.class);
        type(phone, R.id.et_phone, "13900000001");
        // The timer button asks the server for a code; the test waits until a vegCodes row exists
        // for the new number.
        click(phone, R.id.tv_timer);
        TestServer.waitFor(() -> server.data().find("vegCodes", "phone", "13900000001") != null);
        // A wrong code is sent first and the server rejects it.
        type(phone, R.id.et_verify, "x");
        click(phone, R.id.tv_confirm);
        waitForToast("验证码错误");
        // Reads the real code from the server's vegCodes row and submits it.
        type(phone, R.id.et_verify, Data.str(server.data().find("vegCodes", "phone", "13900000001"), "code"));
        click(phone, R.id.tv_confirm);
        waitForToast("修改成功！");
        assertTrue(phone.isFinishing());
        assertEquals("13900000001", Data.str(user(), "phone"));
    }

    @Test
    public void changePassword() {
        // Walks the checks in order: an empty confirm field fails locally, then mismatched new
        // passwords fail locally, then a wrong old password fails at the server, then the correct
        // one succeeds.
        ChangePasswordActivity screen = open(R.id.ll_change_password, ChangePasswordActivity.class);
        type(screen, R.id.et_password_old, "123456");
        type(screen, R.id.et_password_new, "abcdef");
        click(screen, R.id.tv_confirm);
        // Only two of the three fields are filled here, so the empty-field check fires before any
        // request.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_password_new_again, "abcdeg");
        click(screen, R.id.tv_confirm);
        assertEquals("两次输入的密码不一样", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_password_old, "654321");
        type(screen, R.id.et_password_new_again, "abcdef");
        click(screen, R.id.tv_confirm);
        // Both new passwords now match, so the request goes out and the server rejects the old
        // password 654321.
        waitForToast("原密码错误");
        type(screen, R.id.et_password_old, "123456");
        click(screen, R.id.tv_confirm);
        waitForToast("密码修改成功！");
        assertTrue(screen.isFinishing());
        assertEquals("abcdef", Data.str(user(), "password"));
    }

    @Test
    public void helpCentreRowOpensItsAnswer() throws Exception {
        HelpCenterActivity help = open(R.id.ll_help_center, HelpCenterActivity.class);
        RecyclerView rv = help.findViewById(R.id.rv);
        // Waits for the three help rows; row 1 holds the address question.
        TestServer.waitFor(() -> rv.getChildCount() == 3);
        assertEquals("如何修改收货地址？", ((TextView) rv.getChildAt(1)).getText().toString());
        // Tapping a help row starts the web-view screen, and the test loads the URL it opened to
        // check that the answer text is served.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        CommonShowWebViewActivity page = Robolectric.buildActivity(CommonShowWebViewActivity.class, next).setup().get();
        assertEquals("帮助详情", ((TextView) page.findViewById(R.id.ttb_title)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.web_base)).getLastLoadedUrl();
        try (java.io.InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("在“我的-地址管理”中新增或编辑地址。"));
        }
    }

    @Test
    public void sendFeedback() {
        FeedbackActivity screen = open(R.id.ll_feedback, FeedbackActivity.class);
        // Confirming with no text fails locally with the empty-content toast.
        click(screen, R.id.tv_confirm);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_feedback_content, "希望增加夜间配送");
        click(screen, R.id.tv_confirm);
        waitForToast("提交成功！");
        assertTrue(screen.isFinishing());
        // The feedback is stored under userId "1", the logged-in user.
        JsonObject row = server.data().find("vegFeedback", "userId", "1");
        assertEquals("希望增加夜间配送", Data.str(row, "content"));
    }

    @Test
    public void logOutBackToLogin() {
        // Logging out finishes settings, starts LoginActivity and clears the stored user id to an
        // empty string.
        click(settings, R.id.tv_logout);
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtil.getUserId());
    }

    @Test
    public void aboutUsClearCacheAndUpgrade() {
        // open() already took the About Us intent, so the null check below shows that the later
        // two rows start nothing.
        open(R.id.ll_about_us, AboutUsActivity.class);
        click(settings, R.id.ll_clear_cache);
        assertEquals("没有缓存", ShadowToast.getTextOfLatestToast());
        // Online upgrade only reports that the app is already up to date; it starts no screen.
        click(settings, R.id.ll_online_upgrade);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
