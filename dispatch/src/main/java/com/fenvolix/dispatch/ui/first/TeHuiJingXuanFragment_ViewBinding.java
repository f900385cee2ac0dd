/*
 * Connects a TeHuiJingXuanFragment to its inflated views. The constructor looks up the container,
 * four image views and four text views, and stores them in the fragment's fields. It also sends
 * clicks on ll_dj, ll_yx and tv_more to the fragment's toMore, passing the clicked view. unbind
 * undoes all of this and may be called only once per binding.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class TeHuiJingXuanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private TeHuiJingXuanFragment target;

  /**
   * Kept so unbind can detach this view's click listener; yxView and moreView are kept for the
   * same reason.
   */
  private View djView;

  private View yxView;

  private View moreView;

  @UiThread
  public TeHuiJingXuanFragment_ViewBinding(final TeHuiJingXuanFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws with the given description if its id is absent from source,
    // so every view bound here must exist in the layout.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dj, "method 'toMore'");
    djView = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so quick repeated taps
    // do not call toMore again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yx, "method 'toMore'");
    yxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    // Views are listed in the order 1 to 4, so imageViews and textViews index their views in the
    // same order.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv2, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv3, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv4, "field 'imageViews'", ImageView.class));
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv4, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeHuiJingXuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.imageViews = null;
    target.textViews = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    djView.setOnClickListener(null);
    djView = null;
    yxView.setOnClickListener(null);
    yxView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
