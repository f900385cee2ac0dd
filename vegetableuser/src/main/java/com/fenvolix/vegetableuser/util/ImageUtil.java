package com.fenvolix.vegetableuser.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenvolix.vegetableuser.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    private static final int MAX_SIDE = 1280;

    /**
     * A JPEG copy of the image, at most MAX_SIDE pixels on its longer side, in the cache folder;
     * the given path itself when it can't be read or written.
     */
    public static String getimage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File file = new File(App.getAppInstance().getCacheDir(), "img" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return path;
        }
        return file.getPath();
    }
}
