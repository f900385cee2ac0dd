/*
 * Binds one review per row: avatar, name, date, text and a star score parsed from a string, plus a
 * flow of thumbnails built from a semicolon-separated image list. Each thumbnail's click area
 * carries an ImageVideoBean tag holding the whole URL array and its own index. One shared listener
 * reads that tag and opens the full-screen viewer at the tapped picture.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.FlowLayout;
import com.google.gson.Gson;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.BigImageUtil;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.GoodsCommentBean;
import com.fenvolix.dispatch.bean.ImageVideoBean;
import com.fenvolix.dispatch.widget.PeopleTypeImage;
import com.fenvolix.dispatch.widget.TextRatingBar;

public class GoodsCommentAdapter extends BaseRecycleViewAdapter<GoodsCommentBean> {
    private final Gson gson = new Gson();
    /**
     * One listener instance serves every thumbnail in every row, and it learns which image was
     * tapped only through the clicked view's tag.
     */
    private final BigImageListener bigImageListener = new BigImageListener();

    public GoodsCommentAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(GoodsCommentBean commentBean, ViewHolder viewHolder, int i) {
        PeopleTypeImage rlHeader = viewHolder.getView(R.id.rl_header);
        TextRatingBar trl = viewHolder.getView(R.id.trl);
        rlHeader.setHeaderType(commentBean.getHeadImage(), "");
        viewHolder.setText(R.id.tv_name, commentBean.getNikeName());
        viewHolder.setText(R.id.tv_date, commentBean.getCreateDate());
        viewHolder.setText(R.id.tv_content, commentBean.getPingjiaContent());
        // The score arrives as text and is parsed during binding, so a null or non-numeric value
        // throws here.
        trl.setProgress(Float.parseFloat(commentBean.getEvaluateFenshu()));
        FlowLayout flowLayout = viewHolder.getView(R.id.rv_container);
        // Holders are recycled, so thumbnails left from the previously bound review must be
        // cleared before this review's are added.
        flowLayout.removeAllViews();
        String images = commentBean.getPingjiaImages();
        if (!TextUtils.isEmpty(images)) {
            // For example "a.jpg;b.jpg" gives two thumbnails at positions 0 and 1, and a trailing
            // ";" adds none because split drops trailing empty strings.
            String[] arrImage = images.split(";");
            for (int position = 0; position < arrImage.length; position++) {
                String url = arrImage[position];
                View view = inflater.inflate(R.layout.item_image_video, flowLayout, false);
                View fl1 = view.findViewById(R.id.fl1);
                fl1.setOnClickListener(bigImageListener);
                ImageVideoBean bean = new ImageVideoBean();
                // Every tag in the row points to the same array, so the viewer can page through
                // all of this review's images starting from the tapped position.
                bean.setUrls(arrImage);
                bean.setPosition(position);
                fl1.setTag(bean);
                GlideUtil.showWithUrl(url, (ImageView) view.findViewById(R.id.iv1));
                flowLayout.addView(view);
            }
        }
    }

    private class BigImageListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ImageVideoBean bean = (ImageVideoBean) v.getTag();
            BigImageUtil.toBigNetImage(context, bean.getPosition(), bean.getUrls());
        }
    }
}
