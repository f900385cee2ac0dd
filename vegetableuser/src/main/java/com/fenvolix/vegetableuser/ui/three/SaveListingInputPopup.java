/*
 * A centred popup that asks for a listing name and holds the cart items chosen for the new
 * listing. The constructor finds the two buttons and the name field, shows the keyboard for that
 * field, and routes both buttons to onClick. Cancel dismisses the popup. Complete trims the name,
 * rejects an empty one with a toast, and hands the name, the items and the popup itself to the
 * registered listener. The popup does not dismiss itself on complete, so the listener gets the
 * reference it needs to close it.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.TrolleyBean;
import com.fenvolix.vegetableuser.util.ToastUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SaveListingInputPopup extends BasePopupWindow implements View.OnClickListener {

    private List<TrolleyBean> trolleyBeans;

    public SaveListingInputPopup(Context context, List<TrolleyBean> trolleyBeans) {
        super(context);
        this.trolleyBeans = trolleyBeans;
        mCancelButton = (Button) findViewById(R.id.btn_cancel);
        mCompeleteButton = (Button) findViewById(R.id.btn_Compelete);
        mInputEdittext = (EditText) findViewById(R.id.et_name);

        setClipChildren(false);
        // The input method opens for the name field when the popup shows.
        setAutoShowInputMethod(mInputEdittext, true);
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    @Override
    public Animator onCreateShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.item_input_popup);
    }

    private Button mCancelButton, mCompeleteButton;

    private EditText mInputEdittext;

    private void bindEvent() {
        mCancelButton.setOnClickListener(this);
        mCompeleteButton.setOnClickListener(this);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        // Below SDK 11 this returns null. Without a display view the set is returned empty.
        // Otherwise the view slides 250 px down over 400 ms while fading to 0.4 alpha over 375 ms.
        AnimatorSet set = null;
        if (Build.VERSION.SDK_INT >= 11) {
            set = new AnimatorSet();
            if (getDisplayAnimateView() != null) {
                set.playTogether(
                        ObjectAnimator.ofFloat(getDisplayAnimateView(), "translationY", 0, 250).setDuration(400),
                        ObjectAnimator.ofFloat(getDisplayAnimateView(), "alpha", 1, 0.4f).setDuration(375)
                );
            }
        }
        return set;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.btn_Compelete:
                // The name is trimmed, so a name of only spaces counts as empty.
                String listingName = mInputEdittext.getText().toString().trim();
                if (TextUtils.isEmpty(listingName)) {
                    ToastUtil.showShortToastDefault("请输入清单名称");
                    return;
                }
                // When no listener is set, complete does nothing and the popup stays open.
                if (onClickListener != null) {
                    onClickListener.onBtnCompelete(listingName, trolleyBeans,this);
                }
                break;
        }
    }

    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the trimmed listing name, the items given to the constructor and the popup, so the
     * caller can dismiss it after saving.
     */
    public interface OnClickListener {

        void onBtnCompelete(String listingName, List<TrolleyBean> trolleyBeans,SaveListingInputPopup saveListingInputPopup);
    }
}
