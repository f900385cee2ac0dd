/*
 * Binds the shop authority form's views to fields of ShopAuthorityActivity and routes clicks on
 * its two time pickers, type picker, address, five image slots and confirm button to the
 * activity's handler methods. The constructor looks up each view under a root view, casts it to
 * the field's declared type and, where a handler is named, attaches a debouncing click listener.
 * unbind reverses both steps. A binding can be unbound once; a second unbind throws.
 */
package com.fenvolix.dispatch.ui.fifth;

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

public class ShopAuthorityActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, which also marks the
     * binding as already cleared.
     */
    private ShopAuthorityActivity target;
    /**
     * Clickable views are kept here only so unbind can detach their listeners; views bound as
     * fields alone, such as tvResult, need no such reference.
     */
    private View etTimeView;
    private View tvTime1View;
    private View etTypeView;
    private View tvAddressView;
    private View iv1View;
    private View iv2View;
    private View iv3View;
    private View iv4View;
    private View iv5View;
    private View tvConfirmView;
    /**
     * Uses the window's decor view as the search root, so every id must be present in the
     * activity's inflated layout; otherwise the lookup throws before any later field is assigned.
     */
    @UiThread
    public ShopAuthorityActivity_ViewBinding(ShopAuthorityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopAuthorityActivity_ViewBinding(final ShopAuthorityActivity target, View source
    ) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is absent, and a cast failure if the view has another class.
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
        target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'etServicePhone'", EditText.class);
        // Lookup and cast are separate steps here because the same view is both stored in a field
        // and given a listener; the description names both bindings, so a failure message points
        // at either one.
        view = Utils.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'selectTime'");
        target.etTime = Utils.castView(view, R.id.et_time, "field 'etTime'", TextView.class);
        etTimeView = view;
        // The debouncing listener ignores a click that arrives before the main thread has finished
        // with an earlier click from any such listener, so a double tap calls selectTime only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so selectTime can tell etTime from tvTime1, which
                // calls the same method.
                target.selectTime(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'selectTime'");
        target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        tvTime1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTime(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_type, "field 'etType' and method 'selectType'");
        target.etType = Utils.castView(view, R.id.et_type, "field 'etType'", TextView.class);
        etTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'selectAddress'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // selectAddress and submitInfo take no argument, so the clicked view is dropped
                // here.
                target.selectAddress();
            }
        });
        // The image slots iv1 to iv5 all call selectImg with the tapped view, so the handler must
        // use that view to know which slot was chosen.
        view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'selectImg'");
        target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
        iv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImg(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'selectImg'");
        target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
        iv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImg(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'selectImg'");
        target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
        iv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImg(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'selectImg'");
        target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
        iv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImg(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'selectImg'");
        target.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", ImageView.class);
        iv5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImg(p0);
            }
        });
        // etIntroduce is bound as a field only, with no listener, so no view reference is kept for
        // it here.
        target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'submitInfo'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitInfo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopAuthorityActivity target = this.target;
        // The target is read and cleared before any field is touched, so a second unbind fails at
        // once instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling these fields drops the activity's references to the views of its layout.
        target.tvResult = null;
        target.etShopName = null;
        target.etName = null;
        target.etPersonPhone = null;
        target.etServicePhone = null;
        target.etTime = null;
        target.tvTime1 = null;
        target.etType = null;
        target.tvAddress = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.etIntroduce = null;
        target.tvConfirm = null;
        // Removing each listener breaks the chain from view to anonymous listener to target,
        // because each listener captures the activity.
        etTimeView.setOnClickListener(null);
        etTimeView = null;
        tvTime1View.setOnClickListener(null);
        tvTime1View = null;
        etTypeView.setOnClickListener(null);
        etTypeView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        iv1View.setOnClickListener(null);
        iv1View = null;
        iv2View.setOnClickListener(null);
        iv2View = null;
        iv3View.setOnClickListener(null);
        iv3View = null;
        iv4View.setOnClickListener(null);
        iv4View = null;
        iv5View.setOnClickListener(null);
        iv5View = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
