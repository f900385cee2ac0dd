package com.fenvolix.vegetableuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvolix.vegetableuser.ui.login.LoginActivity;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/** What a user does in the screen tests: log in, tap, type, and look at the next screen, rows and toasts. */
public class AsUser {

    /** Logs in as 张三 (user 1) and lands on the main screen. */
    public static MainActivity login() {
        return login("13800000001", "123456");
    }

    public static MainActivity login(String phone, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        return next(login, MainActivity.class);
    }

    /** The page of a main-screen tab after tapping it. */
    public static <T extends Fragment> T tab(MainActivity main, int tabId, Class<T> type) {
        click(main, tabId);
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** The screen the activity started last, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Picks that many new photos in the photo screen the activity started for result (EasyPhotos'
     * picking screen): the system picker it opens answers with them, and the screen's result goes
     * back to the activity.
     */
    public static void pick(Activity screen, int count) throws IOException {
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(EasyPhotosActivity.class.getName(), started.getComponent().getClassName());
        EasyPhotosActivity photos = Robolectric.buildActivity(EasyPhotosActivity.class, started).setup().get();
        Intent picker = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertTrue(count == 1 || picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent answer = new Intent();
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("photo", ".jpg");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            if (count == 1) {
                answer.setData(Uri.fromFile(photo));
            } else if (answer.getClipData() == null) {
                answer.setClipData(ClipData.newRawUri(null, Uri.fromFile(photo)));
            } else {
                answer.getClipData().addItem(new ClipData.Item(Uri.fromFile(photo)));
            }
        }
        shadowOf(photos).receiveResult(picker, Activity.RESULT_OK, answer);
        assertTrue(photos.isFinishing());
        shadowOf(screen).receiveResult(started, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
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

    /** The list once it shows that many rows. */
    public static RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        TestServer.waitFor(() -> list.getChildCount() == count);
        return list;
    }

    public static RecyclerView rows(Activity screen, int id, int count) {
        return rows(screen.getWindow().getDecorView(), id, count);
    }

    /** The content of the popup shown last. */
    public static View popup() {
        return ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
    }

    /** The page the screen's web view shows (web_base), as the server sends it. */
    public static String page(Activity screen) throws IOException {
        String url = shadowOf((WebView) screen.findViewById(R.id.web_base)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void toast(String text) {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A finger pulling the refresh layout down (dy > 0: refresh) or up (dy < 0: load more). */
    public static void pull(View layout, float dy) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 50, action == MotionEvent.ACTION_DOWN ? 200 : 200 + dy, 0));
        }
    }
}
