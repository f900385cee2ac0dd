/*
 * Binds MyScoreTaskDetailActivity's title text, iv_right image and container to its fields, and
 * routes iv_right clicks to history() through a debouncing listener. The same iv_right view serves
 * both the ivRight field and the click handler, so it is looked up once and then cast. unbind
 * nulls the three fields and the listener, and throws on a second call.
 */
package com.fenvolix.dispatch.ui.fifth;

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

public class MyScoreTaskDetailActivity_ViewBinding implements Unbinder {
  private MyScoreTaskDetailActivity target;

  private View ivRightView;

  @UiThread
  public MyScoreTaskDetailActivity_ViewBinding(MyScoreTaskDetailActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreTaskDetailActivity_ViewBinding(final MyScoreTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'history'");
    // castView checks that the view already found is an ImageView and reports the field name if it
    // is not.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.history();
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.llContainer = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
