/*
 * Binds PricePopWindow's fields and click handlers to views under a given root. The constructor
 * looks up the two price fields and the six buttons, storing each button so unbind can detach it.
 * The four presets call selectPrice, and reset and finish call clickEvents, each through a
 * DebouncingOnClickListener. unbind clears everything and may run once; a second call throws.
 */
package com.fenvolix.dispatch.widget;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class PricePopWindow_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to detect a second call.
   */
  private PricePopWindow target;

  /**
   * Button views are kept only so unbind can remove their listeners.
   */
  private View rb1View;

  private View rb2View;

  private View rb3View;

  private View rb4View;

  private View tvRestView;

  private View tvFinishView;

  @UiThread
  public PricePopWindow_ViewBinding(final PricePopWindow target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from source or the view has the wrong type, and
    // the message names the field.
    target.etLow = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'etLow'", EditText.class);
    target.etHigh = Utils.findRequiredViewAsType(source, R.id.et_high, "field 'etHigh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_1, "method 'selectPrice'");
    rb1View = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls selectPrice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPrice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2, "method 'selectPrice'");
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPrice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "method 'selectPrice'");
    rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPrice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4, "method 'selectPrice'");
    rb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPrice(p0);
      }
    });
    // Reset and finish share clickEvents, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_rest, "method 'clickEvents'");
    tvRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'clickEvents'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PricePopWindow target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields and every button listener drops the references between the
    // popup and its views.
    target.etLow = null;
    target.etHigh = null;

    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb3View.setOnClickListener(null);
    rb3View = null;
    rb4View.setOnClickListener(null);
    rb4View = null;
    tvRestView.setOnClickListener(null);
    tvRestView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
