/*
 * Butter Knife binding for ConfirmOrderActivity. The constructor assigns each view field by id
 * from the source view and wires the gl_address and tv_confirm clicks to clickEvent. unbind clears
 * those fields and listeners, and a second call is rejected.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public class ConfirmOrderActivity_ViewBinding extends BackActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View glAddressView;
  private View tvConfirmView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the root to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    // The base binding handles the parent class's fields first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvNumberWeight = Utils.findRequiredViewAsType(source, R.id.tv_number_weight, "field 'tvNumberWeight'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.gl_address, "method 'clickEvent'");
    glAddressView = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled, which keeps
    // a double tap from opening two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickEvent'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Guards against a second unbind, after which target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttb = null;
    target.rv = null;
    target.tvNumberWeight = null;
    target.tvMoney = null;
    target.tvMoney1 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;

    glAddressView.setOnClickListener(null);
    glAddressView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // Base fields are cleared last, after this class's fields.
    super.unbind();
  }
}
