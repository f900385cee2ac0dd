/*
 * Logs in through the real login screen in setUp, then builds the main screen from the intent
 * login started and switches to the mine tab, keeping that fragment's root view. One test reads
 * the header and the store information page. The other reads the message list and the web page of
 * a text message. The local click helper idles the main looper before each click, and the @After
 * method idles once more, so ButterKnife's debounce never swallows a later click. open() clicks,
 * checks that the started intent targets the expected screen, and builds that screen from the
 * intent.
 */
package com.fenvolix.vegetableuser.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.first.MessageActivity;
import com.fenvolix.vegetableuser.ui.login.LoginActivity;
import com.fenvolix.vegetableuser.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J27 the 我的 header and 店铺信息, J26 messages: user 13800000001 (张三) after login. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private MainActivity main;
    private View mine;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.tv_login));
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Built from the intent login sent, so the main screen starts with what the login stored.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        click(main.findViewById(R.id.rb_mine));
        // Keeps the view of the last MineFragment found; mine stays null if there is none.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MineFragment) {
                mine = page.getView();
            }
        }
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle(); // runs ButterKnife's posted re-enable of clicks
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take the next click
        view.performClick();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what this click
     * started; from must be the activity that started it.
     */
    private <T extends Activity> T open(Activity from, View button, Class<T> screen) {
        click(button);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void headerAndStoreInformation() {
        // Waits on the name alone because the header fills in after the server answers; the store
        // name and phone are then read without waiting.
        TestServer.waitFor(() -> text(mine, R.id.tv_name).equals("张三"));
        assertEquals("张记蔬菜店", text(mine, R.id.tv_store_name));
        assertEquals("13800000001", text(mine, R.id.tv_phone));
        StoreInformationActivity store = open(main, mine.findViewById(R.id.ll_store_information), StoreInformationActivity.class);
        View page = store.getWindow().getDecorView();
        // The page shows each value behind a label, so the whole labelled text is compared.
        TestServer.waitFor(() -> text(page, R.id.tv_store_name).equals("店铺名称：张记蔬菜店"));
        assertEquals("主营分类：蔬菜", text(page, R.id.tv_type_name));
        assertEquals("法人姓名：张三", text(page, R.id.tv_legal_person));
    }

    @Test
    public void messagesNewestFirstAndTextMessageOpensItsPage() throws Exception {
        MessageActivity messages = open(main, mine.findViewById(R.id.ll_my_news), MessageActivity.class);
        RecyclerView rv = messages.findViewById(R.id.rv);
        // Three rows, newest first. Rows 0 and 2 are text messages with a title, and row 1 is an
        // order message showing goods name, amount and order number.
        TestServer.waitFor(() -> rv.getChildCount() == 3);
        assertEquals("五一活动", text(rv.getChildAt(0), R.id.tv_title));
        assertEquals("西红柿", text(rv.getChildAt(1), R.id.tv_name));
        assertEquals("金额:￥35.00", text(rv.getChildAt(1), R.id.tv_price));
        assertEquals("订单编号:V202405030001", text(rv.getChildAt(1), R.id.tv_id));
        assertEquals("欢迎使用", text(rv.getChildAt(2), R.id.tv_title));
        CommonShowWebViewActivity detail = open(messages, rv.getChildAt(0), CommonShowWebViewActivity.class);
        assertEquals("消息详情", text(detail.getWindow().getDecorView(), R.id.ttb_title));
        // The WebView shadow only records the URL it was given, so the test fetches that URL
        // itself and reads the body as UTF-8 to check the message text.
        String url = shadowOf((WebView) detail.findViewById(R.id.web_base)).getLastLoadedUrl();
        try (java.io.InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("限时抢购今日开始，数量有限。"));
        }
    }
}
