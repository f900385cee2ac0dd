/*
 * Caches the views of one list row and binds text, images and click listeners to them. getView
 * finds an id in the row once and then serves it from the cache, and the setters build on it, with
 * images loaded through GlideUtil. Click listeners report the holder's adapter position at the
 * moment of the tap, not at bind time.
 */
package com.fenvolix.common.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.util.GlideUtil;

/** A row of a BaseRecycleViewAdapter: finds its views once and reports clicks with the row's position. */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        // A lookup that finds nothing stores null, so a missing id is searched again on the next
        // call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment.
        return (T) view;
    }

    public void setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
    }

    public void setImage(int id, String url) {
        GlideUtil.showWithUrl(url, getView(id));
    }

    public void setCircleImage(int id, String url) {
        GlideUtil.showCircleImg(url, getView(id));
    }

    public void setResourceImage(int id, int res) {
        ImageView imageView = getView(id);
        imageView.setImageResource(res);
    }

    public void setItemClickListener(ViewClickListener listener) {
        itemView.setOnClickListener(v -> listener.OnItemClick(v, getAdapterPosition()));
    }

    public void setChildViewClickListener(int id, ViewClickListener listener) {
        getView(id).setOnClickListener(v -> listener.OnChildClick(v, getAdapterPosition()));
    }

    public interface ViewClickListener {
        void OnItemClick(View view, int position);

        void OnChildClick(View view, int position);
    }
}
