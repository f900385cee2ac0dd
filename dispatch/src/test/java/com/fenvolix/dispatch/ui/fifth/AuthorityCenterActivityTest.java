/*
 * Robolectric tests of the authority centre, where a signed-in user applies to become a merchant
 * or joins an organisation. The helpers drive the app's pickers: the image chooser with a faked
 * album result, wheel dialogs found by fragment tag, and the system time picker. The merchant test
 * fills the form and checks what the server stored, then reopens the centre to see the application
 * pending. The organisation test runs across three sign-ins: user 1 applies, owner user 2 approves
 * one applicant and rejects another, and user 1 then sees the membership approved.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.second.SelectAddressActivity;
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

import java.io.File;
import java.nio.file.Files;

import top.defaults.view.PickerView;

@RunWith(RobolectricTestRunner.class)
public class AuthorityCenterActivityTest {

    /**
     * A fresh test server for each test; the tests read its stored rows to check what the screens
     * submitted.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Grants up front the camera, storage, location and phone-state permissions the screens
        // request, so no permission prompt interrupts the flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // Runs the main looper's queued tasks so they cannot leak into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes a picture from the album for the image view and waits for its upload. */
    static void pickPhoto(Activity screen, int id) throws Exception {
        choosePhoto(screen, id);
        // An upload counts as finished once the image view's tag is non-null.
        waitFor(() -> screen.findViewById(id).getTag() != null);
    }

    /**
     * Opens the image chooser for the view and answers it with a small temporary file, without
     * waiting for the upload.
     */
    static void choosePhoto(Activity screen, int id) throws Exception {
        click(screen, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The file's three bytes only give it content; no test inspects them.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker activity may start after the click returns, so this waits until the start has
        // been recorded.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Delivers the file's URI as a successful result for that start, as if the album had
        // returned it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Turns the dialog's wheel to the item and confirms. */
    private static void pick(Activity screen, String tag, int item) {
        // The dialog fragment may be added after the click returns, so this waits until the tag
        // can be found.
        waitFor(() -> screen.getFragmentManager().findFragmentByTag(tag) != null);
        View dialog = ((DialogFragment) screen.getFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
        // An item of 0 leaves the wheel at its initial entry and only confirms.
        if (item > 0) {
            ((PickerView) dialog.findViewById(R.id.pickerView)).setValue(item);
        }
        click(dialog, R.id.done);
    }

    /**
     * Opens the time field's dialog, sets the given hour with zero minutes, and confirms; hours 8
     * and 20 become the stored business hours "08:00-20:00".
     */
    private static void time(Activity screen, int id, int hour) {
        click(screen, id);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aUserAppliesAsAMerchantWithTypeMapAddressPhotosAndHours() throws Exception {
        signIn(server, "1");
        AuthorityCenterActivity center = Robolectric.setupActivity(AuthorityCenterActivity.class);
        // Both labels are filled from the server: tv_status1 shows "立即认证" before any application,
        // and tv_status shows the user's name.
        waitFor(() -> "立即认证".equals(text(center, R.id.tv_status1)) && "小周".equals(text(center, R.id.tv_status)));
        click(center, R.id.ll_1);
        ShopAuthorityActivity form = next(center, ShopAuthorityActivity.class);
        type(form, R.id.et_shop_name, "小周果蔬");
        // Submitting with only the shop name filled is refused with the empty-field toast.
        click(form, R.id.tv_confirm);
        toast("信息不能为空");

        type(form, R.id.et_name, "周明");
        type(form, R.id.et_person_phone, "13900000001");
        type(form, R.id.et_service_phone, "0371-60000001");
        type(form, R.id.et_introduce, "社区果蔬");
        time(form, R.id.et_time, 8);
        time(form, R.id.tv_time1, 20);
        click(form, R.id.et_type);
        // Wheel index 2 shows "土特产"; the submitted application stores it as merchantType "3".
        pick(form, "deposits", 2);
        assertEquals("土特产", text(form, R.id.et_type));

        click(form, R.id.tv_address);
        SelectAddressActivity map = next(form, SelectAddressActivity.class);
        // The map screen lists three nearby places; choosing the second closes the map and fills
        // the form with its full region path.
        RecyclerView places = rows(map, 3);
        assertEquals("花园路街道", text(places.getChildAt(0), R.id.tv_name));
        places.getChildAt(1).performClick();
        assertTrue(map.isFinishing());
        waitFor(() -> "河南省-郑州市-金水区-经八路街道".equals(text(form, R.id.tv_address)));
        // Uploads a photo into each of the five image views; the merchantPhoto field later holds
        // three ";"-separated entries out of these five.
        for (int id : new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5}) {
            pickPhoto(form, id);
        }
        click(form, R.id.tv_confirm);
        toast("提交成功");
        assertTrue(form.isFinishing());
        // The stored application carries the picked hours, the merchant type, and the latitude of
        // the chosen place.
        JsonObject applied = server.data().find("dispatchMerchantApprovals", "userId", "1");
        assertEquals("08:00-20:00", Data.str(applied, "businessHours"));
        assertEquals("3", Data.str(applied, "merchantType"));
        assertEquals("34.7701", Data.str(applied, "latitude"));
        assertEquals(3, Data.str(applied, "merchantPhoto").split(";").length);

        // A second centre shows the application as pending ("审核中"), and the reopened form reloads
        // the saved type and closing time.
        AuthorityCenterActivity again = Robolectric.setupActivity(AuthorityCenterActivity.class);
        waitFor(() -> "审核中".equals(text(again, R.id.tv_status1)));
        click(again, R.id.ll_1);
        ShopAuthorityActivity pending = next(again, ShopAuthorityActivity.class);
        waitFor(() -> "审核中".equals(text(pending, R.id.tv_confirm)));
        waitFor(() -> "土特产".equals(text(pending, R.id.et_type)));
        assertEquals("20:00", text(pending, R.id.tv_time1));
    }

    @Test
    public void aUserJoinsAnOrganisationThatItsOwnerApproves() {
        signIn(server, "1");
        AuthorityCenterActivity center = Robolectric.setupActivity(AuthorityCenterActivity.class);
        waitFor(() -> "小周".equals(text(center, R.id.tv_status)));
        click(center, R.id.ll_2);
        JoinOrganizationActivity join = next(center, JoinOrganizationActivity.class);
        click(join, R.id.tv_org);
        // Confirms the organisation wheel at its first entry, "郑州爱心公益协会"; the "provice" wheel
        // below is likewise confirmed at its first entry.
        pick(join, "deposits", 0);
        assertEquals("郑州爱心公益协会", text(join, R.id.tv_org));
        click(join, R.id.tv_address);
        pick(join, "provice", 0);
        assertEquals("河南省-郑州市-金水区", text(join, R.id.tv_address));
        click(join, R.id.tv_confirm);
        // With organisation and region chosen but no street address, the form is refused.
        toast("信息不能为空");
        type(join, R.id.et_address, "文化路8号");
        click(join, R.id.tv_confirm);
        waitFor(join::isFinishing);

        // Switches the session to user 2, 阿梅, who owns the organisation.
        signIn(server, "2");
        AuthorityCenterActivity owner = Robolectric.setupActivity(AuthorityCenterActivity.class);
        waitFor(() -> "阿梅".equals(text(owner, R.id.tv_status)));
        click(owner, R.id.ll_2);
        MyOrganizationActivity members = next(owner, MyOrganizationActivity.class);
        // The owner sees two applicants; user 1's row is at index 1.
        RecyclerView list = rows(members, 2);
        assertEquals("姓名:小周", text(list.getChildAt(1), R.id.tv_name));
        click(list.getChildAt(1), R.id.tv_agree);
        // After approval, that row reveals its tv_tc view.
        waitFor(() -> list.getChildAt(1).findViewById(R.id.tv_tc).getVisibility() == View.VISIBLE);
        click(list.getChildAt(0), R.id.tv_disagree);
        // Rejecting the applicant in row 0 removes that row, leaving one.
        rows(members, 1);

        signIn(server, "1");
        AuthorityCenterActivity member = Robolectric.setupActivity(AuthorityCenterActivity.class);
        // Back as user 1, the organisation status reads "已通过".
        waitFor(() -> "已通过".equals(text(member, R.id.tv_status2)));
        click(member, R.id.ll_2);
        JoinOrganizationActivity joined = next(member, JoinOrganizationActivity.class);
        waitFor(() -> "文化路8号".equals(text(joined, R.id.et_address)));
        // An approved member's form is read-only: it shows the saved street address and hides the
        // confirm button.
        assertEquals(View.GONE, joined.findViewById(R.id.tv_confirm).getVisibility());
    }
}
