/*
 * Left-hand category column of a market screen that highlights one selected row and keeps it
 * scrolled toward the middle of the list. A tap only reports its position to the LeftListener. The
 * selection changes when the caller passes a position to getSelectedPosition, which records it,
 * scrolls through moveToMiddle and rebinds every row so the highlight moves. setRecyclerView must
 * be called first, because moveToMiddle reads that RecyclerView and casts its layout manager to
 * LinearLayoutManager.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MarketProductTypeBean;

import java.util.List;

public class MarketLeftAdapter extends BaseRecycleViewAdapter<MarketProductTypeBean> {
    /**
     * Stays null until setItemClickListener is called, and while it is null row taps are ignored.
     */
    private LeftListener listener;
    private int selectedPosition;//选中的位置
    private RecyclerView recyclerView;
    //设置RecyclerView ，为了让点击的位置滚动到中间
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setItemClickListener(LeftListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged is needed after the field changes because onBind decides each row's
     * highlight by comparing its position with selectedPosition.
     */
    public void getSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        moveToMiddle(selectedPosition);
        notifyDataSetChanged();
    }

    /**
     * 左侧点击监听，联动右侧滑动到相应的位置
     */
    public interface LeftListener {
        void onItemClick(int position);
    }

    public MarketLeftAdapter(Context context,List<MarketProductTypeBean> street, @LayoutRes int layoutId) {
        super(context, layoutId);
        data.addAll(street);
    }

    @Override
    public void onBind(MarketProductTypeBean bean, ViewHolder holder, final int position) {
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(bean.getCategoryName());

        // selectedPosition starts at 0, so the first row is highlighted until another position is
        // passed in. Both branches set the colour and the selected state, so a recycled view never
        // keeps another row's highlight.
        if (position == selectedPosition) {//选中状态
            tv_name.setTextColor(context.getResources().getColor(R.color.colorMain));
            holder.itemView.setSelected(true);
        } else {//未选中状态
            tv_name.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.itemView.setSelected(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position reported is the one captured when this row was last bound.
                    listener.onItemClick(position);
                }
            }
        });
    }

    //将点击的position显示到中间位置
    public void moveToMiddle(int position) {
        //找到要置顶项在集合中的位置
        int n = (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()+((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition())/2;
        // n is the midpoint of the first and last visible positions and m is the target's distance
        // from it. For example, visible rows 4 to 12 give n = 8, so position 11 gives m = 3 and
        // position 2 gives m = 6.
        int m = position-n;
        m = m<0 ? -m:m;
        // When m reaches the number of attached children, the list jumps with scrollToPosition.
        // For example, position 30 with n = 8 and 9 children gives m = 22. Otherwise it scrolls by
        // the top offset of child m: upward when the target lies before n, downward when it does
        // not.
        if (m >= recyclerView.getChildCount()) {
            //如果跳转位置大于之前加载的view，那么跳转一个个位置，加载到哪一个，则哪一个就是第一个位置
            recyclerView.scrollToPosition(position);
        } else {
            //否者直接计算滚动
            if (position<n){
                //点击位置在之前加载view的集合内，直接从集合内拿出view，得到距离top的距离，然后滚动，这个滚动的位置就是从顶部开始数第二个位置
                recyclerView.scrollBy(0, -recyclerView.getChildAt(m).getTop());
            }else {
                recyclerView.scrollBy(0, recyclerView.getChildAt(m).getTop());
            }

        }
    }

}
