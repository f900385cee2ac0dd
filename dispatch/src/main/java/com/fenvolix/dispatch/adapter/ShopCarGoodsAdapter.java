/*
 * Shows cart lines with a checkbox, thumbnail, name, price, spec and count, and lets the user edit
 * the count. Ticking a box writes the choice into the bean and tells the GoodsCheckedShopListener.
 * Tapping the count opens a SetGoodsCountDialog, whose reply comes back through onSetCount and is
 * sent to the server with updateCar. On success the value is stored in the bean, the count is
 * redrawn through a payload rebind, and the listener is told again so the host can recompute from
 * the beans.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopCarGoodsBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.SetGoodsCountDialog;

import java.util.List;

public class ShopCarGoodsAdapter extends BaseRecycleViewAdapter<ShopCarGoodsBean> implements ViewHolder.ViewClickListener, SetGoodsCountDialog.CountListener {

    private GoodsCheckedShopListener listener;

    public ShopCarGoodsAdapter(Context context, int layout) {
        super(context, layout);
    }

    public void setListener(GoodsCheckedShopListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(final ShopCarGoodsBean shopCarGoodsBean, ViewHolder holder, int position) {
        CheckBox checkBox = holder.getView(R.id.cb);
        ImageView ivFace = holder.getView(R.id.iv_face);
        TextView tvGoodName = holder.getView(R.id.tv_good_name);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvGoodCount = holder.getView(R.id.tv_good_count);
        GlideUtil.showWithUrl(shopCarGoodsBean.getThumbnail(), ivFace);
        tvGoodName.setText(shopCarGoodsBean.getGoodsName());
        tvMoney.setText("¥" + shopCarGoodsBean.getPrice());
        tvGoodCount.setText("x" + shopCarGoodsBean.getNum());
        holder.setText(R.id.tv_guige, "规格:" + shopCarGoodsBean.getProductUnit());
        // The checked state lives in the bean, so it survives view recycling. Because only a click
        // listener is attached, setting the state here triggers nothing.
        checkBox.setChecked(shopCarGoodsBean.isHasChecked());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box is read after the click has toggled it, so the bean receives the new
                // state.
                shopCarGoodsBean.setHasChecked(checkBox.isChecked());
                if (listener != null) {
                    listener.goodChecked();
                }
            }
        });
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // Only the count text is wired to this adapter, which makes OnChildClick open the count
        // dialog.
        holder.setChildViewClickListener(R.id.tv_good_count, this);
    }

    @Override
    public void OnItemClick(View view, int position) {

    }

    @Override
    public void OnChildClick(View view, int position) {
        SetGoodsCountDialog dialog = new SetGoodsCountDialog(context,"商品数量");
        dialog.setListener(this);
        // The dialog keeps the row position and hands it back, together with the typed value, to
        // onSetCount.
        dialog.show(position);
    }

    @Override
    public void onSetCount(final int position, final String value) {
        // Values outside 0 to 99 stop here with no request and no change: "120" returns at once,
        // while "3" goes on.
        Integer count = Integer.parseInt(value);
        if (count < 0 || count > 99) {
            return;
        }

        // The bean is looked up by position now, and the same position is used again when the
        // reply arrives.
        final ShopCarGoodsBean bean = getItemBean(position);
        ApiUtil.getApi().updateCar(bean.getGoodsId(), value)
                .compose(RxUtil.io_main_nolife())
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object o) {
                        // The count is stored only inside receiveResult, so the bean changes only
                        // after the request succeeds, and it keeps the string exactly as typed.
                        bean.setNum(value);
                        // Passes a payload so the row can be rebound through onBindWithPayloads,
                        // which rewrites the count text.
                        notifyItemChanged(position, "count");
                        if (listener != null) {
                            listener.goodChecked();
                        }
                    }
                });
    }

    @Override
    public void onBindWithPayloads(ShopCarGoodsBean shopCarGoodsBean, ViewHolder holder, int position, List<Object> payloads) {
        super.onBindWithPayloads(shopCarGoodsBean, holder, position, payloads);
        // Rewrites the count text from the bean, which onSetCount has just updated.
        holder.setText(R.id.tv_good_count, "x" + shopCarGoodsBean.getNum());
    }

    public interface GoodsCheckedShopListener {
        void goodChecked();
    }
}
