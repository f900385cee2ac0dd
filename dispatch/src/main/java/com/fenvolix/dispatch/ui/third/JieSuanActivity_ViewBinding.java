/*
 * Connects JieSuanActivity's annotated fields and click handlers to views under a root view. The
 * constructor looks up each required view, stores it on the activity, and wires clicks on
 * tv_submit, tv_date and ll_location to submitOrder, selectDate and chooseLocation. The three
 * clickable views are kept so that unbind can detach their listeners and clear every field it set,
 * after which the binding cannot be used again.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class JieSuanActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private JieSuanActivity target;

    /**
     * Held only so unbind can remove the listener set on it.
     */
    private View tvSubmitView;
    private View tvDateView;
    private View llLocationView;

    @UiThread
    public JieSuanActivity_ViewBinding(JieSuanActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JieSuanActivity_ViewBinding(final JieSuanActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so the layout and the fields must stay in step.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submitOrder'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, which keeps a quick double tap from calling submitOrder twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'selectDate'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
        target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
        // ll_location has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.ll_location, "method 'chooseLocation'");
        llLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseLocation();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JieSuanActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
        target.tvLocation = null;
        target.recyclerView = null;
        target.tvMoney = null;
        target.tvSubmit = null;
        target.tvDate = null;
        target.etMsg = null;

        // Each listener is detached before its reference is dropped, so the views stop calling
        // into the released activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        llLocationView.setOnClickListener(null);
        llLocationView = null;
    }
}
