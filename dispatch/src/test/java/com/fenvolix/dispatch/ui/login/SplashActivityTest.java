/*
 * Tests the splash screen: the privacy agreement stored as isagree in SpUtil, the permission
 * request made through RxPermissions, the timed jump to the main screen and the privacy-policy
 * link. setUp routes RxJava's computation scheduler onto the Android main thread. The splash timer
 * then only advances when the test idles the main looper by a chosen amount. tearDown resets the
 * plugins so other tests get the default schedulers back. On a first run the user must tick the
 * box before entering, while later runs hide the agreement row and go on by themselves.
 */
package com.fenvolix.dispatch.ui.login;

import static com.fenvolix.dispatch.AsUser.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.ui.main.CommonWebActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * These are the four permissions the splash asks for. Granting all of them lets the timer path
     * run, and the denial test answers the request with this same array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // the splash's 3 s timer runs on the main looper's clock
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void agreeingEntersTheAppAfterThreeSecondsAndLaterRunsGoStraightOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity splash = Robolectric.setupActivity(SplashActivity.class);

        splash.findViewById(R.id.tv_enter).performClick();
        assertEquals("请先同意隐私协议", ShadowToast.getTextOfLatestToast());
        // Without the ticked box, entering is refused and isagree stays an empty string.
        assertEquals("", SpUtil.getValue("isagree"));

        idleMainLooper();
        splash.findViewById(R.id.cb_register).performClick();
        splash.findViewById(R.id.tv_enter).performClick();
        assertEquals("1", SpUtil.getValue("isagree"));
        // Idling 2900 ms and then 100 ms pins the jump to 3000 ms: nothing has been started before
        // that point, and MainActivity is started at it.
        idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent main = started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // The intent the splash sent is used to build MainActivity, and its first tab label shows
        // the main screen came up.
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("首页", ((TextView) mainActivity.findViewById(R.id.rb_first)).getText().toString());

        Activity later = Robolectric.setupActivity(SplashActivity.class);
        // With isagree already "1", the agreement row is hidden and 3 s of idling starts
        // MainActivity with no tap at all.
        assertEquals(View.GONE, later.findViewById(R.id.ll_enter).getVisibility());
        idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingPermissionsKeepsTheUserOnTheSplash() {
        SpUtil.putValue("isagree", "1");
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // RxPermissions adds its fragment under this tag. The test answers it directly, with the
        // first permission denied and the other three granted, since 0 is PERMISSION_GRANTED.
        RxPermissions.PermissionsFragment request = (RxPermissions.PermissionsFragment) splash.getFragmentManager().findFragmentByTag("RxPermissions");
        request.onRequestPermissionsResult(42, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED, 0, 0, 0});
        idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("请授予相应的权限，否则无法使用", ShadowToast.getTextOfLatestToast());
        // After the refusal toast, the splash starts only the system permission-request action.
        // Nothing follows it, so the user is not sent on to the main screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void policyLinkShowsThePrivacyPolicy() throws Exception {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.findViewById(R.id.tv_policy).performClick();
        Intent web = started(splash, CommonWebActivity.class);

        Activity page = Robolectric.buildActivity(CommonWebActivity.class, web).setup().get();
        assertEquals("用户隐私协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The web view loads the privacy-policy address, and fetching that address returns a page
        // whose heading is the policy title.
        assertEquals(WebUrl.YINSI, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        try (InputStream in = new URL(WebUrl.YINSI).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>用户隐私协议</h1>"));
        }
    }
}
