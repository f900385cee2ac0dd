/*
 * Lists search results with a thumbnail and name per row. Tapping a row wraps the hit in a
 * ClassifySubstanceBean and opens ChoosingMerchantsActivity. That is the same screen a goods cell
 * in RightVegClassifyAdapter opens, so a search hit and a category pick lead to the same merchant
 * choice.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.ClassifySubstanceBean;
import com.fenvolix.vegetableuser.bean.SearchBean;
import com.fenvolix.vegetableuser.ui.three.ChoosingMerchantsActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class SearchAdapter extends BaseRecyclerViewAdapter<SearchBean> {
    public SearchAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(SearchBean searchBean, ViewHolder holder, int position) {
        // These values are captured as finals at bind time for use by the click listener below.
        final String goodId = searchBean.getGoodsId();
        final String name = searchBean.getName();
        final String image = searchBean.getThumbnail();

        ImageView ivImg = holder.getView(R.id.iv_img);
        TextView tvName = holder.getView(R.id.tv_name);

        GlideUtil.showWithUrl(image, ivImg);
        tvName.setText(name);

        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the goods id, name and thumbnail are copied into the new bean. Any other
                // field of ClassifySubstanceBean keeps whatever the class leaves it at by default.
                ClassifySubstanceBean bean = new ClassifySubstanceBean();
                bean.setGoodId(goodId);
                bean.setGoodsName(name);
                bean.setThumbnail(image);
                ChoosingMerchantsActivity.startMe(context, bean);
            }
        });
    }
}
