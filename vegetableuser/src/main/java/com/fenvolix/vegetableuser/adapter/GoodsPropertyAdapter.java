/*
 * Lists a goods item's property options as check boxes labelled price, slash, name, each
 * reflecting its bean's checked flag. A tap only reports the property id to an optional listener.
 * The box's own toggle is never written back to the bean, so the checked state follows the data
 * only after the host updates the flags and rebinds.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.GoodsPropertyBean;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class GoodsPropertyAdapter extends BaseRecyclerViewAdapter<GoodsPropertyBean> {

    protected OnClickListener onClickListener;


    public interface OnClickListener {
        void onCheckedChanged(String propertyId);
    }

    public GoodsPropertyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBind(GoodsPropertyBean goodsPropertyBean, ViewHolder holder, int position) {
        CheckBox cb_name = holder.getView(R.id.cb_name);

        String name = goodsPropertyBean.getName();
        String price = goodsPropertyBean.getPrice();
        String propertyId = goodsPropertyBean.getPropertyId();
        // For example, price "3" and name "500g" give the label "3/500g".
        cb_name.setText(price + "/" + name);
        // Set from the bean on every bind, so a recycled box does not keep the previous row's
        // state.
        cb_name.setChecked(goodsPropertyBean.isChecked());
        cb_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.onCheckedChanged(propertyId);
            }
        });
    }
}
