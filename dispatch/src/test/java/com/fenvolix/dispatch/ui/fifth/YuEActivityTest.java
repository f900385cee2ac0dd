/*
 * Tests the balance and withdrawal screens. As user 1, it filters the balance records by a date
 * range, then withdraws first too much and then a valid amount. As user 3, it withdraws from the
 * wallet opened with type 2 and checks that the server rejects a request whose fields changed
 * after signing. It also checks that an amount of just a dot is refused and that a withdraw tap
 * before the balance has loaded does nothing. Outcomes are checked both on screen and in the
 * server's dispatchMoneyRecords rows, found through withdrawals.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.Me.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.SignUtil;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class YuEActivityTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /**
     * Sets a date through the picker opened by tapping dateView. Month is 1-based, so pickDate(v,
     * 2024, 5, 3) passes index 4 (May) to updateDate, which counts months from 0. Idling the main
     * looper afterwards lets the screen act on the chosen date before the test checks the list.
     */
    private static void pickDate(View dateView, int year, int month, int day) {
        dateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Withdrawal records of one user under one wallet type whose tixianStatue is 1; the tests tell
     * wallets apart by userType, 1 for user 1's balance and 2 for the type-2 wallet.
     */
    private List<JsonObject> withdrawals(String userId, String userType) {
        return server.data().rows("dispatchMoneyRecords", row -> userId.equals(Data.str(row, "userId"))
                && userType.equals(Data.str(row, "userType")) && "1".equals(Data.str(row, "tixianStatue")));
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enabling of clicks, which the next test needs
        // Drops the io scheduler handler installed by aTapBeforeTheBalanceHasLoadedOpensNothing,
        // so later tests run their requests on the normal scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void myBalanceListsItsRecordsByDateAndWithdrawsWhatIsThere() throws Exception {
        signIn(server, "1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View me = meTab(main);
        me.findViewById(R.id.tv_1).performClick();
        YuEActivity balance = next(main, YuEActivity.class);
        View screen = root(balance);
        waitFor(() -> "¥120.00".equals(text(balance, R.id.tv_yue)));
        // The first of the three records is a refused withdrawal, shown with the payee and the
        // refusal reason.
        assertEquals("提现到周明 13900000001(拒绝理由:账号有误)", text(rows(screen, R.id.rv, 3).getChildAt(0), R.id.tv_title));
        pickDate(balance.findViewById(R.id.tv_start_time), 2024, 5, 3);
        pickDate(balance.findViewById(R.id.tv_end_time), 2024, 5, 5);
        // Only two of the records fall between 3 and 5 May 2024.
        rows(screen, R.id.rv, 2);

        balance.findViewById(R.id.tv_yue).performClick();
        YuePullActivity pull = next(balance, YuePullActivity.class);
        assertEquals("¥120.00", text(pull, R.id.tv_yue));
        ((EditText) pull.findViewById(R.id.et_money)).setText("200");
        ((EditText) pull.findViewById(R.id.et_name)).setText("周明");
        ((EditText) pull.findViewById(R.id.tv_account)).setText("13900000001");
        pull.findViewById(R.id.tv_confirm).performClick();
        // 200 is above the ¥120.00 balance, so the screen refuses it with a toast and stays open.
        assertEquals("提现金额不合法", ShadowToast.getTextOfLatestToast());
        // Runs the pending main-thread tasks, so the confirm button takes the second tap.
        ShadowLooper.idleMainLooper();
        ((EditText) pull.findViewById(R.id.et_money)).setText("20");
        pull.findViewById(R.id.tv_confirm).performClick();
        waitFor(pull::isFinishing);
        assertEquals("20.00", Data.str(withdrawals("1", "1").get(0), "money"));
        // The still-open balance screen reloads after the withdrawal: 120.00 − 20.00 leaves
        // ¥100.00.
        waitFor(() -> "¥100.00".equals(text(balance, R.id.tv_yue)));
    }

    /** From the shop wallet, asks to withdraw the amount to 王's account 6222. */
    private static YuePullActivity withdrawFromShop(MulYuEActivity shop, String money) {
        // Fills and submits the form without waiting; each caller checks the outcome itself, a
        // finished screen or a toast.
        shop.findViewById(R.id.tv_tx).performClick();
        YuePullActivity pull = next(shop, YuePullActivity.class);
        ((EditText) pull.findViewById(R.id.et_money)).setText(money);
        ((EditText) pull.findViewById(R.id.et_name)).setText("王");
        ((EditText) pull.findViewById(R.id.tv_account)).setText("6222");
        pull.findViewById(R.id.tv_confirm).performClick();
        return pull;
    }

    @Test
    public void aRoleWalletIsApartAndAWithdrawalWithABadSignIsRefused() throws Exception {
        signIn(server, "3");
        // Type 2 opens the wallet that shows ¥268.00 for user 3, and its withdrawals are stored
        // with userType 2.
        MulYuEActivity shop = Robolectric.buildActivity(MulYuEActivity.class, new Intent().putExtra("type", "2")).setup().get();
        waitFor(() -> "¥268.00".equals(text(shop, R.id.tv_yue)));
        YuePullActivity pull = withdrawFromShop(shop, "68");
        waitFor(pull::isFinishing);
        assertEquals("68.00", Data.str(withdrawals("3", "2").get(0), "money"));
        // 268.00 − 68.00 leaves ¥200.00 on the wallet screen.
        waitFor(() -> "¥200.00".equals(text(shop, R.id.tv_yue)));

        // Calls the withdrawal API directly. The map is signed while money is 1, and then money is
        // raised to 100, so the signature no longer matches the fields sent.
        Map<String, String> map = new HashMap<>();
        map.put("userType", "2");
        map.put("money", "1");
        map.put("tixianAccount", "6222");
        map.put("tixianBanckname", "王");
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignUtil.getSignStr(map));
        map.put("money", "100");
        assertEquals("签名错误", ApiUtil.getApi().tixianNew(map).blockingFirst().getMsg());
        // Still only the 68.00 withdrawal, since the refused call stored nothing.
        assertTrue(withdrawals("3", "2").size() == 1);
    }

    @Test
    public void anAmountOfJustADotIsRefused() {
        signIn(server, "3");
        MulYuEActivity shop = Robolectric.buildActivity(MulYuEActivity.class, new Intent().putExtra("type", "2")).setup().get();
        waitFor(() -> "¥268.00".equals(text(shop, R.id.tv_yue)));
        YuePullActivity pull = withdrawFromShop(shop, ".");
        // A lone dot is not a valid amount, so it gets the same invalid-amount toast, the form
        // stays open and no record is stored.
        assertEquals("提现金额不合法", ShadowToast.getTextOfLatestToast());
        assertFalse(pull.isFinishing());
        assertTrue(withdrawals("3", "2").isEmpty());
    }

    @Test
    public void aTapBeforeTheBalanceHasLoadedOpensNothing() {
        signIn(server, "3");
        TestScheduler held = new TestScheduler();
        // Every io-scheduled task now waits in held, so the balance request cannot finish until
        // triggerActions runs.
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        MulYuEActivity shop = Robolectric.buildActivity(MulYuEActivity.class, new Intent().putExtra("type", "2")).setup().get();
        shop.findViewById(R.id.tv_tx).performClick();
        // With the balance not yet loaded, the withdraw tap starts no activity.
        assertNull(shadowOf(shop).getNextStartedActivity());
        // Releases the held request, after which the balance appears as usual.
        held.triggerActions();
        waitFor(() -> "¥268.00".equals(text(shop, R.id.tv_yue)));
    }
}
