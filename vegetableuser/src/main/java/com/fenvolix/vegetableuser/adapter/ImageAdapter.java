/*
 * Shows picked images alongside placeholder cells. An entry without an image path is drawn from
 * its resource, and a tap on it calls the listener's photo(). An entry with a path gets no click
 * handler, and its image view is handed to the listener's showImg. Drawing the picked image is
 * therefore left entirely to the listener.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.ImageBean;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class ImageAdapter extends BaseRecyclerViewAdapter<ImageBean> {

    private selectPickListener listener;

    public ImageAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setListener(selectPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(ImageBean imageBean, ViewHolder holder, int position) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        // An empty or null path marks a cell that is drawn from a resource and triggers photo()
        // when tapped.
        if (TextUtils.isEmpty(imageBean.getImgPath())) {
            GlideUtil.showWithRes(imageBean.getImgRes(), iv_img);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.photo();
                    }
                }
            });
        } else {
            // Holders are reused, so a holder that last showed a placeholder would otherwise still
            // call photo() when tapped.
            holder.itemView.setOnClickListener(null);
            // With no listener, the image view keeps whatever it last showed.
            if (null != listener) {
                listener.showImg(imageBean, iv_img);
            }
        }
    }

    public interface selectPickListener {
        void photo();

        void showImg(ImageBean imageBean, ImageView imageView);
    }
}
