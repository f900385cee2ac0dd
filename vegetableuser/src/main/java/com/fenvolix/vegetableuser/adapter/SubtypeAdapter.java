/*
 * Each bind sets the name text and replaces the row's click handler. The handler reads the
 * listener field when the row is tapped, so a listener set after binding still works, and taps do
 * nothing while it is null.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.VegClassifyBean;
import com.fenvolix.vegetableuser.util.ViewHolder;

/**
 * The subtypes of a category, one name a row; a tap reports the subtype's typeId.
 */
public class SubtypeAdapter extends BaseRecyclerViewAdapter<VegClassifyBean> {
    private OnClickListener onClickListener;

    public SubtypeAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBind(VegClassifyBean bean, ViewHolder holder, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getName());
        // The lambda captures this bind's bean, so a recycled holder reports the typeId of the
        // bean it was last bound to, not an earlier one.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onSubtypeChanged(bean.getTypeId());
            }
        });
    }

    public interface OnClickListener {
        void onSubtypeChanged(String typeId);
    }
}
