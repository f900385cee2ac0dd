/*
 * Checks the settings screen for user "1": logging out, and the links to the help centre, about
 * page, privacy page and the phone, password and address screens. setUp stores the isagree flag
 * before opening the screen, so the logout test can show that this value survives while the user
 * id is cleared.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.App;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.ui.main.CommonWebActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 4 and 5: log out; settings, help centre, about, privacy page. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Server server;
    private SettingActivity screen;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
        SpUtil.putValue("isagree", "1");
        screen = Robolectric.setupActivity(SettingActivity.class);
    }

    @Test
    public void logoutForgetsTheUserAndOpensTheMessagesTab() {
        // Logging out returns to MainActivity with the fourth tab checked, marks the app as logged
        // out and empties the stored user id.
        click(screen, R.id.tv_logout);
        MainActivity main = next(screen, MainActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_fourth)).isChecked());
        assertFalse(((App) App.getAppInstance()).isLogin());
        assertEquals("", SpUtil.getUserId());
        assertEquals("1", SpUtil.getValue("isagree"));
    }

    @Test
    public void helpAboutAndPrivacyOpenFromSettings() throws Exception {
        assertEquals("V1.0", text(screen, R.id.tv_version));
        click(screen, R.id.tv_2);
        HelpCenterActivity help = next(screen, HelpCenterActivity.class);
        LinearLayout first = help.findViewById(R.id.ll_container1);
        LinearLayout second = help.findViewById(R.id.ll_container2);
        // The help centre fills two sections, with two questions in the first and one in the
        // second.
        waitFor(() -> first.getChildCount() == 2 && second.getChildCount() == 1);
        assertEquals("如何添加提现账号？", text(second.getChildAt(0), R.id.tv_title));
        // The second question of the first section loads the page built from WebUrl.TEACHDESC with
        // id "2".
        first.getChildAt(1).performClick();
        ProblemDetailActivity problem = next(help, ProblemDetailActivity.class);
        String url = shadowOf((WebView) problem.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(String.format(WebUrl.TEACHDESC, "2"), url);
        // Fetches that URL from the test server to check that the page serves the question's
        // heading.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>如何修改收货地址？</h1>"));
        }

        // Each later click is made on the settings screen, which stays under the screens it opens,
        // and each click is followed by next for the screen it started.
        click(screen, R.id.tv_3);
        assertEquals("V1.0", text(next(screen, AboutUsActivity.class), R.id.tv_version));
        click(screen, R.id.tv_4);
        CommonWebActivity privacy = next(screen, CommonWebActivity.class);
        assertEquals(WebUrl.YINSI, shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(screen, R.id.tv_1);
        next(screen, UpdatePhoneActivity.class);
        click(screen, R.id.tv_pwd);
        next(screen, UpdatePwdActivity.class);
        click(screen, R.id.tv_address);
        next(screen, LocationActivity.class);
    }
}
