/*
 * Checks the supply product page for 大白菜, opened as user "3" from the first row of the supply tab.
 * Buying a spec leads to a checkout that validates the receiver and a pickup point before creating
 * an order. Favouriting and the supply cart record the chosen spec on the server. The buy helper
 * serves both the buy and the cart button: it selects a spec by its visible label and confirms.
 * Server rows are read directly through server.data().rows and filtered with Data.str.
 */
package com.fenvolix.dispatch.ui.six;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.six.SupplyMarketTest.supplyTab;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.widget.PaymentDialog;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarketProductDetailNewActivityTest {

    private Server server;
    /**
     * Opened in setUp; each test starts on this page once its name has loaded.
     */
    private MarketProductDetailNewActivity product;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "3");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(rows(supplyTab(main), R.id.rv).getChildAt(0));
        product = next(main, MarketProductDetailNewActivity.class);
        // The name view may not exist until the detail data arrives, so the condition checks for
        // null before comparing the text.
        waitFor(() -> product.findViewById(R.id.tv_name) != null && "大白菜".equals(text(product, R.id.tv_name)));
    }

    /** Chooses the spec in the spec dialog that buy/add-to-cart opens, and confirms. */
    private void buy(int button, String spec) {
        click(product, button);
        // The spec dialog is taken as the latest dialog shown, which relies on the click opening
        // exactly one.
        Dialog sku = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // Finds the spec by its label text anywhere in the dialog window. The first match is
        // clicked, so the label must be unique there.
        sku.getWindow().getDecorView().findViewsWithText(found, spec, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
        click(sku.findViewById(R.id.tv_confirm));
    }

    private List<JsonObject> supplyOrders() {
        // Only orders of type "7" for user "3" count, so rows from other users or order kinds in
        // the shared data are ignored.
        return server.data().rows("dispatchOrders", row -> "7".equals(Data.str(row, "orderType")) && "3".equals(Data.str(row, "userId")));
    }

    @Test
    public void buyingASupplyProductForAPickupPointCreatesAnUnpaidOrder() {
        buy(R.id.buyNew, "50斤装");
        GongYingLianJieSuanNewActivity checkout = next(product, GongYingLianJieSuanNewActivity.class);
        assertEquals("规格:50斤装", text(checkout, R.id.tv_guige));
        // One unit of the 50斤装 spec totals 55.0.
        assertEquals("共1件,合计: ¥55.0", text(checkout, R.id.tv_money));
        click(checkout, R.id.tv_submit);
        // Submit checks in order: receiver name or phone first, then the pickup address. Each
        // toast therefore appears only once the earlier field is filled.
        assertEquals("收货人电话或姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) checkout.findViewById(R.id.tv_receive_name)).setText("老王");
        ((TextView) checkout.findViewById(R.id.tv_receive_phone)).setText("13700000003");
        click(checkout, R.id.tv_submit);
        assertEquals("未选择收货地址", ShadowToast.getTextOfLatestToast());

        click(checkout, R.id.ll_location);
        SelectZTDAddressActivity stores = next(checkout, SelectZTDAddressActivity.class);
        // Waits for the two pickup points, then clicks the choose button of the first.
        rows(stores, 2);
        click(rows(root(stores), R.id.rv).getChildAt(0).findViewById(R.id.tv_xz));
        waitFor(() -> "农业路自提点".equals(text(checkout, R.id.tv_name)));
        click(checkout, R.id.tv_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentDialog);
        // The payment dialog shows the same total. The order is already stored before payment,
        // with price "55.00", store "1", the receiver typed above and orderStatue "1".
        assertEquals("55.0元", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_money));
        JsonObject order = supplyOrders().get(0);
        assertEquals("55.00", Data.str(order, "orderPrice"));
        assertEquals("1", Data.str(order, "storeId"));
        assertEquals("老王", Data.str(order, "receiverName"));
        assertEquals("1", Data.str(order, "orderStatue"));

        // A second purchase shows the pickup point and phone from the previous checkout again. Its
        // total of 24.0 for 2 items is 12.0 each.
        buy(R.id.buyNew, "10斤装");
        GongYingLianJieSuanNewActivity again = next(product, GongYingLianJieSuanNewActivity.class);
        waitFor(() -> "农业路自提点".equals(text(again, R.id.tv_name)));
        assertEquals("13700000003", text(again, R.id.tv_receive_phone));
        assertEquals("共2件,合计: ¥24.0", text(again, R.id.tv_money));
    }

    @Test
    public void favouriteAndSupplyCartKeepTheChosenSpec() {
        click(product, R.id.addCar);
        // Favouriting writes one collect row of kind "5" for product id "1".
        waitFor(() -> server.data().rows("dispatchCollects", row -> "5".equals(Data.str(row, "kind")) && "1".equals(Data.str(row, "id"))).size() == 1);
        buy(R.id.buycar, "10斤装");
        waitFor(() -> !server.data().rows("dispatchCart", row -> "3".equals(Data.str(row, "carType"))).isEmpty());
        // The cart row keeps the chosen spec as specsId "1", with productNumber "2" and the
        // signed-in user "3".
        JsonObject cart = server.data().rows("dispatchCart", row -> "3".equals(Data.str(row, "carType"))).get(0);
        assertEquals("1", Data.str(cart, "specsId"));
        assertEquals("2", Data.str(cart, "productNumber"));
        assertEquals("3", Data.str(cart, "userId"));
        // A second tap on the same button removes the favourite, leaving no kind "5" rows.
        click(product, R.id.addCar);
        waitFor(() -> server.data().rows("dispatchCollects", row -> "5".equals(Data.str(row, "kind"))).isEmpty());
    }
}
