/*
 * Lists merchants for one product, with each row holding a horizontal child list of price tiers
 * and a confirm checkbox. A single tier selection is kept across all rows. The child adapter flips
 * a tier's checked flag and reports it here with its row index, and this adapter records the tier,
 * unchecks the one it held before and rebinds everything. Each row's confirm box is enabled only
 * when the row's own tier list contains the held tier. Pressing confirm passes the held tier and
 * that row's merchant to the outer listener.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.MerchantdBean;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//详情商家名称适配器（含有主适配器和子适配器）
public class LevelPriceAdapter extends BaseRecyclerViewAdapter<MerchantdBean.GoodsShangjiasBean>
        implements LevelPriceItemAdapter.OnItemViewClickListener {

    private OnItemViewClickListener onItemViewClickListener;

    /**
     * The one tier currently chosen across all merchants, or null when none is chosen.
     */
    private MerchantdBean.GoodsShangjiasBean.LevelPriceListBean levelPriceListBean = null;
    /**
     * Confirm boxes keyed by bind position, so a tier click can reach its row's box. An entry is
     * overwritten whenever a holder is rebound at that position.
     */
    private Map<Integer, CheckBox> checkBoxes = new HashMap<>();

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public LevelPriceAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(final MerchantdBean.GoodsShangjiasBean shangjiaGood, ViewHolder viewHolder, final int bindPosition) {
        List<MerchantdBean.GoodsShangjiasBean.LevelPriceListBean> levelPriceList = shangjiaGood.getLevelPriceList();
        String supplierName = shangjiaGood.getSupplierName();

        TextView tvMerchantName = viewHolder.getView(R.id.tv_merchant_name);
        RecyclerView rvLevelPrice = viewHolder.getView(R.id.rv_level_price);
        CheckBox cbConfirm = viewHolder.getView(R.id.cb_confirm);

        tvMerchantName.setText(supplierName);
        // A new child adapter is created on every bind, and this row's position is passed in so
        // tier clicks report which merchant they belong to.
        LevelPriceItemAdapter levelPriceItemAdapter = new LevelPriceItemAdapter(context, R.layout.item_level_price);
        levelPriceItemAdapter.addData(levelPriceList);
        rvLevelPrice.setAdapter(levelPriceItemAdapter);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLevelPrice.setLayoutManager(layout);
        levelPriceItemAdapter.setOnItemViewClickListener(this, bindPosition);

        checkBoxes.put(bindPosition, cbConfirm);
        // Recomputed on every bind. After notifyDataSetChanged this disables every row except the
        // one whose list holds the chosen tier.
        cbConfirm.setEnabled(levelPriceListBean != null && levelPriceList != null
                && levelPriceList.contains(levelPriceListBean));
        cbConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClick(levelPriceListBean, shangjiaGood);
                }
            }
        });

    }

    @Override
    public void onClick(MerchantdBean.GoodsShangjiasBean.LevelPriceListBean levelPriceListBean, int parentPosition) {
        CheckBox checkBox = checkBoxes.get(parentPosition);
        if (RxDataTool.isEmpty(this.levelPriceListBean)) {
            if (levelPriceListBean.isChecked()) {
                this.levelPriceListBean = levelPriceListBean;
                checkBox.setEnabled(true);

            } else {
                this.levelPriceListBean = null;
                checkBox.setEnabled(false);

            }
        } else {
            if (levelPriceListBean.isChecked()) {
                this.levelPriceListBean.setChecked(false);
                this.levelPriceListBean = levelPriceListBean;
                checkBox.setEnabled(true);

            } else {
                this.levelPriceListBean = null;
                checkBox.setEnabled(false);
            }
        }
        notifyDataSetChanged();
    }

    public interface OnItemViewClickListener {
        void onClick(MerchantdBean.GoodsShangjiasBean.LevelPriceListBean levelPriceListBean, MerchantdBean.GoodsShangjiasBean shangjiaGood);
    }

}
