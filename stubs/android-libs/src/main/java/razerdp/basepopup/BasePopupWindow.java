/*
 * Builds the dimmed full-screen window once, in the constructor, so onCreateContentView() runs
 * before any field of the subclass is set. showPopupWindow() needs the context to be an Activity.
 * dismiss() runs the dismiss animator only while the window is showing.
 */
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stand-in for BasePopup 2.x's BasePopupWindow (razerdp; no registry serves 2.x): a full-screen
 * dimmed window over the activity holding the content from onCreateContentView() at the popup
 * gravity. A tap outside the content or Back dismisses it; the show and dismiss animators run
 * on the content.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout root;
    private final View content;
    private final PopupWindow window;
    private EditText autoShowInputView;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        root.setOnClickListener(v -> dismiss());
        content = onCreateContentView();
        content.setClickable(true);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // Content with no layout params of its own fills the width and wraps its height, centred;
        // setPopupGravity() later changes only this gravity.
        root.addView(content, new FrameLayout.LayoutParams(params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width,
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height, Gravity.CENTER));
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public abstract View onCreateContentView();

    protected Animator onCreateShowAnimator() {
        return null;
    }

    protected Animator onCreateDismissAnimator() {
        return null;
    }

    /** Inflates a layout for onCreateContentView(), keeping its root's layout size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View findViewById(int id) {
        return content.findViewById(id);
    }

    public View getDisplayAnimateView() {
        return content;
    }

    /** Slides the content up from 250px below while it fades in. */
    protected Animator getDefaultSlideFromBottomAnimationSet() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(content, "translationY", 250, 0).setDuration(400),
                ObjectAnimator.ofFloat(content, "alpha", 0.4f, 1f).setDuration(375));
        return set;
    }

    public void setClipChildren(boolean clipChildren) {
        root.setClipChildren(clipChildren);
    }

    public void setPopupGravity(int gravity) {
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
    }

    /** Whether showing the popup focuses the field and opens the keyboard. */
    public void setAutoShowInputMethod(EditText editText, boolean show) {
        autoShowInputView = show ? editText : null;
    }

    public void showPopupWindow() {
        if (autoShowInputView != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            autoShowInputView.requestFocus();
        }
        window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animator animator = onCreateShowAnimator();
        if (animator != null) {
            animator.start();
        }
    }

    public void dismiss() {
        Animator animator = window.isShowing() ? onCreateDismissAnimator() : null;
        if (animator == null) {
            window.dismiss();
            return;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                window.dismiss();
            }
        });
        animator.start();
    }
}
