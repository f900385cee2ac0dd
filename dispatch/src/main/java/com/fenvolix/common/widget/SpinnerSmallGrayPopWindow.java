/*
 * Gray popup list that shows each element of a generic list by its toString in a RecyclerView and
 * reports a tapped element and its position to a SpinnerPopWindow item listener. Construction
 * builds the RecyclerView, fills its adapter from the given list and measures it once, keeping the
 * height for showAsTop. There are two placements: showAsDropDown, with a fixed width under an
 * anchor, and showAsTop, above a view at that view's width. Tapping a row dismisses the popup
 * before the listener is called.
 */
package com.fenvolix.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.R;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;

import java.util.List;

public class SpinnerSmallGrayPopWindow<T> extends PopupWindow implements PopupWindow.OnDismissListener {
    private Context context;
    private List<T> list;
    private LayoutInflater inflater;
    private SpinnerPopWindow.SpinnerItemClickListener<T> listener;
    private int popupWidth;
    private int popupHeight;

    public SpinnerSmallGrayPopWindow(Context context, List<T> list) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        init();
    }

    public void setListener(SpinnerPopWindow.SpinnerItemClickListener<T> listener) {
        this.listener = listener;
    }

    private RecyclerView recyclerView;

    private void init() {
        recyclerView = new RecyclerView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(lp);
        setContentView(recyclerView);
        setWidth(RecyclerView.LayoutParams.MATCH_PARENT);
        setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key and touch focus while open and the back key can dismiss
        // it.
        setFocusable(true);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_select_photo_gray));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseRecycleViewAdapter<T> adapter = new BaseRecycleViewAdapter<T>(context, R.layout.babble_item_layout) {
            @Override
            public void onBind(T t, ViewHolder holder, final int position) {
                TextView tv_name = holder.getView(R.id.tv_name);
                // Row text comes from T.toString, so element types need a meaningful toString.
                tv_name.setText(t.toString());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed first, so the popup is already closing when the listener runs.
                        dismiss();
                        if (listener != null) {
                            listener.onItemClick(t, position);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Rows are added before the measure below, so the measured height includes them.
        adapter.addData(list);

        setOnDismissListener(this);
        // A 0 spec is MeasureSpec.UNSPECIFIED for both dimensions, so the RecyclerView reports its
        // natural size; popupHeight then sets the upward offset in showAsTop.
        recyclerView.measure(0, 0);
        popupHeight = recyclerView.getMeasuredHeight();
        popupWidth = recyclerView.getMeasuredWidth();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Width is forced to 200 pixels on every drop-down show, and the -50 x offset shifts the
        // popup 50 pixels left of the anchor's left edge.
        setWidth(200);
        super.showAsDropDown(anchor, -50, 0);
    }


    /**
     * Places the popup above view, matching its width. y is view's screen top minus the measured
     * height: top 800 and height 300 give y 500. x is view's screen left.
     */
    public void showAsTop(View view) {
        setWidth(view.getWidth());
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight);
    }

    @Override
    public void onDismiss() {

    }
}
