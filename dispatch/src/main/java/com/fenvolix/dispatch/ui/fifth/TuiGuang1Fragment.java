/*
 * Shows the user's invite link as a QR code and lets a long press save it to the gallery. init
 * reads the stored invite code, builds the link from it and encodes it into a bitmap on an io
 * thread. On the main thread the bitmap is kept in a field and shown in ivCode. save is reached
 * through the long-click listener set by the view binding and writes that same bitmap as a JPEG
 * under DCIM.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.FileUtil;
import com.fenvolix.common.widget.ImageUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.util.QrCodeUtil;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class TuiGuang1Fragment extends BaseFragment {
    @BindView(R.id.iv_qrcode)
    ImageView ivCode;

    /**
     * Null until the QR encoding delivers, so a long press made before then is ignored by the
     * check in save.
     */
    private Bitmap bitmap;

    @Override
    protected int getViewId() {
        return R.layout.fragment_tui_guang_1;
    }

    @Override
    protected void init(View view) {
        String inviteCode = SpUtil.getValue("invitecode");
        Maybe.create(new MaybeOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(MaybeEmitter<Bitmap> emitter) throws Exception {
                // The invite code fills the WebUrl.GOINVITEUSERHTML template, and the resulting
                // text is encoded synchronously, which is why this runs on Schedulers.io.
                emitter.onSuccess(QrCodeUtil.syncEncodeQRCode(String.format(WebUrl.GOINVITEUSERHTML, inviteCode)));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        TuiGuang1Fragment.this.bitmap = bitmap;
                        ivCode.setImageBitmap(bitmap);
                    }
                });
    }

    @OnLongClick(R.id.iv_qrcode)
    public boolean save() {
        if (bitmap!=null){
            // The file name is the current time in milliseconds, e.g. 12345 gives DCIM/12345.jpg
            // after the card path, so repeated saves normally make new files.
            String path = FileUtil.getSDCardPath() + Environment.DIRECTORY_DCIM + File.separator + System.currentTimeMillis() + ".jpg";
            if (ImageUtil.save(bitmap, new File(path), Bitmap.CompressFormat.JPEG, false)) {
                ToastUtil.showShortToast("保存成功");
                // Only after a successful write is the path handed to the media scanner, so the
                // picture shows up in gallery apps.
                MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
            } else {
                ToastUtil.showShortToast("保存失败");
            }
        }
        // Returns false on every path, so the long click is reported as not consumed.
        return false;
    }


}
