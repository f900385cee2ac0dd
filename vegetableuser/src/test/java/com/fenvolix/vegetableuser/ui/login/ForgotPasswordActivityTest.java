/*
 * Each test starts a fresh login screen, opens the register or reset form from its buttons,
 * requests an SMS code, reads it from the server data and fills the form. Results are checked
 * through the toast and the user record on the server. A login afterwards shows which screen the
 * account reaches.
 */
package com.fenvolix.vegetableuser.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.fenvolix.vegetableuser.ui.mine.StoreCertificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2 register and J3 reset the password: the same form, opened from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    private Server server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle(); // runs ButterKnife's posted re-enable of clicks
    }

    /**
     * The form is built from the very intent the login screen started, so its extras arrive as the
     * app sends them.
     */
    private <T extends Activity> T open(int button, Class<T> screen) {
        click(login, button);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Unlike AsUser.click this does not idle afterwards. A toast given in the click handler can be
     * read at once, but a server answer needs waitFor.
     */
    private static void click(Activity form, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take the next click
        form.findViewById(id).performClick();
    }

    /** Types the phone, asks for the SMS code and reads it where the server keeps what it sent. */
    private String requestCode(Activity form, String phone) {
        type(form, R.id.et_phone, phone);
        click(form, R.id.tv_timer);
        // The code exists only once the server has handled the request, so the record is awaited
        // before it is read.
        TestServer.waitFor(() -> server.data().find("vegCodes", "phone", phone) != null);
        return Data.str(server.data().find("vegCodes", "phone", phone), "code");
    }

    private void fill(Activity form, String code, String password, String again) {
        type(form, R.id.et_verify, code);
        type(form, R.id.et_password, password);
        type(form, R.id.et_password_again, again);
        click(form, R.id.tv_confirm);
    }

    private String loginAs(String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        // Login waits for the server's answer before it starts a screen.
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void registerThenLogInToCertification() {
        RegisterActivity form = open(R.id.tv_back_to_register, RegisterActivity.class);
        String code = requestCode(form, "13900000009");
        // The code and matching passwords register the new number.
        fill(form, code, "abc123", "abc123");
        TestServer.waitFor(() -> "注册成功，请登录".equals(ShadowToast.getTextOfLatestToast()));
        // The register form closes itself after success.
        assertTrue(form.isFinishing());
        assertEquals("abc123", Data.str(server.data().find("vegUsers", "phone", "13900000009"), "password"));
        // A new account lands on store certification rather than on the main screen.
        assertEquals(StoreCertificationActivity.class.getName(), loginAs("13900000009", "abc123"));
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        ForgotPasswordActivity form = open(R.id.tv_to_forget_password, ForgotPasswordActivity.class);
        String code = requestCode(form, "13800000005");
        fill(form, code, "newpass", "newpass");
        // The password is polled because the reset request completes asynchronously.
        TestServer.waitFor(() -> "newpass".equals(Data.str(server.data().find("vegUsers", "phone", "13800000005"), "password")));
        assertEquals(MainActivity.class.getName(), loginAs("13800000005", "newpass"));
    }

    @Test
    public void emptyFieldMismatchWrongCodeOrTakenPhoneChangeNothing() {
        ForgotPasswordActivity reset = open(R.id.tv_to_forget_password, ForgotPasswordActivity.class);
        String code = requestCode(reset, "13800000001");
        // An empty code and mismatched passwords are refused in the form itself, so their toasts
        // are read without waiting.
        fill(reset, "", "abc123", "abc123");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        fill(reset, code, "abc123", "abc124");
        assertEquals("两次输入的密码不一样", ShadowToast.getTextOfLatestToast());
        // A wrong code is rejected by the server, hence the wait.
        fill(reset, "x" + code, "abc123", "abc123");
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        RegisterActivity register = open(R.id.tv_back_to_register, RegisterActivity.class);
        // Registers a number that already exists, using the code sent for the reset.
        type(register, R.id.et_phone, "13800000001");
        fill(register, code, "abc123", "abc123");
        TestServer.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // None of the failures changed the password, and no account has abc123 as its password.
        assertEquals("123456", Data.str(server.data().find("vegUsers", "phone", "13800000001"), "password"));
        assertNull(server.data().find("vegUsers", "password", "abc123"));
    }
}
