/*
 * Copies ShopTypeListActivity's action-bar title and radio group from the layout into the
 * activity's fields, and nulls those fields again in unbind.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class ShopTypeListActivity_ViewBinding implements Unbinder {
  private ShopTypeListActivity target;

  @UiThread
  public ShopTypeListActivity_ViewBinding(ShopTypeListActivity target) {
    // With no source view given, the lookup runs on the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTypeListActivity_ViewBinding(ShopTypeListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvTitle'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTypeListActivity target = this.target;
    // A second unbind throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rg = null;
  }
}
