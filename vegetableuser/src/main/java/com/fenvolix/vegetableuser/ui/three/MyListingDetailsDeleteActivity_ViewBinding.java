/*
 * Attaches the activity's confirm text and select-all checkbox to its fields and sends clicks on
 * both to clickEvent, on top of the bindings made by the base list binding. unbind releases them
 * in reverse.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseListActivity_ViewBinding;

public class MyListingDetailsDeleteActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MyListingDetailsDeleteActivity target;

  private View tvConfirmView;
  private View rbTotalView;

  @UiThread
  public MyListingDetailsDeleteActivity_ViewBinding(MyListingDetailsDeleteActivity target) {
    // With no root view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyListingDetailsDeleteActivity_ViewBinding(final MyListingDetailsDeleteActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'clickEvent'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_total, "field 'rbTotal' and method 'clickEvent'");
    target.rbTotal = Utils.castView(view, R.id.rb_total, "field 'rbTotal'", CheckBox.class);
    rbTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyListingDetailsDeleteActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.rbTotal = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rbTotalView.setOnClickListener(null);
    rbTotalView = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
