/*
 * Binds the checkout activity's views and click handlers to its fields, and later clears them.
 * Both constructors end in the two-argument one, which looks up each required view by id under the
 * given root. Three views also get click listeners that forward to the activity's submitOrder,
 * selectDate and chooseLocation methods. Those three views are kept in fields so that unbind can
 * detach their listeners after it nulls every bound field. Each instance binds once and can be
 * unbound once.
 */
package com.fenvolix.dispatch.ui.six;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.GoodsCountView;

public class GongYingLianJieSuanNewActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects a second
     * call.
     */
    private GongYingLianJieSuanNewActivity target;

    /**
     * Kept only so unbind can remove the listener; the numeric field names are used as they stand.
     */
    private View view2131297272;
    private View view2131297135;
    private View view2131296727;

    @UiThread
    public GongYingLianJieSuanNewActivity_ViewBinding(GongYingLianJieSuanNewActivity target) {
        // With only an activity, the window's decor view is the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GongYingLianJieSuanNewActivity_ViewBinding(final GongYingLianJieSuanNewActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw if the id is missing from the layout or the view
        // has another type, so a layout change that drops one of these ids fails here at bind
        // time.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // This view is both a field and a click target, so it is looked up once, cast for the
        // field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submitOrder'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131297272 = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not call
        // submitOrder twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'selectDate'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        view2131297135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
        target.goodsCountView = Utils.findRequiredViewAsType(source, R.id.gcv, "field 'goodsCountView'", GoodsCountView.class);
        target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
        target.tvNameYx = Utils.findRequiredViewAsType(source, R.id.tv_name_yx, "field 'tvNameYx'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvChiefName = Utils.findRequiredViewAsType(source, R.id.tv_chief_name, "field 'tvChiefName'", TextView.class);
        target.tvGuiGe = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuiGe'", TextView.class);
        target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
        target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
        // This view has no field on the activity; it is looked up only to wire chooseLocation.
        view = Utils.findRequiredView(source, R.id.ll_location, "method 'chooseLocation'");
        view2131296727 = view;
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
        GongYingLianJieSuanNewActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so no later unbind can reach the activity.
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
        target.tvLocation = null;
        target.tvMoney = null;
        target.tvSubmit = null;
        target.tvDate = null;
        target.goodsCountView = null;
        target.etMsg = null;
        target.ivFace = null;
        target.tvNameYx = null;
        target.tvPrice = null;
        target.ivHeader = null;
        target.tvChiefName = null;
        target.tvGuiGe = null;
        target.tvReceiveName = null;
        target.tvReceivePhone = null;

        // Listeners are removed as well as references, so the retained views stop holding the
        // inner classes that point at the activity.
        view2131297272.setOnClickListener(null);
        view2131297272 = null;
        view2131297135.setOnClickListener(null);
        view2131297135 = null;
        view2131296727.setOnClickListener(null);
        view2131296727 = null;
    }
}
