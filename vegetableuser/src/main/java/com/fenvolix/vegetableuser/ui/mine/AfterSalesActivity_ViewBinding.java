/*
 * Binds the after-sales screen's views onto an AfterSalesActivity with ButterKnife and routes taps
 * on the confirm text to the activity's clickEvent. The constructor looks up each view by id in
 * the source view and assigns it to the activity's fields. It also keeps the confirm view so its
 * listener can be removed later. unbind reverses this: it nulls every field and detaches the
 * listener, and it may run only once per binding.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

/**
 * Implements Unbinder directly, so this binding does all the work itself with no parent binding to
 * call.
 */
public class AfterSalesActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind call is detected.
     */
    private AfterSalesActivity target;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View tvConfirmClick;

    @UiThread
    public AfterSalesActivity_ViewBinding(AfterSalesActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSalesActivity_ViewBinding(final AfterSalesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong class, so a
        // layout change fails here at bind time rather than later with a null field.
        target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvNumberMoney = Utils.findRequiredViewAsType(source, R.id.tv_number_money, "field 'tvNumberMoney'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view;
        // The same view serves as both the tvConfirm field and the click source, so it is looked
        // up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'clickEvent'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmClick = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call
        // clickEvent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSalesActivity target = this.target;
        // Calling unbind a second time throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttb = null;
        target.tvName = null;
        target.tvUnit = null;
        target.tvNumberMoney = null;
        target.etContent = null;
        target.tvMoney = null;
        target.rv = null;
        target.tvConfirm = null;
        target.ivFace = null;

        // Removing the listener stops the view from keeping a reference to the activity through
        // the anonymous class.
        tvConfirmClick.setOnClickListener(null);
        tvConfirmClick = null;
    }
}
