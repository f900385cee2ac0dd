package com.fenvolix.common.widget;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes pictures to files. */
public class ImageUtil {

    /** Saves the bitmap in the format (its folders made as needed); recycles it when asked. Tells whether it was written. */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            boolean written = bitmap.compress(format, 100, out);
            if (recycle) {
                bitmap.recycle();
            }
            return written;
        } catch (IOException e) {
            return false;
        }
    }
}
