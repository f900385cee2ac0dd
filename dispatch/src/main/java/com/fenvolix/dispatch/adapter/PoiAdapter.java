/*
 * Lists map search results (AMap PoiItem) by title. On a tap it sends the chosen place to
 * RxBusUtil listeners and closes the screen. Before the post, the item's direction field is
 * overwritten with the province, city and district from the bundle plus the title, so setBundle
 * must be called before any tap. The constructor ignores its layout argument and always uses
 * R.layout.item_poi.
 */
package com.fenvolix.dispatch.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.util.RxBusUtil;

public class PoiAdapter extends BaseRecycleViewAdapter<PoiItem>implements ViewHolder.ViewClickListener {

    private Bundle bundle;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public PoiAdapter(Context context, int itemLayout) {
        super(context, R.layout.item_poi);
    }

    @Override
    public void onBind(PoiItem poiItem, ViewHolder holder, int position) {
        holder.setText(R.id.tv_name,poiItem.getTitle());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        PoiItem poiItem = getItemBean(position);
        // Example: Province A, City B, District C and title D give "A-B-C-D". A missing key makes
        // getString return null, which formats as "null" in its slot.
        poiItem.setDirection(String.format("%s-%s-%s-%s",bundle.getString("Province"),bundle.getString("City"),bundle.getString("District"),poiItem.getTitle()));
        // The event is posted before finish, while the activity still exists; context must be an
        // Activity for the cast below.
        RxBusUtil.postEvent(poiItem);
        ((Activity)context).finish();
    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
