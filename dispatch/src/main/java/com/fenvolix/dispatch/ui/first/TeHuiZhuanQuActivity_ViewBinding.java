/*
 * Binds the action bar title TextView of TeHuiZhuanQuActivity, searching the decor view when no
 * root is given. unbind clears the field and throws if called a second time.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class TeHuiZhuanQuActivity_ViewBinding implements Unbinder {
  private TeHuiZhuanQuActivity target;

  @UiThread
  public TeHuiZhuanQuActivity_ViewBinding(TeHuiZhuanQuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeHuiZhuanQuActivity_ViewBinding(TeHuiZhuanQuActivity target, View source) {
    this.target = target;

    // Throws with the field description if tv_action_bar_title is missing from source.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeHuiZhuanQuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
