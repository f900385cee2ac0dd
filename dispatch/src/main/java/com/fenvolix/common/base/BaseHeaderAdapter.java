/*
 * Shifts every row of BaseRecycleViewAdapter down by one when a header view is set: positions
 * below headers() go to the header, the rest have headers() subtracted before they reach the data
 * list, and the item count grows by the same amount.
 */
package com.fenvolix.common.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/** A BaseRecycleViewAdapter with a header row above the rows, bound by onBindHeaderViewHolder. */
public abstract class BaseHeaderAdapter<T> extends BaseRecycleViewAdapter<T> {

    /**
     * Differs from the default view type 0 that data rows get.
     */
    private static final int TYPE_HEADER = -1;
    private View headerView;

    public BaseHeaderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    protected abstract void onBindHeaderViewHolder(ViewHolder viewHolder, int position);

    private int headers() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a header set, position 0 is the header and position 3 binds data row 2.
        return position < headers() ? TYPE_HEADER : super.getItemViewType(position - headers());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? new ViewHolder(headerView) : super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < headers()) {
            onBindHeaderViewHolder(holder, position);
        } else {
            onBind(data.get(position - headers()), holder, position - headers());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads reach onBindWithPayloads only for data rows; the header is always rebound in
        // full.
        if (position < headers() || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindWithPayloads(data.get(position - headers()), holder, position - headers(), payloads);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + headers();
    }
}
