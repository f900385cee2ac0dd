package com.fenvolix.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of beans shown in rows of one layout. Subclasses bind a row in onBind and wire its clicks
 * in setViewClickListener (called once per created row).
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    protected LayoutInflater inflater;
    protected int layoutId;
    protected List<T> data = new ArrayList<>();

    public BaseRecycleViewAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    public abstract void onBind(T t, ViewHolder holder, int position);

    /** Rebinds a row for a partial change (notifyItemChanged with a payload); the default does nothing. */
    public void onBindWithPayloads(T t, ViewHolder holder, int position, List<Object> payloads) {
    }

    protected void setViewClickListener(ViewHolder holder) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(inflater.inflate(layoutId, parent, false));
        setViewClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBind(data.get(position), holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindWithPayloads(data.get(position), holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItemBean(int position) {
        return data.get(position);
    }

    public List<T> getDataList() {
        return data;
    }

    /** Shows the list (kept as the adapter's own, so later changes to it show after a notify) in place of the rows shown. */
    public void refreshData(List<T> list) {
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void notifyDataChanged(List<T> list) {
        refreshData(list);
    }

    /** Adds the list after the rows shown. */
    public void addData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}
