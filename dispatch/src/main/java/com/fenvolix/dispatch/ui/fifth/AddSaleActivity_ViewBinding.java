/*
 * Attaches AddSaleActivity's product label, quantity field and two price fields. Taps on the label
 * go to selectGoods and taps on the confirm view go to submitInfo. Both clickable views are kept
 * so unbind can remove their listeners. Every field is cleared on unbind so this object no longer
 * reaches the released activity.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class AddSaleActivity_ViewBinding implements Unbinder {
  private AddSaleActivity target;

  private View view7f0903ad;

  private View view7f090367;

  @UiThread
  public AddSaleActivity_ViewBinding(AddSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSaleActivity_ViewBinding(final AddSaleActivity target, View source) {
    this.target = target;

    View view;
    // tvName is both a bound field and a click target, so the view is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'selectGoods'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f0903ad = view;
    // Debouncing stops a quick double tap from opening the product selection screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGoods();
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etPrice1 = Utils.findRequiredViewAsType(source, R.id.et_price1, "field 'etPrice1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'submitInfo'");
    view7f090367 = view;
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
    AddSaleActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etNumber = null;
    target.etPrice = null;
    target.etPrice1 = null;

    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
  }
}
