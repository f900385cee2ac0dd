/*
 * Keeps a three-column grid of pending photos and videos that always ends with an "add" tile.
 * Tapping that tile asks for camera and storage permissions, then opens a picker dialog capped at
 * the slots still free. Picked photos go through Luban compression, and each result is inserted
 * just before the add tile. Picked videos are inserted the same way without compression. The
 * shared list stays ordered as picks first, add tile last, and the adapter's positional callbacks
 * rely on that order.
 */
package com.fenvolix.common.base;

import android.Manifest;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.common.R;
import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.SelectPhotoVideoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BasePhotoVideoListActivity extends BackActivity implements SelectPhotoVideoDialog.SelectListener, ImageAdapter.selectPickListener {
    /**
     * Reports item and delete clicks back to this activity through selectPickListener.
     */
    protected ImageVideoAdapter adapter;
    protected RecyclerView imgRv;
    //最大图片数
    protected int maxSize = 9;

    @Override
    protected void init() {
        super.init();
        imgRv = findViewById(R.id.rv);
        dataImg = new ArrayList<>();
        // The empty path is what makes the adapters treat this entry as the add tile: it draws its
        // resource and hides the delete icon.
        ImageBean imageBean = new ImageBean("");
        imageBean.setImgRes(R.drawable.ic_add_img);
        // This hook runs before the tile is added to the list, so a subclass can change the tile
        // first.
        setAddImg(imageBean);
        dataImg.add(imageBean);
        adapter = new ImageVideoAdapter(context, R.layout.item_video_imge);
        // The 3 sets three columns, so the nine picks plus the add tile fill four rows.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        imgRv.setLayoutManager(manager);
        imgRv.setAdapter(adapter);
        adapter.refreshData(dataImg);
        adapter.setListener(this);
    }

    @Override
    public void photo() {
        changeHeaderImg();
    }

    @Override
    public void showImg(ImageBean dataBean, ImageView iv_img) {
        // Images and videos both load their path through Glide, so a video tile shows whatever
        // Glide renders for that file.
        GlideUtil.showWithUrl(dataBean.getImgPath(), iv_img);
    }

    //    待上传的图片
    private List<ImageBean> dataImg;

    protected void dealWithZipImg(List<Photo> cameraList) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < cameraList.size(); i++) {
            paths.add(cameraList.get(i).path);
        }
        // Files under 100 KB are left as they are. The predicate returns false for empty paths and
        // .gif files, which keeps those out of compression.
        Luban.with(this).load(paths).ignoreBy(100).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                String imgUrl = file.getAbsolutePath();
                // Inserting at size minus one keeps the add tile last. For example, with only the
                // tile, size is 1, the file goes in at 0, and the list becomes [photo, add].
                int position = dataImg.size() - 1;
                dataImg.add(position, new ImageBean(imgUrl));
                adapter.notifyItemInserted(position);

            }

            @Override
            public void onError(Throwable e) {
                // A failed compression only shows a toast, so that photo is simply not added.
                ToastUtil.showShortToast("图片压缩失败");
            }
        }).launch();

    }

    protected void changeHeaderImg() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new BaseObserver<Boolean>(context, false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast("请打开相机权限");
            }

            @Override
            public void receiveResult(Boolean aBoolean) {
                // If any permission is refused, the result is false and no dialog opens.
                if (aBoolean) {
                    SelectPhotoVideoDialog takePhotoDialog = new SelectPhotoVideoDialog(context);
                    // 列表末尾是添加按钮，不计入已选数量
                    takePhotoDialog.setMaxsize(maxSize + 1 - adapter.getDataList().size());
                    takePhotoDialog.setListener(BasePhotoVideoListActivity.this);
                    takePhotoDialog.show();
                }
            }
        });
    }

    @Override
    public void photo(List<Photo> cameraList) {
        // Receives the photos picked in the dialog.
        dealWithZipImg(cameraList);
    }

    @Override
    public void video(List<Photo> cameraList) {
        // Each video is inserted one at a time before the add tile and notified separately, so the
        // tile moves down once per video.
        for (int i = 0; i < cameraList.size(); i++) {
            Photo camera = cameraList.get(i);
            String s = camera.path;
            ImageBean imageBean = new ImageBean(s);
            imageBean.setVideo(true);
            int position = dataImg.size() - 1;
            dataImg.add(position, imageBean);
            adapter.notifyItemInserted(position);
        }
    }

    /**
     * This is a no-op by default. The adapter has already been told of the click and removes the
     * item itself after this returns.
     */
    @Override
    public void deleteImg(int position) {
    }

    /**
     * An empty hook that subclasses override to restyle the add tile.
     */
    protected void setAddImg(ImageBean imageBean) {
    }
}
