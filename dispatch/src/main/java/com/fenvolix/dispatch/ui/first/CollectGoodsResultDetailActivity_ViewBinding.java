/*
 * Fills the eleven view fields of CollectGoodsResultDetailActivity from its layout and sets them
 * back to null in unbind. No click listeners are attached, so unbind only clears fields.
 * Construction must come before unbind, which may run only once.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.TitleTimeView;

public class CollectGoodsResultDetailActivity_ViewBinding implements Unbinder {
    private CollectGoodsResultDetailActivity target;

    @UiThread
    public CollectGoodsResultDetailActivity_ViewBinding(CollectGoodsResultDetailActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectGoodsResultDetailActivity_ViewBinding(CollectGoodsResultDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout that
        // lacks a bound view fails when the binding is built, not later in init.
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.titleTimeView = Utils.findRequiredViewAsType(source, R.id.ttv, "field 'titleTimeView'", TitleTimeView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // rl is a plain View field, so it needs no type check or cast.
        target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectGoodsResultDetailActivity target = this.target;
        // A second unbind throws, because target was already cleared to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once unbound, any later use of these fields in init or the click listener gets null.
        target.ivFace = null;
        target.ivHeader = null;
        target.ivStatus = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvPhone = null;
        target.tvName = null;
        target.tvShopName = null;
        target.titleTimeView = null;
        target.llContainer = null;
        target.rl = null;
    }
}
