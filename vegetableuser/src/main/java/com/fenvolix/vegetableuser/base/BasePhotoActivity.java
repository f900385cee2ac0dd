/*
 * Sends an ACTION_GET_CONTENT request for any image type, copies the chosen content into a new
 * cache file in onActivityResult and passes that file's name and path to the subclass's imagePath.
 */
package com.fenvolix.vegetableuser.base;

import android.content.Intent;

import com.fenvolix.vegetableuser.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * changeHeaderImg lets the user pick an image; a copy of it in the cache folder comes back
 * through imagePath.
 */
public abstract class BasePhotoActivity extends BackActivity {
    private static final int PICK_IMAGE = 1001;

    protected void changeHeaderImg() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    public abstract void imagePath(String name, String path);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancellation and a result without a URI end here silently.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The millisecond timestamp gives each pick its own file name.
        File file = new File(getCacheDir(), "pick" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            ToastUtil.showShortToastDefault("图片读取失败");
            // On a failed copy only the toast shows; imagePath is not called.
            return;
        }
        imagePath(file.getName(), file.getPath());
    }
}
