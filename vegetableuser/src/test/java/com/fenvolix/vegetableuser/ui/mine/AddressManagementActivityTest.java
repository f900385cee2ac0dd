/*
 * Opens the address list from the mine tab and walks through its seeded two addresses. It adds a
 * third as default, edits the second, makes the first default again and deletes the third. Each
 * change is checked on screen and also in the server's vegAddresses table. The second test builds
 * the add screen on its own and checks that validation toasts block saving.
 */
package com.fenvolix.vegetableuser.ui.mine;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.next;
import static com.fenvolix.vegetableuser.AsUser.rows;
import static com.fenvolix.vegetableuser.AsUser.text;
import static com.fenvolix.vegetableuser.AsUser.toast;
import static com.fenvolix.vegetableuser.AsUser.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J20: 张三's delivery addresses from 我的 → 地址管理. */
@RunWith(RobolectricTestRunner.class)
public class AddressManagementActivityTest {
    /**
     * Kept so tests can read table rows straight from the server's data.
     */
    private Server server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        main = AsUser.login();
    }

    /**
     * Reads the "defau" field of the address row with this addrId: "1" for the default address and
     * "0" for the others.
     */
    private String defau(String addrId) {
        return Data.str(server.data().find("vegAddresses", "addrId", addrId), "defau");
    }

    @Test
    public void addEditSetDefaultAndDelete() {
        click(AsUser.tab(main, R.id.rb_mine, MineFragment.class).getView(), R.id.ll_address_management);
        // The controller is kept so the list can be paused and resumed after the add screen
        // closes.
        ActivityController<AddressManagementActivity> controller = Robolectric.buildActivity(AddressManagementActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AddressManagementActivity list = controller.get();
        assertEquals("地址管理", text(list, R.id.ttb_title));
        RecyclerView rv = rows(list, R.id.rv, 2);
        assertEquals("张三  13800000001", text(rv.getChildAt(0), R.id.tv_name_phone));
        assertEquals("北京市朝阳区(建国路88号)", text(rv.getChildAt(0), R.id.tv_address));

        click(list, R.id.ttb_right_text);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        type(add, R.id.et_name, "王师傅");
        type(add, R.id.et_phone, "13700000009");
        type(add, R.id.et_area, "北京市丰台区");
        type(add, R.id.et_addr, "新发地市场3号门");
        ((CheckBox) add.findViewById(R.id.cb_default)).setChecked(true);
        click(add, R.id.tv_confirm);
        toast("保存成功");
        assertTrue(add.isFinishing());
        // Saving a new default gave addrId 3 the flag and cleared addrId 1, so exactly one address
        // stays default.
        assertEquals("1", defau("3"));
        assertEquals("0", defau("1"));
        // The list is cycled through pause and resume before three rows are expected; the refresh
        // is tied to resuming.
        controller.pause().resume();
        rows(list, R.id.rv, 3);

        // Row 1 is addrId 2, whose stored addr is checked after the edit; the edit screen opens
        // prefilled with it.
        click(rv.getChildAt(1), R.id.ll_update);
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        assertEquals("中关村大街1号", text(edit, R.id.et_addr));
        type(edit, R.id.et_addr, "中关村大街2号");
        click(edit, R.id.tv_confirm);
        // This save is awaited through the screen finishing instead of through a toast.
        TestServer.waitFor(edit::isFinishing);
        assertEquals("中关村大街2号", Data.str(server.data().find("vegAddresses", "addrId", "2"), "addr"));

        // Tapping the radio button of row 0 moves the default back from addrId 3 to addrId 1.
        click(rv.getChildAt(0), R.id.rb);
        toast("已设为默认地址");
        assertEquals("1", defau("1"));
        assertEquals("0", defau("3"));
        // Row 2 is the address added above, addrId 3, whose server row must be gone afterwards.
        click(rv.getChildAt(2), R.id.ll_delete);
        toast("删除成功");
        rows(list, R.id.rv, 2);
        assertNull(server.data().find("vegAddresses", "addrId", "3"));
    }

    @Test
    public void emptyFieldOrWrongPhoneIsNotSaved() {
        // Built without an intent, so it starts as an empty add form.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        type(add, R.id.et_name, "王师傅");
        type(add, R.id.et_phone, "13700000009");
        type(add, R.id.et_addr, "新发地市场3号门");
        // The area is still empty, so the empty-content check fires before the phone check.
        click(add, R.id.tv_confirm);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_area, "北京市丰台区");
        // Only 7 digits, so the phone-format check fails once every field is filled.
        type(add, R.id.et_phone, "1370000");
        click(add, R.id.tv_confirm);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Neither attempt added a row; the table still holds the two seeded addresses.
        assertEquals(2, server.data().table("vegAddresses").size());
    }
}
