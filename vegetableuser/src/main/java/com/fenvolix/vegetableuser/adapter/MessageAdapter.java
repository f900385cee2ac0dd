/*
 * Fills message list rows, each showing one of two layouts chosen by the message type: a plain
 * notice with title and subtitle, or an order notice with status, thumbnail, goods name, quantity,
 * amount and order number. Every row shows the creation date. Tapping a notice opens its detail
 * page in CommonShowWebViewActivity, and tapping an order notice opens OrderDetailWebViewActivity
 * for that order.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.api.WebUrl;
import com.fenvolix.vegetableuser.bean.MessageBean;
import com.fenvolix.vegetableuser.ui.mine.CommonShowWebViewActivity;
import com.fenvolix.vegetableuser.ui.mine.OrderDetailWebViewActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

/**
 * 消息adapter
 *
 */
public class MessageAdapter extends BaseRecyclerViewAdapter<MessageBean> {
    public MessageAdapter(Context context, int layout) {
        super(context, layout);
    }

    /**
     * Both layouts are hidden first because holders are recycled, and a row that last showed an
     * order notice would otherwise keep that layout visible beside the notice layout. Only the
     * type string "1" picks the notice layout, and any other value falls to the order layout.
     */
    @Override
    public void onBind(final MessageBean messageBean, ViewHolder holder, int position) {
        String type = messageBean.getType();
        LinearLayout llItemType1 = holder.getView(R.id.ll_item_type1);
        llItemType1.setVisibility(View.GONE);
        LinearLayout llItemType2 = holder.getView(R.id.ll_item_type2);
        llItemType2.setVisibility(View.GONE);

        //显示通用
        String createDate = messageBean.getCreateDate();
        TextView tvDate = holder.getView(R.id.tv_date);
        tvDate.setText(createDate);

        if (type.equals("1")) {
            //信息item
            llItemType1.setVisibility(View.VISIBLE);

            //显示控件需要的数据
            String title = messageBean.getTitle();
            String subTitle = messageBean.getSubTitle();
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvSubTitle = holder.getView(R.id.tv_sub_title);
            tvTitle.setText(title);
            tvSubTitle.setText(subTitle);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message id is put into the WebUrl.USERMESSAGTEDETAILS format string, and
                    // the first argument is the fixed page title.
                    CommonShowWebViewActivity.startMe(context, "消息详情", String.format(WebUrl.USERMESSAGTEDETAILS,messageBean.getId()));
                }
            });
        } else {
            llItemType2.setVisibility(View.VISIBLE);

            //显示控件需要的数据
            String status = messageBean.getStatus();
            String thumbnail = messageBean.getThumbnail();
            String goodsName = messageBean.getGoodsName();
            String number = messageBean.getNumber();
            String unit = messageBean.getUnit();
            String countPrice = messageBean.getCountPrice();
            String id = messageBean.getOrderNumber();
            // Labels are built by plain concatenation, so a number of 2 with unit kg shows as
            // 数量:2kg with no space, and a null field shows as the text null.
            String numberUnitStr = "数量:" + number + unit;
            String priceStr = "金额:￥" + countPrice;
            String idStr = "订单编号:" + id;
            TextView tvState = holder.getView(R.id.tv_state);
            ImageView ivImg = holder.getView(R.id.iv_img);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvNumberUnit = holder.getView(R.id.tv_number_unit);
            TextView tvPrice = holder.getView(R.id.tv_price);
            TextView tvId = holder.getView(R.id.tv_id);
            tvState.setText(status);
            GlideUtil.showWithUrl(thumbnail, ivImg);
            tvName.setText(goodsName);
            tvNumberUnit.setText(numberUnitStr);
            tvPrice.setText(priceStr);
            tvId.setText(idStr);
            // The listener is set again on every bind so that it captures the bean for the current
            // position, not one from an earlier use of this holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order detail page is keyed by the order number, which is also the
                    // number shown in tvId.
                    String orderDetailUrl = String.format(WebUrl.ORDERDETAIL, messageBean.getOrderNumber());
                    OrderDetailWebViewActivity.startMe(context, orderDetailUrl);
                }
            });
        }
    }
}
