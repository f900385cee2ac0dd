/*
 * Binds each CaiPuBean to a row, putting its thumbnail in iv_face and its name in tv_name.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.CaiPuBean;

/** The chef's menus: picture and name. */
public class CaiPuAdapter extends BaseRecycleViewAdapter<CaiPuBean> {

    public CaiPuAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(CaiPuBean bean, ViewHolder holder, int position) {
        // The row's layout must contain both iv_face and tv_name, since onBind looks each one up
        // by id.
        holder.setImage(R.id.iv_face, bean.getCbThumbnail());
        holder.setText(R.id.tv_name, bean.getCbName());
    }
}
