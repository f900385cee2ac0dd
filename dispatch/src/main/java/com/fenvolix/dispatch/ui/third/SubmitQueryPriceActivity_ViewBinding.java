/*
 * Connects a SubmitQueryPriceActivity to its layout. The constructor finds the required content
 * EditText and stores it on the activity, then finds the action bar's right-hand text view and
 * sends its clicks to the activity's addOne through a debouncing listener. unbind clears both
 * references and the listener, and it can run only once.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class SubmitQueryPriceActivity_ViewBinding implements Unbinder {
  private SubmitQueryPriceActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View tvActionBarRightTextView;

  @UiThread
  public SubmitQueryPriceActivity_ViewBinding(SubmitQueryPriceActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitQueryPriceActivity_ViewBinding(final SubmitQueryPriceActivity target,
      View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_bar_right_text, "method 'addOne'");
    tvActionBarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOne();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitQueryPriceActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    tvActionBarRightTextView.setOnClickListener(null);
    tvActionBarRightTextView = null;
  }
}
