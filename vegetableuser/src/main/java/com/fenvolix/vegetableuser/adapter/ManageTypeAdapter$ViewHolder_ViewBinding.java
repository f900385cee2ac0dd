/*
 * Connects ManageTypeAdapter.ViewHolder to its layout using ButterKnife. The constructor finds the
 * spinner text view in the given view and stores it on the holder, failing when it is absent.
 * unbind clears the field and throws when called a second time.
 */
package com.fenvolix.vegetableuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;

public class ManageTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManageTypeAdapter.ViewHolder target;

  @UiThread
  public ManageTypeAdapter$ViewHolder_ViewBinding(ManageTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_item_spinner, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
