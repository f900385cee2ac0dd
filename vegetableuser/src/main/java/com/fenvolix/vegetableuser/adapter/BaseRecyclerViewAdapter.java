/*
 * Base list adapter that owns a list of beans, inflates the same row layout for every position,
 * and passes each bean and its holder to the subclass's onBind. Callers replace or extend the data
 * through refreshData and addData. Both change the list and then send matching range notifications
 * to the RecyclerView.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvolix.vegetableuser.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean is the row data type; subclasses only implement onBind.
 */
public abstract class BaseRecyclerViewAdapter<Bean> extends RecyclerView.Adapter<ViewHolder> {

    protected List<Bean> beanList;
    protected LayoutInflater inflater;
    protected int layoutId;
    protected Context context;

    public BaseRecyclerViewAdapter(Context context, int layoutId) {
        this.context = context;
        this.beanList = new ArrayList<>();
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Always returns the default type, so every row uses the single layoutId.
        return super.getItemViewType(position);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBind(beanList.get(position), holder, position);
    }

    public abstract void onBind(Bean t, ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // The constructor always sets beanList, so it is null only if a subclass reassigns it.
        return beanList == null ? 0 : beanList.size();
    }


    /**
     * 刷新数据
     *
     * @param list
     */
    public void refreshData(List<Bean> list) {
        // The old size is taken before clearing so the removal covers every former row. For
        // example, 5 old and 3 new items report positions 0 to 4 removed, then 0 to 2 inserted.
        int len = beanList.size();
        beanList.clear();
        notifyItemRangeRemoved(0, len);

        beanList.addAll(list);
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addData(List<Bean> list) {
        // New rows go after the existing ones; with 4 rows and 2 added, positions 4 and 5 are
        // reported inserted.
        int len = beanList.size();
        beanList.addAll(list);
        notifyItemRangeInserted(len, list.size());
    }


    /**
     * Returns the live backing list, so changes made through it send no notification to the view.
     */
    public List<Bean> getDataList() {
        return beanList;
    }
}
