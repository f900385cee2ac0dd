/*
 * Shows the user's listings, each with a name and image. A row tap opens the listing's details
 * screen with the listing's id and name, and tapping the ellipsis icon passes the same id and name
 * to the registered OnClickListener so the host can offer deletion.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.ListingBean;
import com.fenvolix.vegetableuser.ui.three.MyListingDetailsActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class ListingAdapter extends BaseRecyclerViewAdapter<ListingBean> {

    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ListingAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(final ListingBean listingBean, ViewHolder viewHolder, int position) {
        final TextView tvName = viewHolder.getView(R.id.tv_name);
        ImageView ivImg = viewHolder.getView(R.id.iv_img);
        ImageView ivEllipsis = viewHolder.getView(R.id.iv_ellipsis);

        // The id and name are captured as final locals, so the click handlers use this bind's
        // values even after the holder is reused for another item.
        final String detailed_account_id = listingBean.getDetailed_account_id();//具体详情ID
        final String name = listingBean.getName();
        String img = listingBean.getImg();

        tvName.setText(name);
        GlideUtil.showWithUrl(img, ivImg);


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyListingDetailsActivity.startMe(context, detailed_account_id, name);
            }
        });

        // While no listener is set, the ellipsis tap does nothing.
        ivEllipsis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.deleteListing(detailed_account_id, name);
                }
            }
        });
    }

    public interface OnClickListener {
        void deleteListing(String detailed_account_id, String name);
    }
}
