/*
 * Binds image entries into a grid where an entry with an empty path is the add tile. That tile
 * shows its resource as a background and hides its delete icon, while other entries are drawn
 * through the listener. A delete tap tells the listener and then removes the item. A tap on the
 * last item asks the listener to pick more.
 */
package com.fenvolix.common.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fenvolix.common.R;

public class ImageAdapter extends BaseRecycleViewAdapter<ImageBean> implements ViewHolder.ViewClickListener {
    private selectPickListener listener;

    public ImageAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setListener(selectPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(ImageBean dataBean, ViewHolder holder, int position) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        // Only the add tile has an empty path. It is drawn from a resource because the listener's
        // loader needs a path.
        if (TextUtils.isEmpty(dataBean.getImgPath())) {
            iv_img.setBackground(context.getDrawable(dataBean.getImgRes()));
            iv_delete.setVisibility(View.INVISIBLE);
        } else {
            iv_delete.setVisibility(View.VISIBLE);
            // Without a listener, the image view for a real entry is left as it was.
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
        // The listener is called before removal, so it can still read the item at this position.
        if (listener != null) {
            listener.deleteImg(position);
        }
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void OnItemClick(View view, int position) {
        if (listener != null) {
            // Only the last position fires. For example, with four items only a tap on position 3
            // calls photo(), and taps on 0 to 2 do nothing.
            if (data.size() == position + 1)
                listener.photo();
        }
    }

    /**
     * The adapters' host implements this interface. BasePhotoVideoListActivity is one such host,
     * shared with ImageVideoAdapter.
     */
    public interface selectPickListener {

        void photo();

        void showImg(ImageBean dataBean, ImageView iv_img);

        void deleteImg(int position);
    }
}
