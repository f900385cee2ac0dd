/*
 * Bottom action-sheet dialog that offers camera, gallery and video picking through the EasyPhotos
 * library and forwards the chosen items to a SelectListener. The constructor inflates the layout,
 * derives the file-provider authority, pins the window to the bottom edge and wires all four
 * buttons to onClick. onClick sends each picker button to a picker whose count is the current
 * maxsize, then dismisses the dialog. The picker callbacks later deliver camera and gallery
 * results to photo and video results to video. setMaxsize and setListener may be called any time
 * before a tap, because both fields are read only at click or callback time.
 */
package com.fenvolix.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.fenvolix.common.R;
import com.fenvolix.common.util.EasyPhotosEngine;
import com.fenvolix.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoVideoDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private SelectListener listener;
    private String authority;
    /**
     * Upper bound on items per pick, passed to setCount; at zero or below, every picker button
     * only shows a toast.
     */
    private int maxsize = 1;

    public void setMaxsize(int maxsize) {
        this.maxsize = maxsize;
    }

    public SelectPhotoVideoDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        // Kept because init and the pickers cast it to Activity and FragmentActivity, so the
        // dialog must be built from a FragmentActivity or a ClassCastException follows.
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.select_pic_video_layout);
        // The package name plus ".provider" is handed to EasyPhotos as the FileProvider authority,
        // so it has to match a provider declared in the manifest.
        authority = context.getApplicationContext().getPackageName() + ".provider";
        setViewLocation();
        View takePhoto = findViewById(R.id.tv_take_photo);
        View galley = findViewById(R.id.tv_galley);
        View tv_video = findViewById(R.id.tv_video);
        View cancle = findViewById(R.id.tv_cancle);
        takePhoto.setOnClickListener(this);
        galley.setOnClickListener(this);
        tv_video.setOnClickListener(this);
        cancle.setOnClickListener(this);

    }

    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0;
        // Setting y to the full screen height pushes the window as low as the display allows, so
        // with MATCH_PARENT width it sits along the bottom edge like an action sheet.
        lp.y = screenHeight;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
    }

    @Override
    public void onClick(View v) {
        // Cancel is checked first so it still closes the dialog after maxsize has run out.
        if (v.getId() == R.id.tv_cancle) {
            dismiss();
            return;
        }
        if (maxsize <= 0) {
            ToastUtil.showShortToast("不能再选了");
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_take_photo) {
            takePhoto();
        } else if (id == R.id.tv_galley) {
            selectLocalPic();
        } else if (id == R.id.tv_video) {
            // setVideo(true) together with filter("video") limits the album to videos, and the
            // results go to listener.video rather than photo.
            EasyPhotos.createAlbum(((FragmentActivity) context), false, EasyPhotosEngine.getInstance())
                    .setFileProviderAuthority(authority)
                    .setPuzzleMenu(false)
                    .setVideo(true)
                    .setCount(maxsize)
                    .filter("video")
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            if (listener != null) {
                                listener.video(photos);
                            }
                        }
                    });
        }
        // Reached by every non-cancel button after its picker is launched; results arrive later
        // through the callbacks, which read the listener field at that time.
        dismiss();
    }

    private void selectLocalPic() {
        EasyPhotos.createAlbum(((FragmentActivity) context), false, EasyPhotosEngine.getInstance())
                .setFileProviderAuthority(authority)
                .setPuzzleMenu(false)
                .setCount(maxsize)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (listener != null) {
                            listener.photo(photos);
                        }
                    }
                });
    }

    private void takePhoto() {
        EasyPhotos.createCamera(((FragmentActivity) context))
                .setFileProviderAuthority(authority)
                .setCount(maxsize)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (listener != null) {
                            listener.photo(photos);
                        }
                    }
                });
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void photo(List<Photo> list);

        void video(List<Photo> list);
    }
}
