package com.fenvolix.dispatch.ui.fifth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.ui.main.Fifth2Fragment;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** The Me-tab tests' steps: sign in as a seeded user, wait for the server's answer, read the screen. */
public class Me {

    public static void login(Server server, String userId) throws ReflectiveOperationException {
        // ButterKnife's click debouncing is static: a test that ended before its re-enable ran would swallow the next click
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        SpUtil.putValue("userId", userId);
        SpUtil.putValue("token", server.data().signIn("dispatch", userId));
    }

    /** An order of the user in dispatchOrders' shape: one box of 红富士苹果 from 鲜果坊, made on the day. */
    public static JsonObject order(Server server, String userId, String number, String type, int statue, String day) {
        JsonObject item = new JsonObject();
        item.addProperty("orderNumber", number);
        item.addProperty("productId", "1");
        item.addProperty("productName", "红富士苹果");
        item.addProperty("productPrice", "29.90");
        item.addProperty("productAmount", 1);
        item.addProperty("productUnit", "5斤/箱");
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", number);
        order.addProperty("orderType", type);
        order.addProperty("orderStatue", statue);
        order.addProperty("userId", userId);
        order.addProperty("merchantId", "101");
        order.addProperty("merchantName", "鲜果坊");
        order.addProperty("orderPrice", "29.90");
        order.addProperty("orderProductCount", "1");
        order.addProperty("createDate", day + " 10:00:00");
        order.add("orderItems", items);
        server.data().insert("dispatchOrders", order);
        return order;
    }

    /** Opens the Me tab of the main screen; its view (the other tabs hold views with the same ids). */
    public static View meTab(MainActivity main) {
        main.findViewById(R.id.rb_fifth).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Fifth2Fragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }

    /** Idles the main looper until the condition holds (network answers arrive there), at most 5 s. */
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
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The recycler view laid out, so that its rows are bound. */
    public static RecyclerView rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** The intent of the screen the activity started next, which must be of the type. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent + "", intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The screen the activity started next, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }
}
