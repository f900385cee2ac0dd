/*
 * Checks the version check that MainActivity runs on start. With the server's stored version left
 * as it is, no CheckVersionDialog may appear. After the version is raised to "1.1", the dialog
 * shows, and its confirm button opens a download URL whose page names the new version.
 * versionDialog searches every dialog Robolectric recorded as shown and returns null when none is
 * a CheckVersionDialog.
 */
package com.fenvolix.dispatch.ui.main;

import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.fenvolix.common.widget.CheckVersionDialog;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class UpdateModelTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog versionDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof CheckVersionDialog).findFirst().orElse(null);
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedOnStartAndTheSameOneIsNot() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        // An absence cannot be polled for, so the test sleeps 300 ms for the check's reply and
        // then idles the main looper to run its callback before asserting.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(versionDialog() == null);

        // The first row of dispatchAppVersion is edited in place, so the next start reads "1.1",
        // which the test expects to count as newer.
        server.data().table("dispatchAppVersion").get(0).getAsJsonObject().addProperty("androidVersions", "1.1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> versionDialog() != null);
        versionDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming must start an ACTION_VIEW intent, and its data URL is then fetched directly.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // try-with-resources closes the stream even when the assertion fails. The page must be
        // read as UTF-8 to match the text.
        try (InputStream in = new URL(download.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("新版本 1.1"));
        }
    }
}
