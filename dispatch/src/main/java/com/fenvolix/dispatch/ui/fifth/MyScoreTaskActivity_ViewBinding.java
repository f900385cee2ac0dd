/*
 * Binds MyScoreTaskActivity's ll_container field and routes iv_right clicks to history() through a
 * debouncing listener; unbind clears the field and the listener, and throws if it is called twice.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class MyScoreTaskActivity_ViewBinding implements Unbinder {
  private MyScoreTaskActivity target;

  private View ivRightView;

  @UiThread
  public MyScoreTaskActivity_ViewBinding(MyScoreTaskActivity target) {
    // Takes the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreTaskActivity_ViewBinding(final MyScoreTaskActivity target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'history'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.history();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreTaskActivity target = this.target;
    // A null target marks an earlier unbind, and the throw stops a second pass from dereferencing
    // the already-nulled ivRightView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;

    // Dropping the listener releases the anonymous class that holds the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
