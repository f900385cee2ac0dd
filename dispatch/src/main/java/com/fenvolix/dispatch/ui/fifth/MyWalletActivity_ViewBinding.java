/*
 * Binds tvYue to the tv_yue view and routes clicks on tv_pull to MyWalletActivity.pull. unbind
 * undoes both.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * This reference is kept only so that unbind can detach the click listener set on the view.
   */
  private View tvPull;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pull, "method 'pull'");
    tvPull = view;
    // DebouncingOnClickListener ignores a click that lands while an earlier click is still being
    // handled, so a fast double tap does not call pull twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pull();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYue = null;

    // Removing the listener drops its reference to target, which the constructor captured as
    // final.
    tvPull.setOnClickListener(null);
    tvPull = null;
  }
}
