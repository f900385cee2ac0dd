/*
 * Connects MyScoreActivity to its layout: the two-argument constructor looks up the score and
 * percent text views into the activity's fields, and makes tv_tx, tv_zjf and iv_right all forward
 * clicks to target.tc, which gets the clicked view so it can tell the three apart. unbind undoes
 * this once by clearing the fields and the listeners, and a second call throws.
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

public class MyScoreActivity_ViewBinding implements Unbinder {
  private MyScoreActivity target;

  private View tvTxView;

  private View tvZjfView;

  private View ivRightView;

  @UiThread
  public MyScoreActivity_ViewBinding(MyScoreActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreActivity_ViewBinding(final MyScoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    // findRequiredView throws if the id is missing; the string only names the binding in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_tx, "method 'tc'");
    tvTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjf, "method 'tc'");
    tvZjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'tc'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tc(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreActivity target = this.target;
    // target is nulled before anything else, so this guard catches any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvPercent = null;

    tvTxView.setOnClickListener(null);
    tvTxView = null;
    tvZjfView.setOnClickListener(null);
    tvZjfView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
