/*
 * Binds the market product activity's action bar title view under a root view and clears it once
 * on unbind.
 */
package com.fenvolix.dispatch.ui.six;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class MarketProductActivity_ViewBinding implements Unbinder {
    private MarketProductActivity target;

    @UiThread
    public MarketProductActivity_ViewBinding(MarketProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketProductActivity_ViewBinding(MarketProductActivity target, View source) {
        this.target = target;

        // A required lookup, so it fails at bind time if the layout has no tv_action_bar_title
        // text view.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketProductActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
