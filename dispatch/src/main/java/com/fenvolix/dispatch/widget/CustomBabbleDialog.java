/*
 * Shows items as a bubble popup placed below and to the left of an anchor view, so the user can
 * pick one. Each row shows the item's toString text. A tap closes the popup and passes the item
 * and its position to the listener from setListener. Open it with show(View) so the anchor is set.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xujiaji.happybubble.BubbleDialog;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.widget.SpinnerPopWindow;
import com.fenvolix.dispatch.R;

import java.util.List;

public class CustomBabbleDialog<T> extends BubbleDialog {
    private RecyclerView recyclerView;
    private BaseRecycleViewAdapter adapter;
    private List<T> list;
    private Context context;

    /**
     * May stay null or be set after construction, since it is only read when a row is tapped.
     */
    private SpinnerPopWindow.SpinnerItemClickListener<T> listener;

    public void setListener(SpinnerPopWindow.SpinnerItemClickListener<T> listener) {
        this.listener = listener;
    }

    public CustomBabbleDialog(Context context, List<T> list) {
        super(context);
        this.list = list;
        setTransParentBackground();
        setPosition(Position.BOTTOM, Position.LEFT);
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        // list must not be null. More than three items picks the taller layout: four items use
        // dialog_type_height, three use dialog_type.
        if (list.size() > 3) {
            view = inflater.inflate(R.layout.dialog_type_height, null, false);
        } else {
            view = inflater.inflate(R.layout.dialog_type, null, false);
        }
        setBubbleContentView(view);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseRecycleViewAdapter<T>(context, R.layout.babble_item_layout) {
            @Override
            public void onBind(final T t, ViewHolder holder, final int position) {
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(t.toString());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup closes before the listener is called, and with no listener a
                        // tap only closes it.
                        dismiss();
                        if (listener != null) {
                            listener.onItemClick(t, position);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Rows come from the list given to the constructor, and nothing in this class changes them
        // afterwards.
        adapter.refreshData(list);
    }

    public void show(View view) {
        // The anchor has to be set before super.show so the bubble is placed relative to it.
        setClickedView(view);
        super.show();
    }

}
