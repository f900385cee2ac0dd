/*
 * Butter Knife binder for BaseListActivity that binds the rv list and the srl refresh layout on
 * top of the title bar bound by BackActivity_ViewBinding, and clears them on unbind.
 */
package com.fenvolix.vegetableuser.base;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvolix.vegetableuser.R;

public class BaseListActivity_ViewBinding extends BackActivity_ViewBinding {
  private BaseListActivity target;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    // The parent constructor runs first and binds ttb. This class keeps its own typed target
    // because the parent's field is private.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Unbinding clears this level's fields first and then delegates, so the parent releases ttb
    // and its own target last.
    super.unbind();
  }
}
