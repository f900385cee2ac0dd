/*
 * Shows a phone number in a dialog and, on confirm, requests the CALL_PHONE permission and then
 * calls that number. The constructor inflates the layout and binds the views. Both buttons go
 * through one click method, which closes the dialog after either click.
 */
package com.fenvolix.dispatch.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;

public class CallPhoneDialog extends Dialog {

    @BindView(R.id.tv_phone_num)
    TextView tvPhone;

    private String phone;
    private Context context;

    /**
     * context must be a FragmentActivity, because onClick casts it to one to request the
     * permission.
     */
    public CallPhoneDialog(@NonNull Context context, String phone) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.phone = phone;
        init();
    }

    private void init() {
        setContentView(R.layout.call_phone_dialog_layout);
        // Binding has to follow setContentView so the annotated views exist, and tvPhone stays
        // null until it runs.
        ButterKnife.bind(this);
        tvPhone.setText(phone);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancle})
    @SuppressLint("MissingPermission")
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // ACTION_CALL places the call directly instead of opening the dialer, so the grant
            // result is checked before the intent is sent.
            new RxPermissions((FragmentActivity) context).request(Manifest.permission.CALL_PHONE).subscribe(new BaseObserver<Boolean>(context, false) {
                @Override
                public void receiveResult(Boolean aBoolean) {
                    if (aBoolean) {
                        // For a phone value of 12345 the URI becomes tel:12345.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        context.startActivity(intent);
                    } else {
                        // On a denied permission the user gets a short toast asking them to enable
                        // it, and no call is made.
                        ToastUtil.showShortToast("请开启权限");
                    }
                }
            });
        }
        // Runs for both buttons, so cancel only closes the dialog.
        dismiss();
    }

}
