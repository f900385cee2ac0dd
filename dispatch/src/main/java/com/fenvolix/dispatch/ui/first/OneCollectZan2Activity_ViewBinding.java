/*
 * Binds OneCollectZan2Activity's llContainer, upRollView and banner fields and the action-bar
 * click, and clears them in unbind. The one-argument constructor binds against the window's decor
 * view. The two-argument constructor fails if a required id is missing or has the wrong type. Only
 * tv_action_bar_right_text gets a listener, which calls resultList.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;
import com.fenvolix.dispatch.widget.UpRollView;

public class OneCollectZan2Activity_ViewBinding implements Unbinder {
  private OneCollectZan2Activity target;

  /**
   * The action-bar text view, kept so unbind can detach its listener.
   */
  private View view2131231115;

  @UiThread
  public OneCollectZan2Activity_ViewBinding(OneCollectZan2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneCollectZan2Activity_ViewBinding(final OneCollectZan2Activity target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.upRollView = Utils.findRequiredViewAsType(source, R.id.uv, "field 'upRollView'", UpRollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_action_bar_right_text, "method 'resultList'");
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resultList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneCollectZan2Activity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.upRollView = null;
    target.banner = null;

    // Removing the listener means the view no longer calls into the activity after unbinding.
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
  }
}
