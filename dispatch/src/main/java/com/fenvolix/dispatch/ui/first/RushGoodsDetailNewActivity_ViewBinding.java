/*
 * Connects the activity's confirm text field and four click targets to its handlers, and later
 * releases them. The constructor finds each view by id in the source view, stores the confirm
 * TextView in tvConfirm, and attaches debounced listeners that call buyGoods, caht, shopDetail and
 * turn. Each view is also kept in a field so that unbind can remove its listener. unbind works
 * once; a second call throws.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class RushGoodsDetailNewActivity_ViewBinding implements Unbinder {
    private RushGoodsDetailNewActivity target;

    private View view7f090367;
    private View view7f09035d;
    private View view7f0903ec;
    private View view7f09017e;

    @UiThread
    public RushGoodsDetailNewActivity_ViewBinding(RushGoodsDetailNewActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RushGoodsDetailNewActivity_ViewBinding(final RushGoodsDetailNewActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'buyGoods'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view7f090367 = view;
        // The debouncing listener drops clicks that arrive right after another click, which keeps
        // quick double taps from opening a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyGoods();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat, "method 'caht'");
        view7f09035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.caht();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "method 'shopDetail'");
        view7f0903ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'turn'");
        view7f09017e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.turn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RushGoodsDetailNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are released, so a repeated unbind fails at the
        // check above instead of doing the work again.
        this.target = null;

        target.tvConfirm = null;

        // Removing the listeners drops the handlers' references to the activity.
        view7f090367.setOnClickListener(null);
        view7f090367 = null;
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f0903ec.setOnClickListener(null);
        view7f0903ec = null;
        view7f09017e.setOnClickListener(null);
        view7f09017e = null;
    }
}
