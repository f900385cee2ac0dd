package com.fenvolix.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/** What a user does in the screen tests: sign in, tap, type, and look at the next screen, pages, rows, dialogs and toasts. */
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

    /** Idles the main looper (network answers and ButterKnife's click debouncing run there) until the condition holds, at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        copyStarts();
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intents of started screens, each with its copy made when it was started. */
    private static final Map<Intent, Intent> copies = new WeakHashMap<>();
    private static Instrumentation watched;

    /**
     * From now on each screen's intent is copied as a device copies it, when the screen is started
     * (so what the activity changes in its extras after starting the screen does not reach it).
     */
    private static void copyStarts() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        if (instrumentation == watched) {
            return;
        }
        watched = instrumentation;
        copies.clear();
        instrumentation.addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                copies.put(intent, copy(intent));
                return null;
            }
        });
    }

    /** The intent written to a parcel and read back, as a device hands it to the started screen. */
    private static Intent copy(Intent intent) {
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /**
     * The intent of the screen the activity started next, once started; it must be of the type. It is
     * the device's copy, made when the screen was started (or now, if started before any tap or wait).
     */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Intent copy = copies.remove(intent);
        return copy != null ? copy : copy(intent);
    }

    /** The screen the activity started next, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The screen opened as startMe(context, id) opens it, set up. */
    public static <T extends Activity> T open(Class<T> type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view as a user does, a while after any earlier tap (ButterKnife ignores taps that follow too closely). */
    public static void click(View view) {
        copyStarts();
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    public static void click(Activity screen, int id) {
        click(root(screen), id);
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    public static String text(Activity screen, int id) {
        return text(root(screen), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the activity's fragment of that class. */
    public static View fragment(FragmentActivity screen, Class<?> type) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** The page of the screen's pager (vp) at the position, once the pager has its pages. */
    public static View page(Activity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.vp);
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewPagerAdapter) pager.getAdapter()).getFragmentByPosition(position).getView();
    }

    /** The list under root laid out tall enough for all its rows, so that they are bound. */
    public static RecyclerView rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** The list under root laid out, once it shows that many rows. */
    public static RecyclerView rows(View root, int id, int count) {
        waitFor(() -> rows(root, id).getChildCount() == count);
        return rows(root, id);
    }

    /** The screen's list (rv) laid out, once it shows that many rows. */
    public static RecyclerView rows(Activity screen, int count) {
        return rows(root(screen), R.id.rv, count);
    }

    /** The last shown dialog of the type, once one is shown. */
    public static <T extends Dialog> T shown(Class<T> type) {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(type::isInstance));
        return type.cast(ShadowDialog.getShownDialogs().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }

    public static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
