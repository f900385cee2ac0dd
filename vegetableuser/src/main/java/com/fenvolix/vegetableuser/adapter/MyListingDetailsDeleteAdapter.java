/*
 * Fills rows of listed goods for removal, each showing a thumbnail, name, property with price, and
 * a checkbox. The checked state is kept on each bean, and every click on a checkbox is reported to
 * the host through OnClickListener.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.MyListingDetailsBean;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

/**
 * 我的挂单详情删除
 *
 */
public class MyListingDetailsDeleteAdapter extends BaseRecyclerViewAdapter<MyListingDetailsBean> {
    /**
     * May stay null; the bean's checked flag is still updated on each click.
     */
    protected OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MyListingDetailsDeleteAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(final MyListingDetailsBean myListingDetailsBean, ViewHolder holder, int position) {
        final CheckBox  cb          = holder.getView(R.id.cb);
        final ImageView ivImg       = holder.getView(R.id.iv_img);
        final TextView  tvName      = holder.getView(R.id.tv_name);
        final TextView  tvUnitPrice = holder.getView(R.id.tv_unit_price);

        String thumbnail = myListingDetailsBean.getThumbnail();
        String goodsName = myListingDetailsBean.getGoodsName();
        String price = myListingDetailsBean.getPrice();
        String unit = myListingDetailsBean.getUnit();
        String propertyName = myListingDetailsBean.getPropertyName();
        String priceStr = propertyName + "   " + "￥" + price ;
        String number = myListingDetailsBean.getNum();
        String detailed_account_item_id = myListingDetailsBean.getDetailed_account_item_id();

        // Restoring the checkbox from the bean on every bind keeps selections correct when holders
        // are reused during scrolling.
        cb.setChecked(myListingDetailsBean.isChecked());
        GlideUtil.showWithUrl(thumbnail, ivImg);
        tvName.setText(goodsName);
        tvUnitPrice.setText(priceStr);

        // The bean is updated before onCheckedChanged runs, so a host that reads the beans sees
        // the new state.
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
    }


    /**
     * Signals only that some selection changed, without saying which row.
     */
    public interface OnClickListener {
        void onCheckedChanged();
    }

}
