package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The picking screen of EasyPhotos.Builder.start(requestCode): it opens the system picker or camera
 * at once, copies what comes back into the cache and finishes with RESULT_OK and the paths under
 * EasyPhotos.RESULT_PATHS, or with no result when the picker is cancelled.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "camera";
    public static final String EXTRA_VIDEO = "video";
    public static final String EXTRA_COUNT = "count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            startActivityForResult(picker(intent.getBooleanExtra(EXTRA_CAMERA, false),
                    intent.getBooleanExtra(EXTRA_VIDEO, false), intent.getIntExtra(EXTRA_COUNT, 1)), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<Photo> photos = photos(this, resultCode, data, getIntent().getIntExtra(EXTRA_COUNT, 1));
        if (photos != null) {
            ArrayList<String> paths = new ArrayList<>();
            for (Photo photo : photos) paths.add(photo.path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths));
        }
        finish();
    }

    /** The system camera, or the content picker for images (videos when video is set). */
    public static Intent picker(boolean camera, boolean video, int count) {
        // With no EXTRA_OUTPUT the camera gives back only a small thumbnail bitmap under "data",
        // and photos() saves that as the picked file, while EasyPhotos itself keeps the full-size
        // photo.
        if (camera) return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        return new Intent(Intent.ACTION_GET_CONTENT).setType(video ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
    }

    /** The picker's answer copied into the cache (at most count items), or null if it was cancelled or could not be read. */
    public static ArrayList<Photo> photos(Context context, int resultCode, Intent data, int count) {
        if (resultCode != Activity.RESULT_OK || data == null) return null;
        ArrayList<Photo> photos = new ArrayList<>();
        try {
            Bitmap picture = (Bitmap) data.getParcelableExtra("data");
            if (picture != null) {
                File file = newFile(context, ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                photos.add(new Photo(file.getAbsolutePath()));
            }
            ClipData clip = data.getClipData();
            // The system picker does not cap the selection, so items past count are silently
            // dropped here, while EasyPhotos stops the user at the limit in its own album.
            for (int i = 0; clip != null && i < clip.getItemCount() && photos.size() < count; i++) {
                photos.add(copy(context, clip.getItemAt(i).getUri()));
            }
            if (clip == null && data.getData() != null) photos.add(copy(context, data.getData()));
        } catch (Exception e) {
            return null;
        }
        return photos;
    }

    private static Photo copy(Context context, Uri uri) throws Exception {
        String type = context.getContentResolver().getType(uri);
        File file = newFile(context, type != null && type.startsWith("video") ? ".mp4" : ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return new Photo(file.getAbsolutePath());
    }

    private static File newFile(Context context, String suffix) {
        File dir = new File(context.getCacheDir(), "easyphotos");
        dir.mkdirs();
        return new File(dir, System.nanoTime() + suffix);
    }
}
