/*
 * Camera scan screen. It hosts a CaptureManager over the layout's DecoratedBarcodeView, starts a
 * single decode in init, and forwards the resume, pause, destroy, state-saving and permission
 * callbacks to that manager.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Scans a QR code with the camera (zxing-android-embedded). The caller gets the text in its
 * onActivityResult, read with IntentIntegrator.parseActivityResult.
 */
public class ScanActivity extends BackActivity {

    /**
     * Created in init. Every lifecycle forward below dereferences it, so init must have run before
     * them or a NullPointerException follows.
     */
    private CaptureManager capture;

    public static void startMe(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        // setCaptureActivity makes IntentIntegrator open this screen instead of its default one.
        new IntentIntegrator((Activity) context).setCaptureActivity(ScanActivity.class).initiateScan();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void init() {
        super.init();
        capture = new CaptureManager(this, (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner));
        capture.initializeFromIntent(getIntent(), null);
        // decode waits for one barcode, which CaptureManager hands back to the caller as the
        // activity result.
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the library receives the answer to the camera permission request it made.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
