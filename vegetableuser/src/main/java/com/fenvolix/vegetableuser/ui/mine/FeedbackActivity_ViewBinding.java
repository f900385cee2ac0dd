/*
 * Binds FeedbackActivity's title bar, text input and confirm text with ButterKnife, and sends
 * confirm taps to clickEvent. It has no parent binding, so this class covers all three views
 * itself. It keeps the confirm view so unbind can detach the listener. unbind then nulls the
 * fields, and it can run only once.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

/**
 * Implements Unbinder directly, matching the activity's direct BaseActivity parent, which has no
 * binding here to chain to.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * Kept solely so the listener attached in the constructor can be removed in unbind.
     */
    private View tvConfirmClick;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Searches the whole window's decor view, so the views may be anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here, naming the field in the message.
        target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
        target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'clickEvent'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmClick = view;
        // The debouncing listener drops quick repeat taps, so a double tap sends a single feedback
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // target turns null on the first unbind, so a second call fails with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttb = null;
        target.etFeedbackContent = null;
        target.tvConfirm = null;

        // Removing the listener releases the anonymous class that holds the activity.
        tvConfirmClick.setOnClickListener(null);
        tvConfirmClick = null;
    }
}
