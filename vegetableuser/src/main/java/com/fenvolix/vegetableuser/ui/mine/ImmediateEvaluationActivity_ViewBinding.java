/*
 * Binds ImmediateEvaluationActivity's rating boxes, text input, photo view and confirm view with
 * ButterKnife, on top of the BackActivity parent binding. The constructor calls the parent binding
 * first, then looks up each view and sends the five clickable views to the same clickEvent. It
 * keeps each of those five views so unbind can detach every listener. unbind clears this class's
 * fields and listeners, then unbinds the parent.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;

/**
 * Extends BackActivity_ViewBinding even though the activity's direct parent is BasePhotoActivity;
 * the parent binding handles the views of the base class above this one.
 */
public class ImmediateEvaluationActivity_ViewBinding extends BackActivity_ViewBinding {
    private ImmediateEvaluationActivity target;

    /**
     * One saved view per listener; all five are needed so unbind can remove each listener it set.
     */
    private View cbGoodClick;
    private View cbMediumClick;
    private View cbBadClick;
    private View ivImgClick;
    private View tvConfirmClick;

    @UiThread
    public ImmediateEvaluationActivity_ViewBinding(ImmediateEvaluationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImmediateEvaluationActivity_ViewBinding(final ImmediateEvaluationActivity target, View source) {
        // The parent binds first from the same source view; a missing base view throws before any
        // rating box is looked up.
        super(target, source);

        this.target = target;

        View view;
        // Each rating box is both a field and a click source, so one lookup feeds the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.cb_good, "field 'cbGood' and method 'clickEvent'");
        target.cbGood = Utils.castView(view, R.id.cb_good, "field 'cbGood'", CheckBox.class);
        cbGoodClick = view;
        // Debouncing drops quick repeat taps, so a double tap on a rating box reaches clickEvent
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_medium, "field 'cbMedium' and method 'clickEvent'");
        target.cbMedium = Utils.castView(view, R.id.cb_medium, "field 'cbMedium'", CheckBox.class);
        cbMediumClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_bad, "field 'cbBad' and method 'clickEvent'");
        target.cbBad = Utils.castView(view, R.id.cb_bad, "field 'cbBad'", CheckBox.class);
        cbBadClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The text input takes no clicks, so it is only looked up and cast.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'clickEvent'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        ivImgClick = view;
        // A tap on the photo view calls clickEvent, which opens the picker; debouncing stops a
        // double tap from opening it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The confirm view binds only the method, because the activity has no field for it; the
        // message names only 'clickEvent'.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickEvent'");
        tvConfirmClick = view;
        // Debouncing here keeps a double tap from sending two reviews.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImmediateEvaluationActivity target = this.target;
        // A second unbind throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbGood = null;
        target.cbMedium = null;
        target.cbBad = null;
        target.etContent = null;
        target.ivImg = null;

        // Each listener is removed and its saved view dropped, so no view keeps the activity alive
        // through an anonymous class.
        cbGoodClick.setOnClickListener(null);
        cbGoodClick = null;
        cbMediumClick.setOnClickListener(null);
        cbMediumClick = null;
        cbBadClick.setOnClickListener(null);
        cbBadClick = null;
        ivImgClick.setOnClickListener(null);
        ivImgClick = null;
        tvConfirmClick.setOnClickListener(null);
        tvConfirmClick = null;

        // The parent is unbound last, after this class has released everything it bound.
        super.unbind();
    }
}
