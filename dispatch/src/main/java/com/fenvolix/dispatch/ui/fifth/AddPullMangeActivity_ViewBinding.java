/*
 * Binds the AddPullMangeActivity form views and its confirm button to the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view.
 * Every lookup is required, so a layout that lacks any of these ids fails at bind time instead of
 * leaving a null field. The confirm view is kept so unbind can detach its listener.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class AddPullMangeActivity_ViewBinding implements Unbinder {
  private AddPullMangeActivity target;

  private View view7f090367;

  @UiThread
  public AddPullMangeActivity_ViewBinding(AddPullMangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPullMangeActivity_ViewBinding(final AddPullMangeActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.etZfb = Utils.findRequiredViewAsType(source, R.id.et_zfb, "field 'etZfb'", EditText.class);
    target.tvZfbNumber = Utils.findRequiredViewAsType(source, R.id.tv_zfb_number, "field 'tvZfbNumber'", EditText.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'addOne'");
    view7f090367 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run addOne twice
    // and send two requests.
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
    AddPullMangeActivity target = this.target;
    // target is set to null right after this check, so a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPersonPhone = null;
    target.tvAddress = null;
    target.ll1 = null;
    target.etZfb = null;
    target.tvZfbNumber = null;
    target.ll2 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
  }
}
