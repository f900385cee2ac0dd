/*
 * Copies WelfareIntroduceActivity's content text view from the layout into its field and nulls
 * that field on unbind, so the activity no longer holds the view.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class WelfareIntroduceActivity_ViewBinding implements Unbinder {
  private WelfareIntroduceActivity target;

  @UiThread
  public WelfareIntroduceActivity_ViewBinding(WelfareIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareIntroduceActivity_ViewBinding(WelfareIntroduceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_content is absent or is not a TextView, so a layout
    // mismatch shows up at binding time.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
