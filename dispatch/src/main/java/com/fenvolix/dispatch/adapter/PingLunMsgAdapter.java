/*
 * Binds comment-notification rows, each with two sets of avatar, name and date fields, the comment
 * text, the article title plus content, and media thumbnails parsed from a JSON string. The
 * thumbnails are rebuilt on every bind inside a FlowLayout. A tap on a row opens
 * CircleDetailActivity for the item's TjId with the argument "3". Only item-level clicks are
 * registered, so OnChildClick is left empty.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.PingLunMsgBean;
import com.fenvolix.dispatch.ui.second.CircleDetailActivity;

import java.util.List;

public class PingLunMsgAdapter extends BaseRecycleViewAdapter<PingLunMsgBean>implements ViewHolder.ViewClickListener {
    /**
     * One Gson instance is shared by every bind and used only to parse the image JSON.
     */
    private final Gson gson = new Gson();


    public PingLunMsgAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
    }

    @Override
    public void onBind(PingLunMsgBean pingLunMsgBean, ViewHolder holder, int position) {
        holder.setCircleImage(R.id.iv_header1,pingLunMsgBean.getDheadImage());//头像
        holder.setText(R.id.tv_name1,  pingLunMsgBean.getDnikeName());//名字
        holder.setText(R.id.tv_date1,  pingLunMsgBean.getTudCreateDate());//时间
        holder.setCircleImage(R.id.iv_header,  pingLunMsgBean.getHeadImage());//头像
        holder.setText(R.id.tv_name, pingLunMsgBean.getNikeName());//名字
        holder.setText(R.id.tv_date, pingLunMsgBean.getTjCreateDate());//时间
        holder.setText(R.id.tv_pl, "评论内容:" + pingLunMsgBean.getTudContent());//评论内容
        // Title and content are joined with no separator between them.
        holder.setText(R.id.tv_content,pingLunMsgBean.getThTitle()+  pingLunMsgBean.getTjContent());//文章内容
        FlowLayout rv_container = holder.getView(R.id.rv_container);//动态
        // Clearing is needed because a recycled holder keeps the views added in an earlier bind;
        // without it, thumbnails from other rows would pile up.
        rv_container.removeAllViews();
        String dongtai = pingLunMsgBean.getTjImages();
        // A null or empty image string leaves the container empty. Otherwise the JSON must be an
        // array of CircleContentAdapter.ImgTypeBean; for example, two entries produce two
        // item_image_video cells tagged 0 and 1.
        if (!TextUtils.isEmpty(dongtai)){
            List<CircleContentAdapter.ImgTypeBean> bean = gson.fromJson(dongtai, new TypeToken<List<CircleContentAdapter.ImgTypeBean>>(){}.getType());
            for (int i = 0; i <bean.size() ; i++) {
                CircleContentAdapter.ImgTypeBean item = bean.get(i);
                // Passing the parent with attachToRoot false gives the cell the FlowLayout's
                // layout params, while addView below attaches it exactly once.
                View view = inflater.inflate(R.layout.item_image_video, rv_container,false);
                // The tag holds the media index within this row; nothing in this adapter reads it.
                view.findViewById(R.id.fl1).setTag(i);
                ImageView imageView1 = view.findViewById(R.id.iv1);

                ImageView iv_play1 = view.findViewById(R.id.iv_play1);
                //显示图片或视频缩略图
                if ("1".equals(item.getType())){//图片
                    iv_play1.setVisibility(View.INVISIBLE);
                }else {
                    iv_play1.setVisibility(View.VISIBLE);
                }
                GlideUtil.showWithUrl(item.getUrl(),imageView1);
                rv_container.addView(view);
            }
        }

    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        PingLunMsgBean item = getItemBean(position);
        CircleDetailActivity.startMe(context,item.getTjId(),"3");
    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
