/*
 * Binds SaleBean rows with a thumbnail, name, a combined new/old price and a status label. The
 * label is looked up by the bean's numeric seckillStatue in a fixed four-entry array.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.SaleBean;
import com.fenvolix.dispatch.util.PriceUtil;

public class SaleAdapter extends BaseRecycleViewAdapter<SaleBean>{

    /**
     * The index into this array is seckillStatue, so the entries must stay in this order: 0 first,
     * then 1, 2 and 3.
     */
    private String[] status = new String[]{"审核中","待进行","进行中","已结束"};

    public SaleAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(SaleBean itemBean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face,itemBean.getProductThumbnail());
        holder.setText(R.id.tv_name,itemBean.getProductName());
        CharSequence s = PriceUtil.getPriceFormat(itemBean.getNewPrice(), itemBean.getOldPrice());
        TextView tvPrice = holder.getView(R.id.tv_price);
        tvPrice.setText(s);
        // seckillStatue must be 0 to 3. For example 2 picks the third entry, while 4 or -1 throws
        // ArrayIndexOutOfBoundsException during binding.
        holder.setText(R.id.tv_status,status[itemBean.getSeckillStatue()]);
    }
}
