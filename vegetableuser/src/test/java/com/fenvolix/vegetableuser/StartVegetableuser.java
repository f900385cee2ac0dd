package com.fenvolix.vegetableuser;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric against stubs/server and prints the screen it lands on: the
 * activity and its visible texts ([hint] for an empty input). Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartVegetableuser {

    @Test
    public void start() throws Exception {
        Server server = TestServer.start();
        System.out.println("server: " + server.baseUrl("vegetableuser"));
        Activity activity = Robolectric.setupActivity(LoginActivity.class);
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
