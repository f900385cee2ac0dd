package com.fenvolix.common.base;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.R;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A three-column grid of pictures to send, at most maxsize, ended by the add button: each picked
 * picture, compressed, goes in just before it; imgs holds the path of every picture in the grid.
 */
public abstract class BasePhotoListActivity extends BackActivity implements ImageAdapter.selectPickListener {

    protected ImageAdapter adapter;
    protected RecyclerView imgRv;
    protected int maxsize = 9;
    protected Map<ImageBean, String> imgs = new LinkedHashMap<>();

    @Override
    protected void init() {
        super.init();
        imgRv = findViewById(R.id.rv);
        ImageBean addImg = new ImageBean("");
        addImg.setImgRes(R.drawable.ic_add_img);
        setAddImg(addImg);
        List<ImageBean> list = new ArrayList<>();
        list.add(addImg);
        adapter = new ImageAdapter(context, R.layout.item_video_imge);
        adapter.setListener(this);
        imgRv.setLayoutManager(new GridLayoutManager(context, 3));
        imgRv.setAdapter(adapter);
        adapter.refreshData(list);
    }

    /** Lets a subclass change the add button (its picture, maxsize) before it joins the grid. */
    protected void setAddImg(ImageBean imageBean) {
    }

    @Override
    public void photo() {
        int left = maxsize - imgs.size();
        if (left <= 0) {
            ToastUtil.showShortToast("不能再选了");
            return;
        }
        BasePhotoActivity.selectPhotos(this, left, path -> {
            if (imgs.size() >= maxsize) {
                return;
            }
            ImageBean bean = new ImageBean(path);
            int position = adapter.getDataList().size() - 1;
            adapter.getDataList().add(position, bean);
            imgs.put(bean, path);
            adapter.notifyItemInserted(position);
        });
    }

    @Override
    public void showImg(ImageBean dataBean, ImageView iv_img) {
        GlideUtil.showWithPath(dataBean.getImgPath(), iv_img);
    }

    @Override
    public void deleteImg(int position) {
        imgs.remove(adapter.getItemBean(position));
    }
}
