/*
 * Logs in, opens the goods page of the first flash-sale row and takes the object the web view
 * registered for its script under the name android. Tests call its methods as the page's buttons
 * do and work the price-level popup each call opens. They then check the trolley records in the
 * server data or the screen started next.
 */
package com.fenvolix.vegetableuser.ui.first;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.popup;
import static com.fenvolix.vegetableuser.AsUser.rows;
import static com.fenvolix.vegetableuser.AsUser.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.bean.TrolleyBean;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.fenvolix.vegetableuser.ui.three.ConfirmOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** J8: the goods page of the flash sale 土豆 (绿源蔬菜批发), whose buttons call the app's "android" object. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private Server server;
    private DetailsActivity details;
    /**
     * Its methods are called directly, in place of the page's buttons.
     */
    private DetailsActivity.AuthorityJs page;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        MainActivity main = AsUser.login();
        View home = AsUser.tab(main, R.id.rb_index, IndexFragment.class).getView();
        // The list is awaited at three rows so that the first row exists before it is tapped.
        rows(home, R.id.rv_panic_buying, 3).getChildAt(0).performClick();
        details = AsUser.next(main, DetailsActivity.class);
        page = (DetailsActivity.AuthorityJs) shadowOf((WebView) details.findViewById(R.id.web_base)).getJavascriptInterface("android");
    }

    /** The popup the page's button opens, once its price levels are there. */
    private View choose(Runnable button) {
        // Without this wait, popup() below could return the closing popup instead of the new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the last popup's dismiss animation
        button.run();
        View popup = popup();
        // Two rows mean the price levels have arrived from the server, so the rows can be tapped.
        rows(popup, R.id.rv, 2);
        return popup;
    }

    private String cartNum(String priceLevelId) {
        // Finds the trolley record of that price level in the server store and returns its
        // quantity as text.
        return Data.str(server.data().find("vegCart", "priceLevelId", priceLevelId), "num");
    }

    @Test
    public void addToOrderListThenBuyNow() {
        View popup = choose(() -> page.addShopCar("4"));
        assertEquals("加入订单", text(popup, R.id.tv_confirm));
        ((RecyclerView) popup.findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.cb_name).performClick();
        assertEquals("￥1.20/斤", text(popup, R.id.tv_unit));
        // After two taps on plus the new record holds 3, so the quantity starts at 1.
        click(popup, R.id.iv_plus);
        click(popup, R.id.iv_plus);
        click(popup, R.id.tv_confirm);
        AsUser.toast("加入订单成功");
        assertEquals("3", cartNum("402"));
        assertEquals("1.20", Data.str(server.data().find("vegCart", "priceLevelId", "402"), "price"));

        popup = choose(() -> page.like("4"));
        assertEquals("立即购买", text(popup, R.id.tv_confirm));
        click(popup, R.id.tv_confirm);
        // Buying now starts order confirmation at once. It carries the popup's opening choice, 统货
        // at 1.60 with quantity 1, not the level picked for the trolley.
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("type"));
        TrolleyBean item = ((List<TrolleyBean>) next.getSerializableExtra("Bean")).get(0);
        assertEquals("土豆 统货 1.60 1", item.getGoodsName() + " " + item.getPropertyName() + " " + item.getPrice() + " " + item.getNum());
    }

    @Test
    public void emptyQuantityCountsAsOneAndZeroIsRefused() {
        View popup = choose(() -> page.addShopCar("4"));
        ((EditText) popup.findViewById(R.id.et_number)).setText("");
        click(popup, R.id.tv_confirm);
        AsUser.toast("加入订单成功");
        // An emptied field adds one: the existing record of level 401 goes from 5 to 6.
        assertEquals("6", cartNum("401")); // 张三 had 5 of it in the trolley

        popup = choose(() -> page.addShopCar("4"));
        ((EditText) popup.findViewById(R.id.et_number)).setText("0");
        click(popup, R.id.tv_confirm);
        // Zero is refused with a toast, and the record stays at 6.
        AsUser.toast("数量至少为1");
        assertEquals("6", cartNum("401"));
    }
}
