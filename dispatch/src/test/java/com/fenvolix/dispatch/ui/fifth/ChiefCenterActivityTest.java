/*
 * Robolectric tests of the chef centre, both for an approved chef and for a user who is not a
 * chef. The first test seeds three orders under different product ids and checks the profile, the
 * order tabs, the menu list and the read-only application of chef 2. The second test shows user 1
 * being turned away and then walks through the chef application form's checks, in order, before
 * checking the stored application.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.page;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.toast;
import static com.fenvolix.dispatch.AsUser.type;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.AuthorityCenterActivityTest.pickPhoto;
import static com.fenvolix.dispatch.ui.fifth.ShopCenterActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChiefCenterActivityTest {

    /**
     * A fresh test server for each test; feastOrder seeds it and the second test reads the stored
     * application from it.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        // Runs the main looper's queued tasks so they cannot leak into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Seeds an order for user 1 with order type "5" and the given status, then points its first
     * item at product sfId. The creation day is built from the status digit.
     */
    private JsonObject feastOrder(String number, int statue, String sfId) {
        JsonObject order = Me.order(server, "1", number, "5", statue, "2024-05-0" + statue);
        order.getAsJsonArray("orderItems").get(0).getAsJsonObject().addProperty("productId", sfId);
        return order;
    }

    @Test
    public void theChefSeesTheOrdersOfItsFeastsAndItsMenus() {
        // Of these three orders, the chef's first tab lists two and the rb_4 tab lists only F4,
        // which has status 4.
        feastOrder("F2", 2, "1");
        feastOrder("F4", 4, "3");
        feastOrder("G2", 2, "2");
        signIn(server, "2");
        ChiefCenterActivity center = Robolectric.setupActivity(ChiefCenterActivity.class);
        // The profile loads from the server, so this waits for the name before checking the
        // experience and level labels.
        waitFor(() -> "阿梅".equals(text(center, R.id.tv_name)));
        assertEquals("工作经验:20", text(center, R.id.tv_status));
        assertEquals("所属级别:特级", text(center, R.id.tv_type));

        click(center, R.id.ll_3);
        ChiefOrderActivity orders = next(center, ChiefOrderActivity.class);
        // The tab helper finds each tab's list by the string form of its radio button id and waits
        // for the given row count.
        tab(orders, String.valueOf(R.id.rb_1), 2);
        click(orders, R.id.rb_4);
        RecyclerView done = tab(orders, String.valueOf(R.id.rb_4), 1);
        assertEquals("订单编号:F4", text(done.getChildAt(0), R.id.tv_order_number));
        done.getChildAt(0).performClick();
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        // The receiver name becomes visible once the order detail has loaded.
        waitFor(() -> detail.findViewById(R.id.tv_receive_name).getVisibility() == View.VISIBLE);

        click(center, R.id.ll_2);
        MyCaiPuActivity menus = next(center, MyCaiPuActivity.class);
        // The first page of menus holds two rows, and the second is "婚礼满汉席".
        assertEquals("婚礼满汉席", text(rows(page(menus, 0), R.id.rv, 2).getChildAt(1), R.id.tv_name));

        click(center, R.id.ll_1);
        ChiefAuthorityActivity approved = next(center, ChiefAuthorityActivity.class);
        waitFor(() -> "20".equals(text(approved, R.id.tv_work)));
        // An approved application opens read-only, with the confirm button hidden and the saved
        // sex shown as "女".
        assertEquals(View.GONE, approved.findViewById(R.id.tv_confirm).getVisibility());
        assertEquals("女", text(approved, R.id.tv_sex));
    }

    @Test
    public void aUserWhoIsNoChefIsTurnedBackAndAppliesToBeOne() throws Exception {
        // Only camera and storage are granted, which is what the photo picking in this test needs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn(server, "1");
        ChiefCenterActivity center = Robolectric.setupActivity(ChiefCenterActivity.class);
        // User 1 is not an approved chef, so the centre shows a toast and closes.
        toast("请先认证厨师");
        waitFor(center::isFinishing);

        ChiefAuthorityActivity form = Robolectric.setupActivity(ChiefAuthorityActivity.class);
        type(form, R.id.et_name, "周明");
        type(form, R.id.et_phone, "13900000001");
        // Experience as the words "五年" gets past the empty-field check but is refused once the
        // photos are present.
        type(form, R.id.tv_work, "五年");
        type(form, R.id.et_introduce, "家常菜");
        click(form, R.id.tv_sex);
        // Choosing tv_man in the sex dialog is stored as sex "1".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_man).performClick();
        click(form, R.id.tv_level);
        // Confirms the level wheel without turning it, which leaves the first entry, "初级".
        click(((DialogFragment) form.getFragmentManager().findFragmentByTag("deposits")).getDialog().getWindow().getDecorView(), R.id.done);
        assertEquals("初级", text(form, R.id.tv_level));
        // The photos are still missing, so this submit is refused with the empty-field toast.
        click(form, R.id.tv_confirm);
        toast("信息不能为空");
        for (int id : new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5}) {
            pickPhoto(form, id);
        }
        click(form, R.id.tv_confirm);
        toast("工作经验请填写年数");
        // Retyping the experience as the number 5 lets the submit through.
        type(form, R.id.tv_work, "5");
        click(form, R.id.tv_confirm);
        toast("提交成功");
        // The stored application is pending (approveStatue "0"), and idCard holds several uploaded
        // photos joined by ";".
        JsonObject applied = server.data().find("dispatchChefApprovals", "userId", "1");
        assertEquals("1", Data.str(applied, "sex"));
        assertEquals("0", Data.str(applied, "approveStatue"));
        assertTrue(Data.str(applied, "idCard").contains(";"));
    }
}
