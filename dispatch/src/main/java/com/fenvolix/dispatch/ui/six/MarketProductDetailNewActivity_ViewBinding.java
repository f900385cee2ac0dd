/*
 * Connects the activity's layout views to its fields and click handlers, and releases them again.
 * The constructor looks up six required views, stores addCar as tvCollect, and gives each view a
 * DebouncingOnClickListener that calls the matching handler. buycar and buyNew both call buyNew
 * with the clicked view, which is how buyNew tells the two modes apart. unbind undoes all of this
 * once.
 */
package com.fenvolix.dispatch.ui.six;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class MarketProductDetailNewActivity_ViewBinding implements Unbinder {
    private MarketProductDetailNewActivity target;

    /**
     * Kept only so that unbind can detach each listener.
     */
    private View addCarView;
    private View ivRightView;
    private View chatView;
    private View shopView;
    private View buycarView;
    private View buyNewView;

    @UiThread
    public MarketProductDetailNewActivity_ViewBinding(MarketProductDetailNewActivity target) {
        // Without an explicit source, views are looked up from the window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketProductDetailNewActivity_ViewBinding(final MarketProductDetailNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if R.id.addCar is absent, and the quoted text is used in that
        // error. This one view both becomes tvCollect and triggers collectProduct().
        view = Utils.findRequiredView(source, R.id.addCar, "field 'tvCollect' and method 'collectProduct'");
        target.tvCollect = Utils.castView(view, R.id.addCar, "field 'tvCollect'", TextView.class);
        addCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'turn'");
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.turn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat, "method 'chat'");
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chat();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "method 'shop'");
        shopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shop();
            }
        });
        // Both buy buttons call buyNew and pass p0, the clicked view, whose id selects the mode.
        view = Utils.findRequiredView(source, R.id.buycar, "method 'buyNew'");
        buycarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyNew(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buyNew, "method 'buyNew'");
        buyNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyNew(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketProductDetailNewActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching already-nulled
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field drops the activity's reference to the view, and removing each listener
        // below drops the view's reference back to the activity.
        target.tvCollect = null;

        addCarView.setOnClickListener(null);
        addCarView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        shopView.setOnClickListener(null);
        shopView = null;
        buycarView.setOnClickListener(null);
        buycarView = null;
        buyNewView.setOnClickListener(null);
        buyNewView = null;
    }
}
