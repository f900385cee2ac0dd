/*
 * Lists addresses and binds each row's name and phone, area and street address, and default flag
 * from its bean. Four tap targets per row (edit, default radio button, delete, address block) each
 * pass the row's bean to the listener given through setListener. The listener field is read at tap
 * time, so setting it after rows are bound still takes effect. getDataList hands out the adapter's
 * own backing list.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.widget.MyRadioButton;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.LocationBean;

import java.util.List;

/**
 * Address list. Edit, set-default, delete and select actions are handed to an optional listener;
 * with no listener, taps do nothing.
 */
public class LocationAdapter extends BaseRecycleViewAdapter<LocationBean> {

    /**
     * Every callback receives the bean of the tapped row. What editing, defaulting, deleting or
     * selecting means is left to the implementer.
     */
    public interface LcationEditListener {
        void editLocation(LocationBean bean);

        void defaultLocation(LocationBean bean);

        void deleteLocation(LocationBean bean);

        void selectLocation(LocationBean bean);
    }

    /**
     * Null until setListener is called. Each click handler checks it, so a null listener makes
     * taps no-ops instead of throwing.
     */
    private LcationEditListener listener;

    public LocationAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setListener(LcationEditListener listener) {
        this.listener = listener;
    }

    @Override
    public List<LocationBean> getDataList() {
        // Returns the data field itself, not a copy. A caller that changes this list changes the
        // adapter's contents and must notify the adapter to redraw.
        return data;
    }


    @Override
    public void onBind(LocationBean locationBean, ViewHolder viewHolder, int position) {
        MyRadioButton rbDefault = viewHolder.getView(R.id.rb_default_location);
        TextView tvNameAndPhone = viewHolder.getView(R.id.tv_name_phone);
        TextView tvLocation = viewHolder.getView(R.id.tv_location);
        TextView tvEdit = viewHolder.getView(R.id.tv_edit);
        TextView tvDelete = viewHolder.getView(R.id.tv_delete);
        View ll_location = viewHolder.getView(R.id.ll_address);
        tvNameAndPhone.setText(locationBean.getName() + "  " + locationBean.getPhone());
        tvLocation.setText(locationBean.getArea() + " " + locationBean.getAddr());
        // Only "0" means not default; any other value, including null, checks the radio button.
        if ("0".equals(locationBean.getDefau())) {
            rbDefault.setChecked(false);
        } else {
            rbDefault.setChecked(true);
        }
        // Click listeners are replaced on every bind, so a recycled row always reports the bean it
        // currently shows.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.editLocation(locationBean);
                }
            }
        });
        // The bean's defau value is not changed here; only the listener is told. The radio state
        // shown follows defau at the next bind.
        rbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.defaultLocation(locationBean);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.deleteLocation(locationBean);
                }
            }
        });
        // The whole address block acts as the select target, separate from the edit and delete
        // buttons.
        ll_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectLocation(locationBean);
                }
            }
        });
    }
}
