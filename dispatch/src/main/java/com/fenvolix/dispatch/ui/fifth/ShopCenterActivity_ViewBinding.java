/*
 * Binds ShopCenterActivity's four header views and routes clicks on five rows and the QR icon to
 * its single clickEvents method. The constructor finds each view under a root view: it stores the
 * header views in the activity and keeps the clickable views here. unbind clears the activity
 * fields, detaches every listener and marks the binding as spent, so a second call throws.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class ShopCenterActivity_ViewBinding implements Unbinder {
    private ShopCenterActivity target;
    /**
     * Kept only so unbind can detach the listeners; these rows are not exposed as activity fields.
     */
    private View llOneView;
    private View llTwoView;
    private View llThreeView;
    private View llFourView;
    private View llFiveView;
    private View ivQrView;
    /**
     * Searches from the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    @UiThread
    public ShopCenterActivity_ViewBinding(ShopCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCenterActivity_ViewBinding(final ShopCenterActivity target, View source
    ) {
        this.target = target;
        View view;
        // Throws an exception naming the quoted field when the id is missing or the view is not of
        // the given class.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // Each row passes the clicked view on, and clickEvents switches on its id, so the ids
        // bound here must match those in its @OnClick list and switch.
        view = Utils.findRequiredView(source, R.id.ll_1, "method 'clickEvents'");
        llOneView = view;
        // The debouncing listener ignores a click delivered before the main thread has finished
        // with an earlier one, so a quick double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_2, "method 'clickEvents'");
        llTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_3, "method 'clickEvents'");
        llThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_4, "method 'clickEvents'");
        llFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_5, "method 'clickEvents'");
        llFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qr, "method 'clickEvents'");
        ivQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCenterActivity target = this.target;
        // Clearing target first makes a repeated unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivHeader = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvType = null;
        // Detaching the listeners releases the anonymous classes that capture the activity.
        llOneView.setOnClickListener(null);
        llOneView = null;
        llTwoView.setOnClickListener(null);
        llTwoView = null;
        llThreeView.setOnClickListener(null);
        llThreeView = null;
        llFourView.setOnClickListener(null);
        llFourView = null;
        llFiveView.setOnClickListener(null);
        llFiveView = null;
        ivQrView.setOnClickListener(null);
        ivQrView = null;
    }
}
