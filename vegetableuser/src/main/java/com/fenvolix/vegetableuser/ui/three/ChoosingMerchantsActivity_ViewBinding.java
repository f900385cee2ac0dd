/*
 * Connects ChoosingMerchantsActivity's annotated fields to views looked up by ID and sends taps on
 * the settle button to jiesuan; unbind reverses both.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public class ChoosingMerchantsActivity_ViewBinding implements Unbinder {
    private ChoosingMerchantsActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View view2131231193;

    @UiThread
    public ChoosingMerchantsActivity_ViewBinding(ChoosingMerchantsActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosingMerchantsActivity_ViewBinding(final ChoosingMerchantsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the ID is missing or the view has another type, and the message
        // names the field.
        target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rvMerchant = Utils.findRequiredViewAsType(source, R.id.rv_merchant, "field 'rvMerchant'", RecyclerView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jiesun, "method 'jiesuan'");
        view2131231193 = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so a double
        // tap does not open the cart screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.jiesuan();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosingMerchantsActivity target = this.target;
        // A second unbind throws because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttb = null;
        target.ivImg = null;
        target.tvName = null;
        target.rvMerchant = null;
        target.tvTotalPrice = null;

        view2131231193.setOnClickListener(null);
        view2131231193 = null;
    }
}
