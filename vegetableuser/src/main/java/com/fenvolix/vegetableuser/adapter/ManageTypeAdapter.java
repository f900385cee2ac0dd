/*
 * Feeds a list of management types to an AdapterView, showing each bean's name in the item_spinner
 * layout. Inflated views are reused through a ViewHolder stored as the view's tag, so the text
 * view is looked up only once per view.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.ManageTypeBean;

import java.util.List;

public class ManageTypeAdapter extends BaseAdapter {
    ManageTypeAdapter manageTypeAdapter;

    protected Context context;
    /**
     * Kept by reference, not copied. Callers changing it must call notifyDataSetChanged for the
     * view to follow.
     */
    private List<ManageTypeBean> manageTypeBeanList;

    private LayoutInflater inflater;

    public ManageTypeAdapter(Context context, List<ManageTypeBean> manageTypeBeanList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.manageTypeBeanList = manageTypeBeanList;
    }

    @Override
    public int getCount() {
        return manageTypeBeanList.size();
    }

    @Override
    public ManageTypeBean getItem(int position) {
        return manageTypeBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A reused view already carries its holder in the tag. Only new views are inflated and
        // bound.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ManageTypeBean manageTypeBean = manageTypeBeanList.get(position);
        viewHolder.tv_name.setText(manageTypeBean.getName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_spinner)
        TextView tv_name;

        /**
         * ButterKnife fills tv_name from the view through the matching ViewBinding class.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
