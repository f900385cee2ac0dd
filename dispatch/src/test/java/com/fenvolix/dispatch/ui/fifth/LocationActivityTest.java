/*
 * Robolectric tests of the delivery address book: listing, adding, editing, choosing the default,
 * deleting, and pick mode. The form helper types the four fields and confirms, and the list
 * assertions wait on the screen's RecyclerView for the expected row counts. Pick mode hands the
 * chosen address back through RxBus to a stub subscriber, which counts the posts it receives.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.type;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.bean.LocationBean;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.hwangjr.rxbus.annotation.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 7: delivery addresses. */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    /**
     * A fresh test server for each test; the tests check the stored dispatchAddresses rows through
     * it.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /**
     * Joins a row's name-and-phone text and its location text with one space; the double space
     * between name and phone comes from tv_name_phone itself.
     */
    private static String address(RecyclerView list, int row) {
        return text(list.getChildAt(row), R.id.tv_name_phone) + " " + text(list.getChildAt(row), R.id.tv_location);
    }

    /**
     * Types the four fields in order and confirms without waiting, so callers check the toast or
     * the list afterwards.
     */
    private static void fill(AddLocationActivity form, String name, String phone, String area, String addr) {
        type(form, R.id.et_name, name);
        type(form, R.id.et_phone, phone);
        type(form, R.id.et_area, area);
        type(form, R.id.et_addr, addr);
        click(form, R.id.tv_confirm);
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        signIn(server, "1");
        LocationActivity screen = Robolectric.setupActivity(LocationActivity.class);
        // User 1 starts with two seeded addresses, and the first is the default.
        RecyclerView list = rows(screen, 2);
        assertEquals("周明  13900000001 浙江省杭州市西湖区 文三路100号", address(list, 0));
        assertTrue(((RadioButton) list.getChildAt(0).findViewById(R.id.rb_default_location)).isChecked());

        click(screen, R.id.tv_action_bar_right_text);
        fill(next(screen, AddLocationActivity.class), "周亮", "13900000011", "浙江省杭州市上城区", "解放路5号");
        toast("保存成功");
        // The new address is appended as the third row, at index 2.
        rows(screen, 3);
        assertEquals("周亮  13900000011 浙江省杭州市上城区 解放路5号", address(list, 2));

        click(list.getChildAt(2), R.id.tv_edit);
        AddLocationActivity edit = next(screen, AddLocationActivity.class);
        // The edit form opens prefilled with the row's saved values.
        assertEquals("解放路5号", text(edit, R.id.et_addr));
        fill(edit, "周亮", "13900000011", "浙江省杭州市上城区", "解放路6号");
        // The list refreshes after the save, so this waits for the changed street address.
        waitFor(() -> address(list, 2).endsWith("解放路6号"));

        click(list.getChildAt(1), R.id.rb_default_location);
        // Making row 1 the default sets defau to "1" on address 2 and clears it to "0" on address
        // 1.
        waitFor(() -> "1".equals(Data.str(server.data().find("dispatchAddresses", "id", "2"), "defau")));
        assertEquals("0", Data.str(server.data().find("dispatchAddresses", "id", "1"), "defau"));

        click(list.getChildAt(0), R.id.tv_delete);
        // Deleting row 0 leaves two rows, and the server keeps two of user 1's three addresses.
        rows(screen, 2);
        assertEquals(2, server.data().rows("dispatchAddresses", row -> "1".equals(Data.str(row, "userId"))).size());
    }

    /** Stands for a checkout screen waiting for the picked address. */
    public static class Checkout {
        /**
         * Collects every posted LocationBean in arrival order.
         */
        final List<LocationBean> picked = new ArrayList<>();

        /**
         * RxBus routes each posted LocationBean to this method while the object is registered.
         */
        @Subscribe
        public void setLocationInfo(LocationBean bean) {
            picked.add(bean);
        }
    }

    @Test
    public void firstAddressBecomesDefaultAndPickModeHandsItBack() {
        // User 3 has no saved addresses, and the "type" extra of "1" opens the screen in pick
        // mode.
        signIn(server, "3");
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class).putExtra("type", "1")).setup().get();
        click(screen, R.id.tv_action_bar_right_text);
        AddLocationActivity form = next(screen, AddLocationActivity.class);
        // A blank phone is refused, and the form stays open.
        fill(form, "老王", "", "上海市浦东新区", "世纪大道1号");
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        fill(form, "老王", "13900000003", "上海市浦东新区", "世纪大道1号");
        RecyclerView list = rows(screen, 1);
        // The only address is made the default without being chosen.
        assertTrue(((RadioButton) list.getChildAt(0).findViewById(R.id.rb_default_location)).isChecked());

        Checkout checkout = new Checkout();
        // Registers before the tap so the post is not missed, and unregisters after the single
        // event so later posts cannot reach the stub.
        RxBusUtil.register(checkout);
        click(list.getChildAt(0), R.id.ll_address);
        waitFor(() -> checkout.picked.size() == 1);
        RxBusUtil.unRegister(checkout);
        assertEquals("世纪大道1号", checkout.picked.get(0).getAddr());
        // Handing the address back also closes the list screen.
        assertTrue(screen.isFinishing());
    }
}
