/*
 * Tests logging in with a phone number and password against the test server, and what the app
 * keeps in SpUtil afterwards. The login helper types both fields, taps the button and returns the
 * same screen, so failure cases can be chained on one instance. Besides the normal path into the
 * main screen, the tests cover the XAOP interceptor sending a logged-out user to login and back.
 * They also cover rejected input that must leave no token stored.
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
import static org.robolectric.Shadows.shadowOf;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.server.Server;
import com.xuexiang.xaop.XAOP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 2: log in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    private static LoginActivity login(LoginActivity screen, String phone, String password) {
        type(screen, R.id.et_phone, phone);
        type(screen, R.id.et_pwd, password);
        click(screen, R.id.tv_login);
        return screen;
    }

    @Test
    public void phoneAndPasswordLogInAndOpenTheMainScreen() {
        // Phone 13900000001 with password 123456 belongs to fixture user 1.
        LoginActivity screen = login(Robolectric.setupActivity(LoginActivity.class), "13900000001", "123456");
        toast("登录成功");
        next(screen, MainActivity.class);
        assertTrue(screen.isFinishing());
        // The stored token must map back to user 1 on the server, which shows it is a token the
        // server issued and not just any non-empty value.
        assertEquals("1", server.data().userOf("dispatch", SpUtil.getValue("token")));
        assertEquals("1", SpUtil.getValue("userId"));
        assertEquals("13900000001", SpUtil.getValue("phone"));
        assertEquals("小周", SpUtil.getValue("nick_name"));
    }

    @Test
    public void interceptedScreenSendsALoggedOutUserToLoginAndBack() throws Throwable {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Before login, the interceptor call returns true and starts the login screen. After
        // login, the same call returns false.
        assertTrue(XAOP.getInterceptor().intercept(1, null));
        LoginActivity screen = next(main, LoginActivity.class);
        login(screen, "13900000002", "123456");
        toast("登录成功");
        assertTrue(screen.isFinishing());
        // A login reached through the interceptor just finishes, and no new main screen is
        // started.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(XAOP.getInterceptor().intercept(1, null));
    }

    @Test
    public void emptyOrMalformedPhoneWrongPasswordAndUnavailableWechatStayLoggedOut() {
        LoginActivity screen = login(Robolectric.setupActivity(LoginActivity.class), "", "123456");
        assertEquals("手机号或密码不能为空", ShadowToast.getTextOfLatestToast());
        // A ten-digit number fails the format check. The next two cases reach the server and get
        // back its wrong-password and unregistered messages.
        login(screen, "1390000000", "123456");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        login(screen, "13900000001", "000000");
        toast("密码错误");
        login(screen, "13900000009", "123456");
        toast("该手机号未注册");
        click(screen, R.id.tv_wechat);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        // None of these attempts, nor the WeChat button, stores a token, so the token read back is
        // the empty string.
        assertEquals("", SpUtil.getValue("token"));
    }
}
