/*
 * Extends the BackActivity binder to also find the web_base MyWebView for BaseWebViewActivity.
 */
package com.fenvolix.vegetableuser.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.util.MyWebView;

public class BaseWebViewActivity_ViewBinding extends BackActivity_ViewBinding {
  private BaseWebViewActivity target;

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    // For an activity, the lookup root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webBase = Utils.findRequiredViewAsType(source, R.id.web_base, "field 'webBase'", MyWebView.class);
  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBase = null;

    // Unbinding reverses the binding order: webBase is set to null before the parent clears ttb.
    super.unbind();
  }
}
