/*
 * Works like ImageAdapter, with the addition of a play icon. It reuses ImageAdapter's listener
 * interface, hides the delete and play icons on the add tile, and shows the play icon only on
 * entries marked as video. Deleting tells the listener and then removes the item. A tap on the
 * last item asks for more picks.
 */
package com.fenvolix.common.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fenvolix.common.R;

public class ImageVideoAdapter extends BaseRecycleViewAdapter<ImageBean> implements ViewHolder.ViewClickListener {
    private ImageAdapter.selectPickListener listener;
    public ImageVideoAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setListener(ImageAdapter.selectPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(ImageBean dataBean, ViewHolder holder, int position) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        ImageView iv_play=holder.getView(R.id.iv_play);
        // The add tile gets its resource through setImageResource, unlike ImageAdapter's
        // setBackground.
        if (TextUtils.isEmpty(dataBean.getImgPath())) {
            iv_delete.setVisibility(View.INVISIBLE);
            iv_play.setVisibility(View.INVISIBLE);
            iv_img.setImageResource(dataBean.getImgRes());
        } else {
            iv_delete.setVisibility(View.VISIBLE);
            // The play icon is set in both branches because recycled holders keep the visibility
            // from their previous item.
            if (dataBean.isVideo()){
                iv_play.setVisibility(View.VISIBLE);
            }else {
                iv_play.setVisibility(View.INVISIBLE);
            }
            if (listener != null) {
                listener.showImg(dataBean, iv_img);
            }
        }
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
        holder.setChildViewClickListener(R.id.iv_delete, this);
    }

    @Override
    public void OnChildClick(View view, int position) {
        // The listener is called first, while the item is still at this position.
        if (listener != null) {
            listener.deleteImg(position);
        }
        // The add tile's delete icon is invisible, so in practice only real picks reach this
        // removal.
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void OnItemClick(View view, int position) {
        if (listener != null) {
            // The add tile is the last item, so this condition means it was tapped. Without a
            // listener, taps do nothing.
            if (data.size() == position + 1)
                listener.photo();
        }
    }


}
