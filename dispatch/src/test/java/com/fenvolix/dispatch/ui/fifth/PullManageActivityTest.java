/*
 * Checks the withdrawal accounts of user "1": the two accounts the server starts with, adding a
 * bank card or an Alipay account through a kind picker and a form, and deleting one. setUp opens
 * the list screen before each test. add drives the picker on that screen and returns the form it
 * opens, so add always starts from the list.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.defaults.view.PickerView;

/** Job 8: withdrawal accounts. */
@RunWith(RobolectricTestRunner.class)
public class PullManageActivityTest {
    private Server server;
    /**
     * Opened in setUp after sign-in. add clicks on it, and the list assertions read its rows.
     */
    private PullManageActivity screen;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "1");
        screen = Robolectric.setupActivity(PullManageActivity.class);
    }

    /** Taps 添加, turns the wheel to the kind and confirms. */
    private AddPullMangeActivity add(int kind) {
        click(screen, R.id.iv_right);
        // The picker is a framework DialogFragment tagged "deposits", so it is looked up through
        // getFragmentManager rather than a support manager.
        View picker = ((DialogFragment) screen.getFragmentManager().findFragmentByTag("deposits")).getDialog().getWindow().getDecorView();
        ((PickerView) picker.findViewById(R.id.pickerView)).setValue(kind);
        click(picker, R.id.done);
        return next(screen, AddPullMangeActivity.class);
    }

    @Test
    public void accountsAreListedAddedAndDeleted() {
        // Two starting rows: an Alipay account first and the card 6222000011112222 second.
        RecyclerView list = rows(screen, 2);
        assertEquals("支付宝", text(list.getChildAt(0), R.id.tv_type));
        assertEquals("6222000011112222", text(list.getChildAt(1), R.id.tv_name));

        AddPullMangeActivity bank = add(1);
        assertEquals(View.VISIBLE, bank.findViewById(R.id.ll_1).getVisibility());
        // In the bank form, et_person_phone takes the bank name and tv_address the card number, as
        // the stored banckname and accountNumber confirm.
        type(bank, R.id.et_name, "周明");
        type(bank, R.id.et_person_phone, "建设银行");
        type(bank, R.id.tv_address, "6217000033334444");
        click(bank, R.id.tv_confirm);
        toast("添加成功");
        // The list grows to three rows, with the new card last.
        rows(screen, 3);
        assertEquals("银行卡", text(list.getChildAt(2), R.id.tv_type));
        JsonObject added = server.data().find("dispatchCashAccounts", "accountNumber", "6217000033334444");
        assertEquals("建设银行", Data.str(added, "banckname"));

        // Deleting row 0, the Alipay account with id 1, leaves two rows with the card first and
        // removes that row from the store.
        click(list.getChildAt(0), R.id.tv_delete);
        rows(screen, 2);
        assertEquals("银行卡", text(list.getChildAt(0), R.id.tv_type));
        assertEquals(null, server.data().find("dispatchCashAccounts", "id", "1"));
    }

    @Test
    public void alipayFormNeedsBothFields() {
        rows(screen, 2);
        AddPullMangeActivity alipay = add(0);
        assertEquals(View.VISIBLE, alipay.findViewById(R.id.ll_2).getVisibility());
        // Only the name is filled, so saving is refused and the form stays open.
        type(alipay, R.id.et_zfb, "周明");
        click(alipay, R.id.tv_confirm);
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(alipay.isFinishing());
        type(alipay, R.id.tv_zfb_number, "zhouming@example.com");
        click(alipay, R.id.tv_confirm);
        toast("添加成功");
        assertTrue(alipay.isFinishing());
        // An account added after choosing value 0 on the picker is stored with type 1.
        assertEquals(1, Integer.parseInt(Data.str(server.data().find("dispatchCashAccounts", "accountNumber", "zhouming@example.com"), "type")));
    }
}
