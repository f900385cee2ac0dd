/*
 * A centered confirmation popup shows a name with cancel and confirm buttons. Cancel only
 * dismisses it. Confirm first notifies the optional listener and then dismisses, so the listener
 * runs while the popup is still showing.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;

import razerdp.basepopup.BasePopupWindow;

public class DeleteListingPopup extends BasePopupWindow implements View.OnClickListener {
    private Button mCancelButton;
    private Button mCompeleteButton;
    private TextView textViewName;
    /**
     * May be null, in which case confirm just closes the popup.
     */
    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The name is placed into tv_name from the layout that onCreateContentView supplies.
     */
    public DeleteListingPopup(Context context, String name) {
        super(context);
        mCancelButton = (Button) findViewById(R.id.btn_cancel);
        mCompeleteButton = (Button) findViewById(R.id.btn_Compelete);
        textViewName = (TextView) findViewById(R.id.tv_name);
        textViewName.setText(name);
        setClipChildren(false);
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    private void bindEvent() {
        mCancelButton.setOnClickListener(this);
        mCompeleteButton.setOnClickListener(this);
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
        return createPopupById(R.layout.item_delete_popup);
    }

    /**
     * 拓展的动画效果，在退出的时候显示
     */
    @Override
    public Animator onCreateDismissAnimator() {
        // Same exit animation as the payment popup: 250 px down over 400 ms with a fade to 0.4
        // alpha, or null below API 11.
        if (Build.VERSION.SDK_INT >= 11) {
            AnimatorSet set = new AnimatorSet();
            if (getDisplayAnimateView() != null) {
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
            case R.id.btn_cancel:
                dismiss();
                break;
            // The listener is called before dismiss, so any work it starts begins while the popup
            // is still on screen.
            case R.id.btn_Compelete:
                if (onClickListener != null) {
                    onClickListener.onCompeleteClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * onCompeleteClick runs only from the confirm button, never on cancel.
     */
    public interface OnClickListener {
        void onCompeleteClick();
    }
}
