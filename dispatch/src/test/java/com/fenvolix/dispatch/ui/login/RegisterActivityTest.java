/*
 * Tests registration with an SMS code. sendCode types the phone, taps the code button and reads
 * the code the test server stored for that phone. fill then enters that code and the same password
 * in both password fields. The first test registers an unused number, returns to login and logs in
 * with it. The other tests check that each failing rule leaves no user row and keeps the screen
 * open.
 */
package com.fenvolix.dispatch.ui.login;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 3: register. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /** The code the server sent to the phone after tapping 获取验证码. */
    private String sendCode(RegisterActivity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.tv_timer);
        toast("获取成功");
        // The code is read from the server's dispatchCodes row for this phone, so the test always
        // types the code that was issued.
        return Data.str(server.data().find("dispatchCodes", "phone", phone), "code");
    }

    private static void fill(RegisterActivity screen, String code, String password) {
        type(screen, R.id.et_code, code);
        type(screen, R.id.et_pwd1, password);
        type(screen, R.id.et_pwd2, password);
    }

    @Test
    public void registeringWithTheSmsCodeThenLoggingIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity screen = next(login, RegisterActivity.class);
        fill(screen, sendCode(screen, "13900000009"), "abc123");
        // Once a code has been sent, the code button is disabled.
        assertFalse(screen.findViewById(R.id.tv_timer).isEnabled());
        click(screen, R.id.cb_register);
        // The policy box must be ticked before registering, as the second test shows.
        click(screen, R.id.tv_register);
        toast("注册成功");
        // A successful registration finishes this screen, leaving the login screen it came from,
        // where the new number then logs in.
        assertTrue(screen.isFinishing());

        type(login, R.id.et_phone, "13900000009");
        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.tv_login);
        toast("登录成功");
        next(login, MainActivity.class);
    }

    @Test
    public void unagreedPolicyWrongCodeOrTakenPhoneDoNotRegister() {
        RegisterActivity screen = Robolectric.setupActivity(RegisterActivity.class);
        String code = sendCode(screen, "13900000009");
        fill(screen, code, "abc123");
        click(screen, R.id.tv_register);
        assertEquals("请同意用户隐私协议", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.cb_register);
        // A wrong code is made by choosing whichever of two fixed six-digit strings differs from
        // the issued one, so the typed code can never match by chance.
        fill(screen, "000000".equals(code) ? "111111" : "000000", "abc123");
        click(screen, R.id.tv_register);
        toast("验证码错误");
        // No user row exists for this number after the wrong code.
        assertNull(server.data().find("dispatchUsers", "phone", "13900000009"));

        // 13900000001 is already a fixture user. A code can still be fetched for it, but
        // registering with it is refused.
        fill(screen, sendCode(screen, "13900000001"), "abc123");
        click(screen, R.id.tv_register);
        toast("该手机号已注册");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aConfirmationThatDiffersDoesNotRegister() {
        RegisterActivity screen = Robolectric.setupActivity(RegisterActivity.class);
        fill(screen, sendCode(screen, "13900000009"), "abc123");
        // Only the confirmation field changes, so the code and first password stay valid and the
        // mismatch is the only reason for the refusal.
        type(screen, R.id.et_pwd2, "abc124");
        click(screen, R.id.cb_register);
        click(screen, R.id.tv_register);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(server.data().find("dispatchUsers", "phone", "13900000009"));
    }
}
