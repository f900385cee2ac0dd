/*
 * Lists products in one of two modes chosen by setSaleType. In manage mode the status buttons
 * follow each product's status, a button tap sends updateProductStatue, and the row is removed on
 * success, while a row tap opens AddGoodsActivity with the product id. In sale mode all buttons
 * are hidden, and a row tap posts the chosen GoodsBean on RxBusUtil and finishes the hosting
 * Activity.
 */
package com.fenvolix.dispatch.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.ui.fifth.AddGoodsActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

public class GoodsAdapter extends BaseRecycleViewAdapter<GoodsBean> implements ViewHolder.ViewClickListener {

    /**
     * Read on every bind and row tap. When true, the adapter runs in sale mode.
     */
    private boolean isSaleType;

    public void setSaleType(boolean saleType) {
        isSaleType = saleType;
    }

    public GoodsAdapter(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void onBind(GoodsBean bean, ViewHolder holder, int position) {
        TextView tvDown = holder.getView(R.id.tv_down);
        TextView tvUp = holder.getView(R.id.tv_up);
        TextView tvDelete = holder.getView(R.id.tv_delete);
        if (isSaleType) {
            tvDelete.setVisibility(View.INVISIBLE);
            tvUp.setVisibility(View.INVISIBLE);
            tvDown.setVisibility(View.INVISIBLE);
        } else {
            String productStatue = bean.getProductStatue();
            // Status "1" shows only the down button. Any other status shows the up and delete
            // buttons. GONE collapses the hidden ones, while sale mode uses INVISIBLE to keep
            // their space.
            if ("1".equals(productStatue)) {
                tvDown.setVisibility(View.VISIBLE);
                tvUp.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
            } else {
                tvUp.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                tvDown.setVisibility(View.GONE);
            }
        }

        holder.setImage(R.id.iv_face, bean.getProductThumbnail());
        holder.setText(R.id.tv_name, bean.getProductName());
        holder.setText(R.id.tv_number, "已售" + bean.getBuyCount());

        TextView tvPrice = holder.getView(R.id.tv_price);
        tvPrice.setText(PriceUtil.getPriceFormat(bean.getProductNewPrice(), bean.getProductOldPrice()));
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        viewHolder.setItemClickListener(this);
        viewHolder.setChildViewClickListener(R.id.tv_down, this);
        viewHolder.setChildViewClickListener(R.id.tv_up, this);
        viewHolder.setChildViewClickListener(R.id.tv_delete, this);
    }

    @Override
    public void OnChildClick(View view, int position) {
        GoodsBean bean = getItemBean(position);
        // The button pressed picks the status sent: delete gives "3", down gives "2", up gives
        // "1". A tap on any other view would send the empty string.
        String productStatue = "";
        switch (view.getId()) {
            case R.id.tv_delete:
                productStatue = "3";
                break;
            case R.id.tv_down:
                productStatue = "2";
                break;
            case R.id.tv_up:
                productStatue = "1";
                break;
        }

        ApiUtil.getApi().updateProductStatue(bean.getProductId(), productStatue)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object data) {
                        // On success the row is removed whichever action was taken, using the
                        // current position of the clicked item.
                        int index = GoodsAdapter.this.data.indexOf(bean);
                        // A negative index means the bean left the list before the response
                        // arrived, so nothing is removed.
                        if (index >= 0) {
                            GoodsAdapter.this.data.remove(index);
                            notifyItemRemoved(index);
                        }
                    }
                });
    }

    @Override
    public void OnItemClick(View view, int position) {
        GoodsBean bean = getItemBean(position);

        if (isSaleType) {
            // The bean itself is the event payload. finish requires the context to be an Activity.
            RxBusUtil.postEvent(bean);
            ((Activity) context).finish();
        } else {
            AddGoodsActivity.startMe(context, bean.getProductId());
        }

    }
}
