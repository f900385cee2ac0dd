package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos (not served by any registry). The album is the system's content picker
 * (images, or videos when filtered to "video"), the camera is the system camera; each picked item
 * is copied into the app's cache and handed to the callback as a Photo with its file path (or,
 * with start(requestCode), to the activity's onActivityResult as a list of paths).
 */
public class EasyPhotos {
    /** The extra of start(requestCode)'s result: the picked files' paths. */
    public static final String RESULT_PATHS = "keyOfEasyPhotosResultPaths";

    public static Builder createAlbum(Activity activity, boolean isShowCamera, ImageEngine engine) {
        return new Builder(activity, false);
    }

    public static Builder createCamera(Activity activity) {
        return new Builder(activity, true);
    }

    public static class Builder {
        private final Activity activity;
        private final boolean camera;
        private int count = 1;
        private boolean video;

        Builder(Activity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        /** The camera's small picture comes back in the result itself, so no file provider is used. */
        public Builder setFileProviderAuthority(String authority) {
            return this;
        }

        public Builder setPuzzleMenu(boolean shown) {
            return this;
        }

        public Builder setVideo(boolean video) {
            this.video = video;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder filter(String type) {
            video = "video".equals(type);
            return this;
        }

        /** The paths come to the activity's onActivityResult under RESULT_PATHS, with this request code. */
        public void start(final int requestCode) {
            start(new SelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    ArrayList<String> paths = new ArrayList<>();
                    for (Photo photo : photos) paths.add(photo.path);
                    try {
                        activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE)
                                .send(activity, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RESULT_PATHS, paths));
                    } catch (PendingIntent.CanceledException ignored) {
                    }
                }
            });
        }

        public void start(SelectCallback callback) {
            Intent intent;
            if (camera) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType(video ? "video/*" : "image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            }
            ResultFragment fragment = new ResultFragment();
            fragment.callback = callback;
            fragment.count = count;
            fragment.intent = intent;
            activity.getFragmentManager().beginTransaction().add(fragment, "EasyPhotos").commitAllowingStateLoss();
        }
    }

    /** Starts the picker and turns its answer into Photos. */
    public static class ResultFragment extends Fragment {
        SelectCallback callback;
        int count;
        Intent intent;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null || callback == null) return;
            ArrayList<Photo> photos = new ArrayList<>();
            try {
                Bitmap picture = (Bitmap) data.getParcelableExtra("data");
                if (picture != null) {
                    File file = newFile(activity, ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    photos.add(new Photo(file.getAbsolutePath()));
                }
                ClipData clip = data.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount() && photos.size() < count; i++) {
                    photos.add(copy(activity, clip.getItemAt(i).getUri()));
                }
                if (clip == null && data.getData() != null) photos.add(copy(activity, data.getData()));
            } catch (Exception e) {
                return;
            }
            callback.onResult(photos, false);
        }

        private static Photo copy(Activity activity, Uri uri) throws Exception {
            String type = activity.getContentResolver().getType(uri);
            File file = newFile(activity, type != null && type.startsWith("video") ? ".mp4" : ".jpg");
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return new Photo(file.getAbsolutePath());
        }

        private static File newFile(Activity activity, String suffix) {
            File dir = new File(activity.getCacheDir(), "easyphotos");
            dir.mkdirs();
            return new File(dir, System.nanoTime() + suffix);
        }
    }
}
