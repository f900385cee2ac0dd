/*
 * Checks the invite screen, opened from the Me tab as user 1. The QR code it draws is decoded back
 * to text with ZXing and compared with the invite URL built from code ZHOU01. That link is then
 * fetched to check that the page names the inviter. A long press must save the image, and the
 * records tab must list the invited users with masked phones and their points.
 */
package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.fifth.Me.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TuiGuangActivityTest {

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enabling of clicks, which the next test needs
    }

    @Test
    public void theInviteQrCodeCarriesMyLinkAndTheRecordsListWhoCame() throws Exception {
        signIn(TestServer.start(), "1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View me = meTab(main);
        waitFor(() -> "小周".equals(text(me, R.id.tv_name)));
        me.findViewById(R.id.iv_wytg).performClick();
        TuiGuangActivity invite = next(main, TuiGuangActivity.class);
        ImageView qr = invite.findViewById(R.id.iv_qrcode);
        // The QR image is set asynchronously, so the test waits for a drawable before reading it.
        waitFor(() -> qr.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row, with the width as stride, into the array
        // RGBLuminanceSource expects; HybridBinarizer then turns them black and white for
        // QRCodeReader.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals(String.format(WebUrl.GOINVITEUSERHTML, "ZHOU01"), link);
        // Opens the decoded link itself, so the URL must resolve and its page must invite the
        // reader in the inviter's name.
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("小周 邀请你注册"));
        }
        qr.performLongClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one file in the external storage DCIM folder, the QR image just saved; any other
        // file there would break this count.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).list().length);

        invite.findViewById(R.id.rb_2).performClick();
        // Runs the fragment work queued by the tab click, so the records fragment exists before it
        // is looked up.
        ShadowLooper.idleMainLooper();
        // The records fragment is tagged with the radio button's id turned into a string.
        View records = invite.getSupportFragmentManager().findFragmentByTag("" + R.id.rb_2).getView();
        assertEquals("139****0003", text(rows(records, R.id.rv, 2).getChildAt(0), R.id.tv_phone));
        assertEquals("+150积分", text(rows(records, R.id.rv).getChildAt(0), R.id.tv_score));
    }
}
