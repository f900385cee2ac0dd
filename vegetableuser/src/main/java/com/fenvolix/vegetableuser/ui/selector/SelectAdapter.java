/*
 * Renders ISelectAble items as list rows of a label and a check mark, marking the row chosen
 * through setSelectedIndex.
 */
package com.fenvolix.vegetableuser.ui.selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;

import java.util.List;

public class SelectAdapter extends BaseAdapter {

    List<ISelectAble> datas;

    /**
     * -1 means no selection; any other value must be a valid position in datas, because getView
     * reads that item.
     */
    int selectedIndex = -1;

    public SelectAdapter(List<ISelectAble> datas) {
        this.datas = datas;
    }

    /**
     * Only stores the index; rows reflect it once getView runs again, such as after
     * notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return datas.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // With no recycled row, inflate one and keep its child views in a Holder on the tag so
        // later calls skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
            holder = new Holder();
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
            holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        ISelectAble area = (ISelectAble) getItem(position);
        holder.textView.setText(area.getName());
        // Matching by id checks every row whose id equals the selected item's, and each such row
        // gets a disabled label and a visible check mark.
        boolean ischecked = (selectedIndex != -1) && (datas.get(selectedIndex).getId() == area.getId());
        holder.textView.setEnabled(!ischecked);
        holder.imageViewCheckMark.setVisibility(ischecked ? View.VISIBLE : View.GONE);

        return convertView;
    }

    class Holder {
        TextView textView;
        ImageView imageViewCheckMark;
    }

}
