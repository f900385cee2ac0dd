/*
 * Finds the RushGoodsNewActivity views by id, assigns them to its BindView fields and wires the
 * OnClick handlers, and unbind undoes both. The one-argument constructor searches from the
 * window's decor view, so it needs the content view to be set already. findRequiredView throws if
 * an id is missing from the layout, naming the field or method in the message. Clicks go through
 * ButterKnife's DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

public class RushGoodsNewActivity_ViewBinding implements Unbinder {
    private RushGoodsNewActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View ivTypeView;
    private View tvMorningView;
    private View tvNoonView;

    @UiThread
    public RushGoodsNewActivity_ViewBinding(RushGoodsNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RushGoodsNewActivity_ViewBinding(final RushGoodsNewActivity target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'changeDay'");
        target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
        ivTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeDay();
            }
        });
        target.ivTT = Utils.findRequiredViewAsType(source, R.id.iv_tt, "field 'ivTT'", ImageView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // Both time buttons call changeMm with the clicked view, and changeMm switches on the
        // view's id.
        view = Utils.findRequiredView(source, R.id.tv_morning, "field 'tvMorning' and method 'changeMm'");
        target.tvMorning = Utils.castView(view, R.id.tv_morning, "field 'tvMorning'", TextView.class);
        tvMorningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeMm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_noon, "field 'tvNoon' and method 'changeMm'");
        target.tvNoon = Utils.castView(view, R.id.tv_noon, "field 'tvNoon'", TextView.class);
        tvNoonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeMm(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RushGoodsNewActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so that it no longer holds its views after
        // unbinding.
        target.banner = null;
        target.ivType = null;
        target.ivTT = null;
        target.llContainer = null;
        target.tvMorning = null;
        target.tvNoon = null;

        ivTypeView.setOnClickListener(null);
        ivTypeView = null;
        tvMorningView.setOnClickListener(null);
        tvMorningView = null;
        tvNoonView.setOnClickListener(null);
        tvNoonView = null;
    }
}
