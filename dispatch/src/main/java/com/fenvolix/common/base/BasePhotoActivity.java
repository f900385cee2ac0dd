/*
 * Picks pictures in three asynchronous steps: RxPermissions asks for the camera and both storage
 * permissions, a two-item dialog starts the EasyPhotos camera or album, and the chosen photos go
 * to Luban, whose listener receives one compressed file per picture. selectPhotos is static and
 * package-private so BasePhotoListActivity can reuse it with a larger count; openSelectDialog uses
 * a count of 1 with imagePath as the listener.
 */
package com.fenvolix.common.base;

import android.Manifest;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.fenvolix.common.util.EasyPhotosEngine;
import com.fenvolix.common.util.ToastUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * A screen that takes one picture: openSelectDialog() asks for the camera and storage, offers the
 * camera or the album, compresses the picture and hands its path to imagePath().
 */
public abstract class BasePhotoActivity extends BackActivity {

    public abstract void imagePath(String zipPath);

    protected void openSelectDialog() {
        selectPhotos(this, 1, this::imagePath);
    }

    /** Lets the user take or pick up to count pictures; each one, compressed, goes to listener. */
    static void selectPhotos(BaseActivity activity, int count, PathListener listener) {
        // RxPermissions emits a single Boolean that is true only when all three permissions are
        // granted.
        new RxPermissions(activity).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new BaseObserver<Boolean>(activity, false) {
            @Override
            public void receiveResult(Boolean granted) {
                if (!granted) {
                    ToastUtil.showShortToast("请打开相机权限");
                    return;
                }
                // Item 0 opens the camera and item 1 the album; both use the app's file provider,
                // whose authority is the package name plus ".provider", and allow at most count
                // pictures.
                new AlertDialog.Builder(activity).setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) ->
                        (which == 0 ? EasyPhotos.createCamera(activity)
                                : EasyPhotos.createAlbum(activity, false, EasyPhotosEngine.getInstance()))
                                .setFileProviderAuthority(activity.getPackageName() + ".provider")
                                .setCount(count)
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        compress(activity, photos, listener);
                                    }
                                })).show();
            }
        });
    }

    private static void compress(BaseActivity activity, List<Photo> photos, PathListener listener) {
        List<String> paths = new ArrayList<>();
        for (Photo photo : photos) {
            paths.add(photo.path);
        }
        // Files of 100 KB or less are left uncompressed and empty paths are skipped; onSuccess
        // runs once per output file, so the listener may be called several times for one
        // selection.
        Luban.with(activity).load(paths).ignoreBy(100).filter(path -> !TextUtils.isEmpty(path))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        listener.onPath(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A file that fails only shows a toast; the listener is not called for it.
                        ToastUtil.showShortToast("图片处理失败");
                    }
                }).launch();
    }

    interface PathListener {
        void onPath(String path);
    }
}
