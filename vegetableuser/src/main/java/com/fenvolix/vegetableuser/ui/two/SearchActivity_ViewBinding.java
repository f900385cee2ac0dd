/*
 * Extends the base list binding with the search field and the confirm button, whose clicks go to
 * SearchActivity.clickEvent. The base binding runs first in the constructor. Its unbind runs last,
 * after this class has cleared its own fields.
 */
package com.fenvolix.vegetableuser.ui.two;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseListActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SearchActivity target;

  private View confirmView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickEvent'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The base class keeps its own target reference, which its unbind clears afterwards.
    this.target = null;

    target.etSearch = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
