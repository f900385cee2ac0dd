/*
 * Binds shopping-cart rows and reports user changes back to the host through one optional
 * OnClickListener. Ticking the checkbox writes the new state into the bean and calls
 * onCheckedChanged. The plus and minus buttons change the quantity text and report the new number
 * through onImageViewClick, with type "1" for plus and "2" for minus. The quantity EditText is not
 * focusable, so the buttons are its only source of change, and the store section is always hidden.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.TrolleyBean;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class TrolleyAdapter extends BaseRecyclerViewAdapter<TrolleyBean> {
    /**
     * Null until setOnClickListener is called; every callback site checks it, so the adapter works
     * with no listener.
     */
    protected OnClickListener onClickListener;

    public interface OnClickListener {
        void onCheckedChanged();

        /**
         * Here type is "1" after a plus and "2" after a minus, and num is the quantity shown after
         * the change, as text.
         */
        void onImageViewClick(TrolleyBean trolleyBean, String type, String num);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public TrolleyAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(final TrolleyBean trolleyBean, ViewHolder holder, int position) {
        CheckBox cb = holder.getView(R.id.cb);
        ImageView ivImg = holder.getView(R.id.iv_img);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvUnitPrice = holder.getView(R.id.tv_unit_price);
        final ImageView ivPlus = holder.getView(R.id.iv_plus);
        final EditText etNumber = holder.getView(R.id.et_number);
        final ImageView ivReduce = holder.getView(R.id.iv_reduce);
        LinearLayout llStore = holder.getView(R.id.ll_store);
        String thumbnail = trolleyBean.getThumbnail();
        String goodsName = trolleyBean.getGoodsName();
        String price = trolleyBean.getPrice();
        trolleyBean.getUnit();
        String propertyName = trolleyBean.getPropertyName();

        // Property and price are joined with three spaces and a yuan sign, e.g. "500g" and "3.5"
        // give "500g   ￥3.5".
        StringBuilder sb = new StringBuilder().append(propertyName).append("   ").append("￥").append(price);
        String num = trolleyBean.getNum();
        trolleyBean.getCarId();
        // The checkbox is set from the bean on every bind, so a recycled row does not keep the
        // tick of the item it showed before.
        cb.setChecked(trolleyBean.isChecked());
        //显示商品图片
        GlideUtil.showWithUrl(thumbnail, ivImg);
        tvName.setText(goodsName);
        tvUnitPrice.setText(sb);

        // Focus and cursor are turned off so the field cannot be typed into; its text is still the
        // quantity the plus and minus handlers read.
        etNumber.setCursorVisible(false);
        etNumber.setFocusable(false);
        etNumber.setFocusableInTouchMode(false);
        etNumber.setText(num);
        llStore.setVisibility(View.GONE);
        //单选按钮
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a CheckBox click listener runs, the box has already toggled, so isChecked
                // gives the new state stored in the bean.
                trolleyBean.setChecked(cb.isChecked());
                if (onClickListener != null) {
                    onClickListener.onCheckedChanged();
                }
            }
        });

        //数量+
        ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current quantity is parsed from the field, so num must be numeric text. Plus
                // has no upper limit, and the field is updated before the listener is told.
                int number = Integer.parseInt(etNumber.getText().toString());
                number = number + 1;
                etNumber.setText(String.valueOf(number));
                if (onClickListener != null) {
                    onClickListener.onImageViewClick(trolleyBean, "1", String.valueOf(number));
                }
            }
        });
        //数量-
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Integer.parseInt(etNumber.getText().toString());
                // Minus stops at zero: from 1 it reports "0", and from 0 it reports nothing and
                // leaves "0". Here the field is updated after the listener call.
                if (number > 0) {
                    number = number - 1;
                    if (onClickListener != null) {
                        onClickListener.onImageViewClick(trolleyBean, "2", String.valueOf(number));
                    }
                } else {
                    number = 0;
                }
                etNumber.setText(String.valueOf(number));
            }
        });
    }
}
