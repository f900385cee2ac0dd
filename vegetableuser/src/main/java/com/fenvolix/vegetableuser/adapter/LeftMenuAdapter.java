/*
 * Shows the left-hand category menu and marks exactly one row as selected, with a white background
 * against the grey of the others. A row tap stores the new index, redraws the list and then tells
 * every registered listener the index and its menu bean, in the order the listeners were added.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.VegClassifyMenuBean;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<VegClassifyMenuBean> mMenuList;
    /**
     * Holds -1 only when the adapter was built with an empty list, and 0 otherwise until a row is
     * tapped or setSelectedNum is called.
     */
    private int mSelectedNum;//选中的下标

    /**
     * The list is an ArrayList, so adding the same listener twice makes it fire twice per
     * selection.
     */
    public void addItemSelectedListener(onItemSelectedListener listener) {
        if (mSelectedListenerList != null) {
            mSelectedListenerList.add(listener);
        }
    }

    public void removeItemSelectedListener(onItemSelectedListener listener) {
        if (mSelectedListenerList != null && !mSelectedListenerList.isEmpty()) {
            mSelectedListenerList.remove(listener);
        }
    }

    private List<onItemSelectedListener> mSelectedListenerList;

    public interface onItemSelectedListener {
        void onLeftItemSelected(int position,VegClassifyMenuBean vegClassifyMenuBean);
    }

    /**
     * menuList must not be null, because its size is read here. The list is kept, not copied, so
     * later changes to it show on the next redraw.
     */
    public LeftMenuAdapter(Context context, List<VegClassifyMenuBean> menuList) {
        this.context = context;
        mMenuList = menuList;
        mSelectedNum = -1;
        mSelectedListenerList = new ArrayList<>();
        if (menuList.size() > 0) {
            mSelectedNum = 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_left_menu, parent, false);
        return new LeftMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VegClassifyMenuBean menuBean = mMenuList.get(position);
        LeftMenuViewHolder menuHolder = (LeftMenuViewHolder) holder;
        menuHolder.menuName.setText(menuBean.getName());
        // Both the selected flag and the colour are set in each branch, because a recycled holder
        // may still carry the state of another row.
        if (mSelectedNum == position) {
            menuHolder.menuLayout.setSelected(true);
            menuHolder.menuLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));

        } else {
            menuHolder.menuLayout.setSelected(false);
            menuHolder.menuLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8));
        }
    }

    @Override
    public int getItemCount() {
        return mMenuList.size();
    }

    /**
     * Indexes outside 0 to getItemCount()-1 are ignored, leaving the current selection unchanged.
     * A valid index redraws the whole list so the old and new rows both repaint.
     */
    public void setSelectedNum(int position) {
        if (position < getItemCount() && position >= 0) {
            mSelectedNum = position;
            notifyDataSetChanged();
        }
    }

    public int getSelectedNum() {
        return mSelectedNum;
    }

    private class LeftMenuViewHolder extends RecyclerView.ViewHolder {
        LinearLayout menuLayout;
        TextView menuName;

        public LeftMenuViewHolder(View itemView) {
            super(itemView);
            menuName = (TextView) itemView.findViewById(R.id.tv_left_menu);
            menuLayout = (LinearLayout) itemView.findViewById(R.id.left_menu_item);
            menuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so it stays right
                    // after items move. NO_POSITION, which occurs while a layout change is
                    // pending, is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    setSelectedNum(position);
                    notifyItemSelected(position);
                }
            });
        }
    }

    private void notifyItemSelected(int position) {
        if (mSelectedListenerList != null && !mSelectedListenerList.isEmpty()) {
            for (onItemSelectedListener listener : mSelectedListenerList) {
                listener.onLeftItemSelected(position,mMenuList.get(position));
            }
        }
    }
}
