/*
 * A non-cancelable dialog with two exits after an order. tv_confirm goes to MainActivity, while
 * tv_order opens the matching order detail screen and finishes the host Activity. Either button
 * then fires the optional ConfirmListener and dismisses the dialog. Building the dialog posts an
 * UpdateShopCarEvent on RxBusUtil right away, before show is called.
 */
package com.fenvolix.dispatch.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.event.UpdateShopCarEvent;
import com.fenvolix.dispatch.ui.fifth.DinnerUserOrderDetailActivity;
import com.fenvolix.dispatch.ui.fifth.MyOrderDetailActivity;
import com.fenvolix.dispatch.ui.fifth.SupplyUserOrderDetailActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.util.RxBusUtil;

public class IndexOrderDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String orderNumber, orderType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public IndexOrderDialog(Context context, String orderNumber) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.orderNumber = orderNumber;

        setContentView(R.layout.dialog_index_order);

        findViewById(R.id.tv_order).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // Back presses and outside touches cannot close it, so only the two buttons end the
        // dialog.
        setCancelable(false);

        UpdateShopCarEvent updateShopCarEvent = new UpdateShopCarEvent();
        RxBusUtil.postEvent(updateShopCarEvent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                MainActivity.startMe(context);
                break;
            case R.id.tv_order:
                // Routing by orderType: "5" and "7" each have their own detail screen. Any other
                // value, including null when setOrderType was never called, goes to
                // MyOrderDetailActivity with that value.
                if ("5".equals(orderType)) {
                    DinnerUserOrderDetailActivity.startMe(context, orderNumber, "5");
                } else if ("7".equals(orderType)) {
                    SupplyUserOrderDetailActivity.startMe(context, orderNumber, "7");
                } else {
                    MyOrderDetailActivity.startMe(context, orderNumber, orderType);
                }
                ((Activity) context).finish();
                break;
        }
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    private ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }
}
