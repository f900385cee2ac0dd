/*
 * Builds each category row as a tappable title over a grid of that category's goods. The grid
 * cells are inflated from item_classify_substance on every bind. Tapping a cell opens
 * ChoosingMerchantsActivity for that goods item. Tapping the title opens ClassifyActivity with the
 * category's type id and name.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.ClassifySubstanceBean;
import com.fenvolix.vegetableuser.bean.VegClassifyBean;
import com.fenvolix.vegetableuser.ui.three.ChoosingMerchantsActivity;
import com.fenvolix.vegetableuser.ui.two.ClassifyActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

import java.util.List;

public class RightVegClassifyAdapter extends BaseRecyclerViewAdapter<VegClassifyBean> {
    public RightVegClassifyAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(VegClassifyBean vegClassifyBean, ViewHolder holder, int position) {
        String vegClassifyName = vegClassifyBean.getName();
        String typeId = vegClassifyBean.getTypeId();

        TextView tvTypeName = holder.getView(R.id.tv_right_veg_classify_name);
        GridLayout gridLayout = holder.getView(R.id.gl);
        View view = holder.getView(R.id.ll_title);

        // Rows are recycled, so the old cells must be cleared; without this a reused row would
        // keep the previous category's goods ahead of the new ones.
        gridLayout.removeAllViews();
        List<ClassifySubstanceBean> goodsList = vegClassifyBean.getGoodsList();
        // getGoodsList must not return null. An empty list leaves the grid blank while the title
        // and its click still work.
        int size = goodsList.size();

        for (int i = 0; i < size; i++) {
            // Each pass captures its own item, so every cell's click opens the goods item that
            // cell shows.
            final ClassifySubstanceBean classifySubstanceBean = goodsList.get(i);
            // The grid is passed as parent so the cell gets grid layout params, and attachToRoot
            // is false because addView below attaches it.
            View view1 = inflater.inflate(R.layout.item_classify_substance, gridLayout, false);

            ImageView ivImg = (ImageView) view1.findViewById(R.id.iv_img);
            TextView tvGoodName = (TextView) view1.findViewById(R.id.tv_name);
            String image = classifySubstanceBean.getThumbnail();
            String goodsName = classifySubstanceBean.getGoodsName();

            GlideUtil.showWithUrl(image, ivImg);
            tvGoodName.setText(goodsName);

            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChoosingMerchantsActivity.startMe(context, classifySubstanceBean);
                }
            });

            gridLayout.addView(view1);
        }

        tvTypeName.setText(vegClassifyName);
        // The type id and name are captured at bind time, so the title click always opens the
        // category this row was last bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassifyActivity.startMe(context, typeId, vegClassifyName);
            }
        });
    }
}
