/*
 * Fills MyTaskDetailActivity's six text views and its RecyclerView from the layout by id. unbind
 * sets those seven fields to null, so the activity stops holding its views.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class MyTaskDetailActivity_ViewBinding implements Unbinder {
  private MyTaskDetailActivity target;

  @UiThread
  public MyTaskDetailActivity_ViewBinding(MyTaskDetailActivity target) {
    // When no root view is given, the lookups run over the window's decor view, so the activity's
    // layout must already be set for them to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskDetailActivity_ViewBinding(MyTaskDetailActivity target, View source) {
    this.target = target;

    // If the id is absent or the view has a different type, each lookup fails with an exception
    // that names the field, instead of leaving the field null.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumberJoin = Utils.findRequiredViewAsType(source, R.id.tv_number_join, "field 'tvNumberJoin'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskDetailActivity target = this.target;
    // target is cleared before the fields are, so a repeated unbind stops here and does not touch
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvStatus = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvNumberJoin = null;
    target.recyclerView = null;
  }
}
