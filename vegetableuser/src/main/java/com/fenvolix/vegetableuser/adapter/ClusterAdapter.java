/*
 * Binds group-buy entries to rows showing a thumbnail, the name, the price with a "￥" prefix, the
 * unit after a slash, and a line counting successful group purchases. That count comes from the
 * stock field. A tap formats a page address from the group-buy id and copies the goods fields into
 * a new DetailBean of type "2". It then opens the details screen with both.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.api.WebUrl;
import com.fenvolix.vegetableuser.bean.ClusterBean;
import com.fenvolix.vegetableuser.bean.DetailBean;
import com.fenvolix.vegetableuser.ui.first.DetailsActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class ClusterAdapter extends BaseRecyclerViewAdapter<ClusterBean> {

    public ClusterAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(ClusterBean clusterBean, ViewHolder holder, int position) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tv_unit = holder.getView(R.id.tv_unit);
        TextView tv_number = holder.getView(R.id.tv_number);

        String thumbnail = clusterBean.getThumbnail();
        String goodsName = clusterBean.getGoodsName();
        //单位
        String unit = clusterBean.getUnit();
        // For example, unit "kg" displays as "/kg".
        String tv_unitValue = "/" + unit;
        //价格
        String price = clusterBean.getPrice();
        //人数
        String stock = clusterBean.getStock();
        // The stock value is shown as the number of people whose group buy succeeded.
        StringBuilder tv_numberValue = new StringBuilder().append("已有").append(stock).append("人拼团成功");

        GlideUtil.showWithUrl(thumbnail, iv_img);
        tv_name.setText(goodsName);
        tv_price.setText("￥" + price);
        tv_unit.setText(tv_unitValue);
        tv_number.setText(tv_numberValue);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group-buy id fills the WebUrl.CLUSTER format, and the resulting string goes
                // to the details screen alongside the bean.
                String grouInfo = String.format(WebUrl.CLUSTER, clusterBean.getGroupBuyingId());
                // A fresh bean is built on each tap. Only the fields set below are filled, and
                // type is "2" for every entry from this list.
                DetailBean detailBean = new DetailBean();
                detailBean.setGoodsId(clusterBean.getGoodsId());
                detailBean.setPropertyName(clusterBean.getPropertyName());
                detailBean.setShangjiaGoodsId(clusterBean.getShangjiaGoodsId());
                detailBean.setThumbnail(thumbnail);
                detailBean.setPrice(price);
                detailBean.setUnit(unit);
                detailBean.setGoodsName(goodsName);
                detailBean.setType("2");
                DetailsActivity.startMe(context, grouInfo, detailBean);
            }
        });
    }
}
