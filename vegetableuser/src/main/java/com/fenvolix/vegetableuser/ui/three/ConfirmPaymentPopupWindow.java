/*
 * A bottom popup shows the order total and lets the user pick Alipay or WeChat through two check
 * boxes that onClick keeps mutually exclusive. Confirming reports 0 for Alipay or 1 for WeChat to
 * the registered listener and leaves the popup open, while the close icon dismisses it.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 文件描述：确认订单弹窗
 */
public class ConfirmPaymentPopupWindow extends BasePopupWindow implements View.OnClickListener {
    TextView tvMoney;
    CheckBox checkBoxAlipay;
    CheckBox checkBoxWeChat;
    TextView tvConfirm;
    ImageView ivClose;
    Context context;
    /**
     * Optional. When it is null, the confirm tap does nothing.
     */
    private ConfirmPaymentPopupWindow.OnClickListener onClickListener;

    public ConfirmPaymentPopupWindow.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(ConfirmPaymentPopupWindow.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The views are looked up in the layout supplied by onCreateContentView. money is shown as
     * given, already formatted by the caller.
     */
    public ConfirmPaymentPopupWindow(Context context, String money) {
        super(context);
        this.context = context;
        tvMoney = (TextView) findViewById(R.id.tv_money);
        checkBoxAlipay = (CheckBox) findViewById(R.id.cb_alipay);
        checkBoxWeChat = (CheckBox) findViewById(R.id.cb_weChat);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        setClipChildren(false);
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
        // Alipay is checked by default, so confirm always reports a choice even if the user never
        // touches the boxes.
        checkBoxAlipay.setChecked(true);
        tvMoney.setText(money);
    }

    private void bindEvent() {
        checkBoxAlipay.setOnClickListener(this);
        checkBoxWeChat.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * 显示时的动画，跟着showPopupWindow的时候开始
     */
    @Override
    public Animator onCreateShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.activity_confirm_payment);
    }

    /**
     * 拓展的动画效果，在退出的时候显示
     */
    @Override
    public Animator onCreateDismissAnimator() {
        // Returns null below API 11. The set is empty when there is no view to animate.
        if (Build.VERSION.SDK_INT >= 11) {
            AnimatorSet set = new AnimatorSet();
            if (getDisplayAnimateView() != null) {
                // The view slides down 250 px over 400 ms while it fades to 0.4 alpha over 375 ms.
                set.playTogether(
                        ObjectAnimator.ofFloat(getDisplayAnimateView(), "translationY", 0, 250).setDuration(400),
                        ObjectAnimator.ofFloat(getDisplayAnimateView(), "alpha", 1f, 0.4f).setDuration(375)
                );
            }
            return set;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A CheckBox toggles itself before onClick runs, so tapping an already checked box
            // would uncheck it. Forcing true here keeps exactly one option selected.
            case R.id.cb_alipay:
                checkBoxAlipay.setChecked(true);
                checkBoxWeChat.setChecked(false);
                break;
            case R.id.cb_weChat:
                checkBoxAlipay.setChecked(false);
                checkBoxWeChat.setChecked(true);
                break;
            case R.id.tv_confirm:
                if (onClickListener != null) {
                    // Any state other than Alipay checked is reported as WeChat (1).
                    if (checkBoxAlipay.isChecked()) {
                        onClickListener.onCheckedChanged(0);
                    } else {
                        onClickListener.onCheckedChanged(1);
                    }
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * onCheckedChanged fires on confirm, not on each check change. type is 0 or 1 as described
     * above.
     */
    public interface OnClickListener {
        void onCheckedChanged(int type);
    }
}
