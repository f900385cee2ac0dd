/*
 * Binds product rows with thumbnail, name, price and count, and edits each row's count on its
 * bean: plus adds one, minus subtracts one but stops at zero, and tapping the count opens the
 * shared dialog, whose result comes back through onSetCount. Each change posts a "count" payload,
 * so onBindWithPayloads rewrites the count text without a full rebind.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.DinnerProductBean;
import com.fenvolix.dispatch.bean.RightSortBean;
import com.fenvolix.dispatch.widget.SetGoodsCountDialog;

import java.util.List;

/**
 * Product list whose per-row count is changed through plus, minus or a count dialog.
 */
public class SecRightAdapter extends BaseRecycleViewAdapter<DinnerProductBean> implements SetGoodsCountDialog.CountListener, ViewHolder.ViewClickListener {

    private RecyclerView recyclerView;
    private RightSortBean updateNumBean;
    private int updateNumPosition = -1;

    /**
     * One dialog is shared by all rows, and this adapter receives its result.
     */
    private final SetGoodsCountDialog updateValueDialog;
    private RightListener listener;
    private String shopId;

    public SecRightAdapter(Context context, List<DinnerProductBean> list, int layout) {
        super(context, layout);
        this.data.addAll(list);
        updateValueDialog = new SetGoodsCountDialog(context, "设置数量");
        updateValueDialog.setListener(this);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setListener(RightListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(final DinnerProductBean good, ViewHolder holder, final int position) {
        holder.setImage(R.id.iv_face, good.getCbpdThumbnail());
        holder.setText(R.id.tv_name, good.getCbpdName());
        holder.setText(R.id.tv_price, "¥" + good.getCbpdPrice());
        holder.setText(R.id.tv_count, String.valueOf(good.getCount()));
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // These three child views are routed to OnChildClick, which tells them apart by view id.
        holder.setChildViewClickListener(R.id.tv_count, this);
        holder.setChildViewClickListener(R.id.iv_add, this);
        holder.setChildViewClickListener(R.id.iv_sub, this);
    }

    @Override
    public void onSetCount(int position, String count) {
        // A non-numeric count makes parseInt throw. The "count" payload rebinds only the count
        // text.
        getItemBean(position).setCount(Integer.parseInt(count));
        notifyItemChanged(position, "count");
    }

    @Override
    public void OnItemClick(View view, int position) {

    }

    @Override
    public void OnChildClick(View view, int position) {
        // The bean is read before the switch, so every branch changes the same row that the holder
        // reported.
        DinnerProductBean product = getItemBean(position);
        switch (view.getId()) {
            case R.id.tv_count:
                // The row position goes to the dialog so that its result can be applied to this
                // row in onSetCount.
                updateValueDialog.show(position);
                break;
            case R.id.iv_add:
                // There is no upper limit on increments here.
                product.setCount(product.getCount() + 1);
                notifyItemChanged(position, "count");
                break;
            case R.id.iv_sub:
                int count = product.getCount();
                // The count never goes below zero; at zero the tap is ignored.
                if (count == 0) {
                    return;
                }
                // Example: a count of 3 becomes 2, and the "count" payload then makes the row show
                // "2".
                product.setCount(count - 1);
                notifyItemChanged(position, "count");
                break;
        }
    }

    @Override
    public void onBindWithPayloads(DinnerProductBean good, ViewHolder holder, int position, List<Object> payloads) {
        // For a partial rebind, the count is written after the base call so the row shows the
        // bean's current value. Example: plus on a count of 4 sets the bean to 5, and this line
        // then shows "5".
        super.onBindWithPayloads(good, holder, position, payloads);
        holder.setText(R.id.tv_count, String.valueOf(good.getCount()));
    }

    public interface RightListener {
        /**
         * onItemClick passes the row's sort bean to the listener when a row is picked.
         */
        void onItemClick(RightSortBean sortBean);

        /**
         * onGoodsChange passes the sort bean whose goods changed.
         */
        void onGoodsChange(RightSortBean sortBean);
    }
}
