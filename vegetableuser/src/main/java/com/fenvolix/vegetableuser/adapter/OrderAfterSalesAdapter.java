/*
 * Fills one list row per after-sale request and makes the whole row open that request's detail
 * page. onBind hands the view work to showLLAfterSale, which loads the product image and writes
 * the goods name plus labelled reason, time and order number into the row's views. onBind then
 * attaches the row click, which loads a web page for the request in CommonShowWebViewActivity. The
 * row layout is the id passed to the constructor, and each view id looked up here must exist in
 * it.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.api.WebUrl;
import com.fenvolix.vegetableuser.bean.OrderBean;
import com.fenvolix.vegetableuser.ui.mine.CommonShowWebViewActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class OrderAfterSalesAdapter extends BaseRecyclerViewAdapter<OrderBean> {
    public OrderAfterSalesAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(OrderBean orderBean, ViewHolder holder, int position) {
        // The views are filled before the click listener is set, and both happen on every bind, so
        // a recycled row shows and opens only its current request.
        showLLAfterSale(orderBean, holder, position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refund id is read when the row is tapped, not when it is bound, so the page
                // shows whatever id the bean holds at that moment.
                String refundId = orderBean.getRefund_id();
                // The refund id is substituted into the WebUrl.FINDRETURNGOODSDETAIL format string
                // to build the address of the detail page.
                String url = String.format(WebUrl.FINDRETURNGOODSDETAIL, refundId);
                CommonShowWebViewActivity.startMe(context, "售后详情", url);
            }
        });
    }

    private void showLLAfterSale(OrderBean orderBean, ViewHolder holder, int position) {
        ImageView ivImgAfterSale = holder.getView(R.id.iv_img_after_sale);
        TextView tvNameAfterSale = holder.getView(R.id.tv_name_after_sale);
        TextView tvCauseAfterSale = holder.getView(R.id.tv_cause_after_sale);
        TextView tvDateAfterSale = holder.getView(R.id.tv_date_after_sale);
        TextView tvIdAfterSale = holder.getView(R.id.tv_id_after_sale);
        TextView tvDetail = holder.getView(R.id.tv_detail);
        String img = orderBean.getImg();
        String goodsName = orderBean.getGoodsName();
        String cause = orderBean.getContent();
        String create_date = orderBean.getCreate_date();
        String orderNumber = orderBean.getOrderNumber();
        // Each value is appended after a fixed label, so a null field appears as the text "null"
        // after the label and not as an empty line.
        StringBuilder sbCause = new StringBuilder("申请原因：").append(cause);
        StringBuilder sbDate = new StringBuilder("申请时间：").append(create_date);
        StringBuilder sbOrderNumber = new StringBuilder("订单编号：").append(orderNumber);
        GlideUtil.showWithUrl(img, ivImgAfterSale);
        tvNameAfterSale.setText(goodsName);
        tvCauseAfterSale.setText(sbCause);
        tvDateAfterSale.setText(sbDate);
        tvIdAfterSale.setText(sbOrderNumber);
    }
}
