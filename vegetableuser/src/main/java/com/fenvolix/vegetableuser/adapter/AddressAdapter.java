/*
 * Binds each saved address to a list row, showing name and phone on one line and the area with the
 * street in parentheses on another. The radio button is checked when the entry's default flag is
 * "1". Taps on the whole row, on delete, and on the radio of a non-default entry go to an optional
 * listener set by the host. Each of those taps is ignored while no listener is set. The edit area
 * skips the listener and opens the address form directly.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.AddressBean;
import com.fenvolix.vegetableuser.ui.mine.AddAddressActivity;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class AddressAdapter extends BaseRecyclerViewAdapter<AddressBean> {

    /**
     * Callbacks implemented by the screen that holds the list; each one receives the tapped row's
     * whole entry or its address id.
     */
    public interface OnClickListener {
        void onItemClick(AddressBean addressBean);

        void onRadioButtonClick(String addrId);

        /**
         * Also receives the row's default flag exactly as read from the entry.
         */
        void onLinearLayoutDeleteClick(String addrId, String defau);
    }

    protected OnClickListener onClickListener;


    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AddressAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(AddressBean addressBean, ViewHolder holder, int position) {
        TextView tv_name_phone = holder.getView(R.id.tv_name_phone);
        TextView tv_address = holder.getView(R.id.tv_address);
        RadioButton rb = holder.getView(R.id.rb);
        LinearLayout ll_update = holder.getView(R.id.ll_update);
        LinearLayout ll_delete = holder.getView(R.id.ll_delete);

        String addrId = addressBean.getAddrId();
        // Two spaces separate the name from the phone in the first line.
        StringBuilder tv_name_phoneValue = new StringBuilder().append(addressBean.getName()).append("  ").append(addressBean.getPhone());
        // For example, area "A" and addr "B" display as "A(B)".
        StringBuilder tv_addressValue = new StringBuilder().append(addressBean.getArea()).append("(").append(addressBean.getAddr()).append(")");
        String defau = addressBean.getDefau();

        tv_name_phone.setText(tv_name_phoneValue);
        tv_address.setText(tv_addressValue);
        // The default flag must be non-null. Any value other than "1" unchecks the button, which
        // also clears a check left on a recycled row.
        if (defau.equals("1")) {
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
        }

        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an entry whose flag is exactly "0" reports a radio tap, so tapping the
                // already-default entry reports nothing. A flag that is neither "0" nor "1"
                // neither shows checked nor reports.
                if (onClickListener != null&&defau.equals("0")) onClickListener.onRadioButtonClick(addrId);
            }
        });
        ll_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the form in mode "1" with this entry, whether or not a listener is set.
                AddAddressActivity.startMe(context, "1", addressBean);
            }
        });
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.onLinearLayoutDeleteClick(addrId, defau);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.onItemClick(addressBean);
            }
        });
    }
}
