package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos (not served by any registry). The album is the system's content picker
 * (images, or videos when filtered to "video"), the camera is the system camera; each picked item
 * is copied into the app's cache and handed to the callback as a Photo with its file path. With
 * start(requestCode) the picking is done by a screen of its own, EasyPhotosActivity (declared in the
 * app's manifest), started for result: its result, RESULT_OK with the paths under RESULT_PATHS, comes
 * to the activity's onActivityResult as any activity result does.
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

        /**
         * The paths come to the activity's onActivityResult under RESULT_PATHS, with this request code:
         * the picking is done by EasyPhotosActivity, started for result.
         */
        public void start(int requestCode) {
            activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class)
                    .putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera)
                    .putExtra(EasyPhotosActivity.EXTRA_VIDEO, video)
                    .putExtra(EasyPhotosActivity.EXTRA_COUNT, count), requestCode);
        }

        public void start(SelectCallback callback) {
            ResultFragment fragment = new ResultFragment();
            fragment.callback = callback;
            fragment.count = count;
            fragment.intent = EasyPhotosActivity.picker(camera, video, count);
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
            if (callback == null) return;
            ArrayList<Photo> photos = EasyPhotosActivity.photos(activity, resultCode, data, count);
            if (photos != null) callback.onResult(photos, false);
        }
    }
}
