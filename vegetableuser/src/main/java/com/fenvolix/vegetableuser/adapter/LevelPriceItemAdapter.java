/*
 * Binds one merchant's price tiers as checkboxes labelled with the name and price. A tap flips the
 * tier's checked flag and reports the tier, together with the parent row index given by the outer
 * adapter, to the listener.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.MerchantdBean;
import com.fenvolix.vegetableuser.util.ViewHolder;

//详情商家等级价格子适配器
public class LevelPriceItemAdapter extends BaseRecyclerViewAdapter<MerchantdBean.GoodsShangjiasBean.LevelPriceListBean> {
    public LevelPriceItemAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    private OnItemViewClickListener onItemViewClickListener;
    /**
     * The merchant row this list belongs to. It is set together with the listener by the parent
     * during its bind.
     */
    private int parentPosition = 0;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener, int parentPosition) {
        this.onItemViewClickListener = onItemViewClickListener;
        this.parentPosition = parentPosition;
    }

    @Override
    public void onBind(final MerchantdBean.GoodsShangjiasBean.LevelPriceListBean bean, ViewHolder viewHolder, int bindPosition) {
        CheckBox cbName = viewHolder.getView(R.id.cb_name);

        String name = bean.getName();
        String price = bean.getPrice();
        bean.getPropertyId();
        boolean hasChecked = bean.isChecked();
        cbName.setText(name + "  ￥" + price);
        cbName.setChecked(hasChecked);
        cbName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped only when a listener is set. Without one, the checkbox
                // toggles visually but the bean keeps its old state.
                if (onItemViewClickListener != null) {
                    boolean check = bean.isChecked();
                    bean.setChecked(!check);
                    onItemViewClickListener.onClick(bean, parentPosition);
                }
            }
        });
    }

    public interface OnItemViewClickListener {
        void onClick(MerchantdBean.GoodsShangjiasBean.LevelPriceListBean levelPriceListBean, int parentPosition);
    }

}
