/*
 * Offers camera, album and cancel. Either photo entry starts EasyPhotos for result from the host
 * activity under one request code, and every tap closes the dialog.
 */
package com.fenvolix.vegetableuser.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenvolix.vegetableuser.R;
import com.huantansheng.easyphotos.EasyPhotos;

/**
 * 拍照 or 从相册选择 through EasyPhotos. The paths come back to the activity's onActivityResult
 * under EasyPhotos.RESULT_PATHS ("keyOfEasyPhotosResultPaths").
 */
public class SelectPhotoDialog extends Dialog implements View.OnClickListener {
    private static final int REQUEST_PHOTO = 101;
    private final Activity activity;
    /**
     * Upper limit for album picks, one unless setCount changes it; the camera path ignores it.
     */
    private int count = 1;

    public SelectPhotoDialog(Context context) {
        super(context);
        // The context must be an Activity; any other context throws ClassCastException here.
        activity = (Activity) context;
        setContentView(R.layout.dialog_select_photo);
        findViewById(R.id.tv_take_photo).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_take_photo) {
            EasyPhotos.createCamera(activity).start(REQUEST_PHOTO);
        } else if (v.getId() == R.id.tv_album) {
            EasyPhotos.createAlbum(activity, false, null).setCount(count).start(REQUEST_PHOTO);
        }
        // Cancel has no branch of its own and only dismisses.
        dismiss();
    }
}
