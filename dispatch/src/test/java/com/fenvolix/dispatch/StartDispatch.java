/*
 * Runs the app's launch against the test server the way a user would. It starts the splash screen,
 * follows each screen that starts another until none does, then prints the last screen's class and
 * its visible texts.
 */
package com.fenvolix.dispatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvolix.dispatch.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The README's start: stubs/server, then the launcher; prints the screen the app lands on. */
@RunWith(RobolectricTestRunner.class)
public class StartDispatch {

    @Test
    public void start() throws Exception {
        // Starting the server resets its data and sets the host the app talks to, so this must
        // come before any activity is built.
        System.out.println("server: " + TestServer.start().baseUrl("dispatch"));
        Activity activity = Robolectric.setupActivity(SplashActivity.class);
        ShadowLooper.idleMainLooper();
        // Each started intent is built into the next activity, and the main looper is idled after
        // each so that delayed starts happen; only the last activity is kept.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ShadowLooper.idleMainLooper()) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Invisible views and everything under them are skipped, so only text a user could see is
        // printed, depth first.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
