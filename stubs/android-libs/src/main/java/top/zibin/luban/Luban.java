package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Luban 1.x (not served by any registry). Each image is compressed on a worker thread
 * by Luban's rule (a sample size from its long and short side, then JPEG at quality 60) into the
 * cache; a file under ignoreBy KB, or one the filter refuses, is handed back as it is. The
 * listener is called on the main thread, once per file.
 */
public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreBy = kb;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (String path : paths) {
                main.post(listener::onStart);
                // Each path gets its own new thread here, so the files compress at the same time
                // and their onSuccess or onError calls can arrive in any order. Luban runs them
                // one after another on a serial background executor.
                new Thread(() -> {
                    try {
                        File file = compress(path);
                        main.post(() -> listener.onSuccess(file));
                    } catch (Exception e) {
                        main.post(() -> listener.onError(e));
                    }
                }).start();
            }
        }

        private File compress(String path) throws Exception {
            File source = new File(path);
            if ((filter != null && !filter.apply(path)) || source.length() <= ignoreBy * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            // The decoded bitmap is written out as it is, with no EXIF rotation. Luban turns a
            // JPEG upright by its orientation tag before compressing, so a rotated photo can come
            // out sideways here.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IllegalArgumentException("not an image: " + path);
            File dir = new File(context.getCacheDir(), "luban");
            dir.mkdirs();
            File out = new File(dir, System.nanoTime() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            bitmap.recycle();
            return out;
        }

        private static int sampleSize(int width, int height) {
            int shortSide = Math.min(width, height) + (Math.min(width, height) % 2);
            int longSide = Math.max(width, height) + (Math.max(width, height) % 2);
            if (longSide == 0) return 1;
            double scale = (double) shortSide / longSide;
            if (scale > 0.5625) {
                if (longSide < 1664) return 1;
                if (longSide < 4990) return 2;
                if (longSide < 10240) return 4;
                return Math.max(1, longSide / 1280);
            }
            if (scale > 0.5) return Math.max(1, longSide / 1280);
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
}
