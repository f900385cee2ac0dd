/*
 * Tests the store certification screen that login leads to for an account that is not yet
 * approved. loginAs types a phone number with the shared password, waits for the intent login
 * starts and takes it; certification() checks that this intent leads to
 * StoreCertificationActivity, builds it and waits until its spinner has loaded four store types.
 * Tests then fill the form, supply a licence through an ACTION_GET_CONTENT result, submit, and
 * read the vegStores and vegUsers rows on the server. The same LoginActivity can log in again
 * later in a test, which shows where a submitted account is routed next.
 */
package com.fenvolix.vegetableuser.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvolix.server.Data;
import com.fenvolix.server.Server;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.login.AuditingActivity;
import com.fenvolix.vegetableuser.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

/** J4: certify the store after the first login, and resubmit after a refusal (state "4"). */
@RunWith(RobolectricTestRunner.class)
public class StoreCertificationActivityTest {
    private Server server;
    /**
     * One LoginActivity is reused by every loginAs call, so a test can log in twice.
     */
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle(); // runs ButterKnife's posted re-enable of clicks
    }

    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take the next click
        screen.findViewById(id).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Logs in with the given phone and the shared password 123456 and returns the intent that
     * login started, taking it off the queue.
     */
    private Intent loginAs(String phone) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login, R.id.tv_login);
        // Login answers asynchronously; peek waits without taking the intent, so the next line
        // can.
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Fails at once if login routed this account anywhere but certification.
     */
    private StoreCertificationActivity certification(String phone) {
        Intent next = loginAs(phone);
        assertEquals(StoreCertificationActivity.class.getName(), next.getComponent().getClassName());
        StoreCertificationActivity screen = Robolectric.buildActivity(StoreCertificationActivity.class, next).setup().get();
        Spinner spinner = screen.findViewById(R.id.spinner);
        // The spinner entries load from the server; waiting for all four keeps a later
        // setSelection from landing on an empty spinner.
        TestServer.waitFor(() -> spinner.getCount() == 4);
        return screen;
    }

    /**
     * Fills the four text fields in order: store name, legal person (in et_user_name), id card and
     * phone.
     */
    private static void fill(Activity screen, String storeName, String legalPerson, String idCard, String phone) {
        ((EditText) screen.findViewById(R.id.et_store_name)).setText(storeName);
        ((EditText) screen.findViewById(R.id.et_user_name)).setText(legalPerson);
        ((EditText) screen.findViewById(R.id.et_id_card)).setText(idCard);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
    }

    @Test
    public void newStoreSubmitsWithLicenceThenWaitsForAudit() throws Exception {
        StoreCertificationActivity screen = certification("13800000002");
        // A new store's button reads the plain submit label; a refused store shows the resubmit
        // label instead.
        assertEquals("提交", text(screen, R.id.tv_confirm));
        fill(screen, "李记菜铺", "李四", "110101199001010022", "13800000002");
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(1);
        // Tapping the image starts a content picker; the test answers it with a file URI for a
        // three-byte temp file.
        click(screen, R.id.iv_img);
        File licence = File.createTempFile("licence", ".jpg");
        Files.write(licence.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        click(screen, R.id.tv_confirm);
        TestServer.waitFor(() -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        JsonObject store = server.data().find("vegStores", "userId", "2");
        assertEquals("李记菜铺", Data.str(store, "name"));
        assertEquals("2", Data.str(store, "typeId"));
        // The stored licence URL must serve exactly the three bytes that were picked, so the file
        // really was uploaded.
        try (java.io.InputStream in = new URL(Data.str(store, "license")).openStream()) {
            assertEquals(3, in.readAllBytes().length);
        }
        // Logging in again now routes to AuditingActivity instead of certification.
        assertEquals(AuditingActivity.class.getName(), loginAs("13800000002").getComponent().getClassName());
    }

    @Test
    public void refusedStoreSeesReasonAndResubmitsWithoutNewLicence() {
        // Account 4 was refused, so the screen pre-fills from the server; both the store name and
        // the refusal reason arrive asynchronously, hence the wait on both.
        StoreCertificationActivity screen = certification("13800000004");
        TestServer.waitFor(() -> text(screen, R.id.et_store_name).equals("赵氏生鲜")
                && "营业执照照片不清晰，请重新上传".equals(text(screen, R.id.tv_refuse_reason)));
        assertEquals("110101198404040044", text(screen, R.id.et_id_card));
        assertEquals("重新提交", text(screen, R.id.tv_confirm));
        ((EditText) screen.findViewById(R.id.et_store_name)).setText("赵氏生鲜超市");
        // Resubmits with only the name changed and no new licence picked; the stored licence is
        // enough.
        click(screen, R.id.tv_confirm);
        TestServer.waitFor(() -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("赵氏生鲜超市", Data.str(server.data().find("vegStores", "userId", "4"), "name"));
        // After resubmission the user's state is "1".
        assertEquals("1", Data.str(server.data().find("vegUsers", "userId", "4"), "state"));
    }

    @Test
    public void emptyFieldOrMissingLicenceIsNotSent() {
        // Account 2 has no store yet, so both local checks can be exercised without data already
        // being present.
        StoreCertificationActivity screen = certification("13800000002");
        fill(screen, "李记菜铺", "", "110101199001010022", "13800000002");
        // A blank legal-person field fails locally with the empty-content toast.
        click(screen, R.id.tv_confirm);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        fill(screen, "李记菜铺", "李四", "110101199001010022", "13800000002");
        // With every field filled but no licence picked, the image check fails next.
        click(screen, R.id.tv_confirm);
        assertEquals("图片需要上传一张", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Neither failed attempt reached the server: user 2 keeps state "0".
        assertEquals("0", Data.str(server.data().find("vegUsers", "userId", "2"), "state"));
    }
}
