package com.fenvolix.dispatch.ui.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.server.Server;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** The dinner and supply tests' steps: sign in, wait for the server's answers, read and tap the screen. */
public class Steps {

    public static void login(Server server, String userId) {
        SpUtil.putValue("userId", userId);
        SpUtil.putValue("token", server.data().signIn("dispatch", userId));
    }

    /** Idles the main looper (network answers and ButterKnife's click debouncing run there) until the condition holds, at most 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(root(activity), id);
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view of the activity's fragment of that class. */
    public static View fragment(FragmentActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** The recycler view laid out, so that its rows are bound. */
    public static RecyclerView rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** Waits until the list rv shows rows of these names (comma-separated, their tv_name or tv_goods_name), in order. */
    public static void shows(View root, String names) {
        try {
            waitFor(() -> names.equals(names(root)));
        } finally {
            assertEquals(names, names(root));
        }
    }

    private static String names(View root) {
        RecyclerView rv = rows(root, com.fenvolix.dispatch.R.id.rv);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            names.append(i == 0 ? "" : ",").append(text(row, row.findViewById(com.fenvolix.dispatch.R.id.tv_name) != null
                    ? com.fenvolix.dispatch.R.id.tv_name : com.fenvolix.dispatch.R.id.tv_goods_name));
        }
        return names.toString();
    }

    /** Taps the item with the text in the popup list shown last. */
    public static void pick(String text) {
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** The screen the activity started next, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent + "", intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view as a user does, a while after any earlier tap (ButterKnife ignores taps that follow too closely). */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }
}
