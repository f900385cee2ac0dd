package com.fenvolix.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What a user does in the screen tests: sign in, tap, type, and look at the next screen, rows and toasts. */
public class AsUser {

    /** Signs the dispatchUsers row's user in and keeps what login keeps. */
    public static void signIn(Server server, String userId) {
        JsonObject user = server.data().find("dispatchUsers", "userId", userId);
        SpUtil.putValue("token", server.data().signIn("dispatch", userId));
        SpUtil.putValue("userId", userId);
        SpUtil.putValue("phone", Data.str(user, "phone"));
        SpUtil.putValue("headerimg", Data.str(user, "headImage"));
        SpUtil.putValue("nick_name", Data.str(user, "nikeName"));
    }

    /** Idles the main looper until the condition holds, at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The screen the activity started last, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    public static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take the next click
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen's list (rv) once it shows that many rows. */
    public static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() == count);
        return list;
    }

    public static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
