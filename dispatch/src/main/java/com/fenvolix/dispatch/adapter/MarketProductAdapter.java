/*
 * Adapter for MarketProductBean rows whose onBind fills nothing, so each row shows its layout
 * exactly as inflated.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.bean.MarketProductBean;

public class MarketProductAdapter extends BaseRecycleViewAdapter<MarketProductBean> {


    public MarketProductAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(MarketProductBean bean, ViewHolder holder, int position) {

    }
}
