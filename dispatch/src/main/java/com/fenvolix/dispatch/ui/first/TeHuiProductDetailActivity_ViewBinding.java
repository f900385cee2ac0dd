/*
 * Binds the four action views of TeHuiProductDetailActivity. tv_shop calls shopDetail and tv_chat
 * calls caht, while addCar and buyNew both call addCar with the clicked view, which addCar tells
 * apart by id. unbind detaches every listener and works only once.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class TeHuiProductDetailActivity_ViewBinding implements Unbinder {
  private TeHuiProductDetailActivity target;

  private View shopView;

  private View chatView;

  private View addCarView;

  private View buyNewView;

  @UiThread
  public TeHuiProductDetailActivity_ViewBinding(TeHuiProductDetailActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeHuiProductDetailActivity_ViewBinding(final TeHuiProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source; the view is kept so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'shopDetail'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'caht'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.caht();
      }
    });
    view = Utils.findRequiredView(source, R.id.addCar, "method 'addCar'");
    addCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyNew, "method 'addCar'");
    buyNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCar(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeHuiProductDetailActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    shopView.setOnClickListener(null);
    shopView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    addCarView.setOnClickListener(null);
    addCarView = null;
    buyNewView.setOnClickListener(null);
    buyNewView = null;
  }
}
