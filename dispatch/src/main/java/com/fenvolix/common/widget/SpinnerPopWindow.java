/*
 * Full-width pop-up list built on a RecyclerView and a BaseRecycleViewAdapter subclass, each row a
 * line of text in the babble item layout. The list is filled once, in the constructor. setListener
 * can still be called afterwards, because rows read the listener field when tapped, not when
 * bound.
 */
package com.fenvolix.common.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.R;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;

import java.util.List;

/** A drop-down list of items (each shown by toString()); a tap closes it and reports the item and its position. */
public class SpinnerPopWindow<T> extends PopupWindow {

    private SpinnerItemClickListener<T> listener;

    public SpinnerPopWindow(Context context, List<T> list) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseRecycleViewAdapter<T> adapter = new BaseRecycleViewAdapter<T>(context, R.layout.babble_item_layout) {
            @Override
            public void onBind(T t, ViewHolder holder, int position) {
                TextView tvName = holder.getView(R.id.tv_name);
                // String.valueOf turns a null item into the text "null" instead of failing.
                tvName.setText(String.valueOf(t));
                holder.itemView.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        // The position is the one captured when the row was bound, and the pop-up
                        // is dismissed before the listener runs.
                        listener.onItemClick(t, position);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.addData(list);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the pop-up receive key events such as back, which dismisses it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void setListener(SpinnerItemClickListener<T> listener) {
        this.listener = listener;
    }

    public interface SpinnerItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}
