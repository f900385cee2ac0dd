/*
 * Fills a selectable list of listed goods, each showing a thumbnail, name, property with price,
 * merchant name and a read-only quantity box. The checkbox state is stored on the bean, and the
 * host is told through onCheckedChanged. The plus and minus buttons compute a new quantity from
 * the box and hand it to onImageViewClick with the bean. This adapter does not write that quantity
 * into the bean.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.MyListingDetailsBean;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

/**
 * 我的挂单详情
 *
 */
public class MyListingDetailsAdapter extends BaseRecyclerViewAdapter<MyListingDetailsBean> {
    /**
     * Optional; with no listener, the checkbox still updates the bean and the buttons still change
     * the displayed number.
     */
    protected MyListingDetailsAdapter.OnClickListener onClickListener;

    public MyListingDetailsAdapter.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(MyListingDetailsAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MyListingDetailsAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(final MyListingDetailsBean myListingDetailsBean, ViewHolder holder, int position) {
        final CheckBox          cb                = holder.getView(R.id.cb);
        final ImageView         ivImg             = holder.getView(R.id.iv_img);
        final TextView          tvName            = holder.getView(R.id.tv_name);
        final TextView          tvUnitPrice       = holder.getView(R.id.tv_unit_price);
        final ImageView         ivPlus            = holder.getView(R.id.iv_plus);
        final EditText          etNumber          = holder.getView(R.id.et_number);
        final ImageView         ivReduce          = holder.getView(R.id.iv_reduce);
        final TextView          tvSjName          = holder.getView(R.id.tv_sj_name);

        String thumbnail = myListingDetailsBean.getThumbnail();
        String goodsName = myListingDetailsBean.getGoodsName();
        String price = myListingDetailsBean.getPrice();
        String unit = myListingDetailsBean.getUnit();
        String propertyName = myListingDetailsBean.getPropertyName();
        // Property and price are separated by three spaces, for example large   ￥12.
        String priceStr = propertyName+"   " + "￥" + price;
        final String number = myListingDetailsBean.getNum();
        // The checkbox is set from the bean on every bind so that recycled rows show their own
        // selection.
        cb.setChecked(myListingDetailsBean.isChecked());
        GlideUtil.showWithUrl(thumbnail, ivImg);
        tvName.setText(goodsName);
        tvUnitPrice.setText(priceStr);
        // The box cannot take focus or show a cursor, so the quantity changes only through the
        // plus and minus buttons.
        etNumber.setCursorVisible(false);
        etNumber.setFocusable(false);
        etNumber.setFocusableInTouchMode(false);
        tvSjName.setText(myListingDetailsBean.getShangjiaName());
        etNumber.setText(number);

        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存选中状态
                myListingDetailsBean.setChecked(cb.isChecked());
                if (onClickListener != null) {
                    onClickListener.onCheckedChanged();
                }
            }
        });

        ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value comes from the text in the box, not the bean. The listener is
                // called before the box is updated, so a box showing 4 sends 5.
                int inputNumber = Integer.parseInt(etNumber.getText().toString()) + 1;
                if (onClickListener != null) {
                    onClickListener.onImageViewClick(myListingDetailsBean, String.valueOf(inputNumber));
                }
                etNumber.setText(String.valueOf(inputNumber));
            }
        });

        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at zero: 3 sends 2, and 0 sends 0. Text that is not an integer, including
                // an empty box, makes parseInt throw NumberFormatException.
                int inputNumber = Integer.parseInt(etNumber.getText().toString());
                if (inputNumber > 0) {
                    inputNumber -= 1;
                } else {
                    inputNumber = 0;
                }
                if (onClickListener != null) {
                    onClickListener.onImageViewClick(myListingDetailsBean, String.valueOf(inputNumber));
                }
                etNumber.setText(String.valueOf(inputNumber));
            }
        });

    }


    /**
     * onCheckedChanged has no arguments, so the host reads each bean's checked flag itself;
     * onImageViewClick passes the proposed quantity as a string.
     */
    public interface OnClickListener {
        void onCheckedChanged();

        void onImageViewClick(MyListingDetailsBean bean, String number);
    }

}
