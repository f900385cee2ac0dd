/*
 * Drives the login screen against a test server that is started before each test, filling phone
 * and password, clicking login and then checking which screen is started, what SpUtil stores and
 * which toast shows. An approved store reaches the main screen and login finishes. Two accounts
 * that are not yet approved are routed to certification or to audit while login stays open. Empty,
 * wrong or unknown input starts nothing and leaves the stored user id empty.
 */
package com.fenvolix.vegetableuser.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.fenvolix.vegetableuser.ui.mine.StoreCertificationActivity;
import com.fenvolix.vegetableuser.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J1: log in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built, so every request the login click sends has a
        // server to reach.
        TestServer.start();
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    /**
     * Sets both fields, then clicks, so one test can call this repeatedly with different input.
     */
    private void login(String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take the next click
        activity.findViewById(R.id.tv_login).performClick();
    }

    /**
     * peek only waits for an intent to exist; getNextStartedActivity then removes it, so a second
     * call returns only the screen started after the first.
     */
    private String nextScreen() {
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void approvedStoreLogsInToMainScreen() {
        login("13800000001", "123456");
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only this route closes login; the certification and audit routes leave it open.
        assertTrue(activity.isFinishing());
        // The user id, state, phone and name come from the server's answer for this phone, and are
        // saved for later screens to read.
        assertEquals("1", SpUtil.getUserId());
        assertEquals("2", SpUtil.getValue("state"));
        assertEquals("13800000001", SpUtil.getValue("phone"));
        assertEquals("张三", SpUtil.getValue("userName"));
        // Proves the main screen can start from the very intent login sent.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void storeNotYetApprovedGoesToCertificationOrAudit() {
        login("13800000002", "123456");
        // The two accounts differ only in phone, so the server's answer alone picks the next
        // screen.
        assertEquals(StoreCertificationActivity.class.getName(), nextScreen());
        login("13800000003", "123456");
        assertEquals(AuditingActivity.class.getName(), nextScreen());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldWrongPasswordOrUnknownPhoneStayOnLogin() {
        // The empty-field toast is checked with no wait, so validation runs synchronously on the
        // click.
        login("13800000001", "");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // every request shows the loading dialog
        assertNull(ShadowDialog.getLatestDialog());
        login("13800000001", "000000");
        TestServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login("13900000000", "123456");
        TestServer.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // None of the three attempts started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SpUtil.getUserId());
    }
}
