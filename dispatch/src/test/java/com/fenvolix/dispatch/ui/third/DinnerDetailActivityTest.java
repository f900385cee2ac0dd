/*
 * Covers a feast's detail page and its instalment checkout, and the hosted detail pages for feasts
 * and supply products. feast opens the main screen, switches to the dinner tab through
 * DinnerTabTest.dinnerTab, and opens the feast in the given row once its name view exists. The
 * booking test signs in as user "1" first. Booking goes through a count dialog, a checkout with
 * the default address, a payment-type radio, date and time pickers, and the payment dialog. The
 * order is stored even though payment then fails.
 */
package com.fenvolix.dispatch.ui.third;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.third.DinnerTabTest.dinnerTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.fenvolix.common.api.ApiService;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.api.WebUrl;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DinnerDetailActivityTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /** The feast in the row of the dinner tab's list, opened. */
    static DinnerDetailActivity feast(int row) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(rows(dinnerTab(main), R.id.rv).getChildAt(row));
        DinnerDetailActivity feast = next(main, DinnerDetailActivity.class);
        // Only waits for the name view to exist; callers check its text themselves.
        waitFor(() -> feast.findViewById(R.id.tv_name) != null);
        return feast;
    }

    @Test
    public void bookingAFeastOnInstalmentsLeavesAnUnpaidOrderAfterTheDepositIsNotPaid() {
        signIn(server, "1");
        // Row 1 of the dinner tab is 八大碗喜宴 by 张大厨.
        DinnerDetailActivity feast = feast(1);
        assertEquals("八大碗喜宴", text(feast, R.id.tv_name));
        assertEquals("张大厨", text(feast, R.id.tv_shop_name));
        click(feast, R.id.addCar);
        // Favouriting writes one collect row of kind "feast" for id "1".
        waitFor(() -> server.data().rows("dispatchCollects", row -> "feast".equals(Data.str(row, "kind")) && "1".equals(Data.str(row, "id"))).size() == 1);

        click(feast, R.id.buyNew);
        Dialog count = ShadowDialog.getLatestDialog();
        // One tap on add before confirming raises the amount, which the stored order shows as 6.
        click(count.findViewById(R.id.iv_add));
        click(count.findViewById(R.id.tv_confirm));
        YanXiJieSuanActivity checkout = next(feast, YanXiJieSuanActivity.class);
        waitFor(() -> "周明".equals(text(checkout, R.id.tv_name)));
        assertEquals("浙江省杭州市西湖区 文三路100号", text(checkout, R.id.tv_location));
        // Total for 6 units: 7728.00 = 6 × 1288.00.
        assertEquals("¥7728.00", text(checkout, R.id.tv_order_money));
        click(checkout, R.id.rb_1);
        assertEquals("分期30.0%", text(checkout, R.id.rb_1));
        // rb_1 selects paying 30% now: 7728.00 × 0.30 = 2318.40.
        assertEquals("¥2318.40", text(checkout, R.id.tv_dai_money));

        click(checkout, R.id.tv_submit);
        // Submit is refused until a dining time is set.
        assertEquals("用餐时间不能为空", ShadowToast.getTextOfLatestToast());
        click(checkout, R.id.tv_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January. Confirming the date opens the time picker next, so the test waits
        // for a TimePickerDialog before setting 18:30.
        date.updateDate(2030, 0, 2);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !text(checkout, R.id.tv_date).isEmpty());
        assertEquals("2030-01-02 18:30", text(checkout, R.id.tv_date));
        click(checkout, R.id.tv_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentDialog);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The payment dialog asks only for the instalment, shown as 2318.4 without the trailing
        // zero.
        assertEquals("2318.4元", text(pay.getWindow().getDecorView(), R.id.tv_money));
        // Phone-state and storage permissions are granted before confirming payment. Here the
        // payment reports 支付失败 and the checkout closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(pay.findViewById(R.id.tv_confirm));
        waitFor(checkout::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The type "5" order stays with status "1", the full price, the instalment, the chosen
        // time and an item amount of 6.
        JsonObject order = server.data().rows("dispatchOrders", row -> "5".equals(Data.str(row, "orderType"))).get(0);
        assertEquals("1", Data.str(order, "userId"));
        assertEquals("1", Data.str(order, "orderStatue"));
        assertEquals("7728.00", Data.str(order, "orderPrice"));
        assertEquals("2318.40", Data.str(order, "installment"));
        assertEquals("2030-01-02 18:30", Data.str(order, "deliveryTime"));
        assertEquals("6", order.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("productAmount").getAsString());
    }

    @Test
    public void feastAndSupplyProductPagesComeFromTheHostSetting() throws Exception {
        // Each entry holds a URL format, the id substituted into it, and the HTML the fetched page
        // must contain.
        for (String[] page : new String[][]{{WebUrl.FEASTDETAIL, "1", "<h1>八大碗喜宴</h1>"}, {WebUrl.PRODUCTDETAIL1, "4", "<h1>赣南脐橙</h1>"}}) {
            // Both formats must start with ApiService.HOST, so they follow the host setting; each
            // page is then fetched with a plain URL stream.
            assertTrue(page[0].startsWith(ApiService.HOST));
            try (InputStream in = new URL(String.format(page[0], page[1])).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(page[2]));
            }
        }
    }
}
