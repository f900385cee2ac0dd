/*
 * Backs a vertical list of shop type names in which one row is highlighted as selected. The host
 * calls setRecyclerView once, then getSelectedPosition whenever the selection changes. That call
 * stores the index, scrolls the list so the row sits near the middle of the visible range, and
 * rebinds every row so that only the matching one is coloured and marked selected. Row taps are
 * not handled here; their positions are passed on to the LeftListener.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopTypeBean;

import java.util.List;

public class SecLeftAdapter extends BaseRecycleViewAdapter<ShopTypeBean> {

    private RecyclerView recyclerView;
    private int selectedPosition;
    private LeftListener listener;

    public SecLeftAdapter(Context context, List<ShopTypeBean> data, int layout) {
        super(context, layout);
        this.data.addAll(data);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setItemClickListener(LeftListener listener) {
        this.listener = listener;
    }

    /**
     * setRecyclerView must have been called first, because moveToMiddle reads that list's layout
     * manager.
     */
    public void getSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        moveToMiddle(selectedPosition);
        notifyDataSetChanged();
    }

    @Override
    public void onBind(ShopTypeBean bean, ViewHolder holder, final int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getTypeName());
        // Both branches set the colour and the selected state, because a recycled holder keeps the
        // look of the row it showed before.
        if (position == selectedPosition) {
            tvName.setTextColor(context.getResources().getColor(R.color.colorMain));
            holder.itemView.setSelected(true);
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.itemView.setSelected(false);
        }
        // The listener keeps the position it was bound with. Each rebind replaces it, and
        // getSelectedPosition forces a rebind of every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    public interface LeftListener {
        void onItemClick(int position);
    }


    public void moveToMiddle(int position) {
        // The layout manager must be a LinearLayoutManager for this cast to succeed.
        int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

        // Example: with rows 10 to 20 visible the middle is 15, and selecting row 12 gives a
        // distance of 3.
        int middlePosition = (firstPosition + lastPosition) / 2;

        int distance = position - middlePosition;
        if (distance < 0) {
            distance = -distance;
        }
        // When the target is farther from the middle than there are attached children, no child
        // offset can reach it, so the list jumps there directly.
        if (distance >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(position);
        } else {
            if (position < middlePosition) {
                // The offset comes from the child at index distance among the attached views. Its
                // top is negated when the target lies above the middle and used as is otherwise;
                // in the example, the top of the fourth attached child is scrolled by upward.
                View childAt = recyclerView.getChildAt(distance);
                recyclerView.scrollBy(0, -childAt.getTop());

            } else {
                View childAt = recyclerView.getChildAt(distance);
                recyclerView.scrollBy(0, childAt.getTop());
            }
        }
    }
}
