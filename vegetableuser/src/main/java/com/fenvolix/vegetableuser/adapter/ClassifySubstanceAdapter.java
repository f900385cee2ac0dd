/*
 * Shows each goods entry as a thumbnail and a name. Tapping a row opens the merchant-choosing
 * screen with that entry. Every bind resets the entry's checked flag.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.ClassifySubstanceBean;
import com.fenvolix.vegetableuser.ui.three.ChoosingMerchantsActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class ClassifySubstanceAdapter extends BaseRecyclerViewAdapter<ClassifySubstanceBean> {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;

    public ClassifySubstanceAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(ClassifySubstanceBean classifySubstanceBean, ViewHolder holder, int position) {
        String goodsName = classifySubstanceBean.getGoodsName();
        String thumbnail = classifySubstanceBean.getThumbnail();
        ImageView iv_img = holder.getView(R.id.iv_img);
        TextView tv_name = holder.getView(R.id.tv_name);
        /**
         * 避免item转化后选中存在
         */
        classifySubstanceBean.setChecked(false);
        GlideUtil.showWithUrl(thumbnail,iv_img);
        tv_name.setText(goodsName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the same bean object whose flag was just cleared.
                ChoosingMerchantsActivity.startMe(context,classifySubstanceBean);
            }
        });
    }
}
