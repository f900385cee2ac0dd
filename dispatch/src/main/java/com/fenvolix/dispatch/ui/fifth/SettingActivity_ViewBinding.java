/*
 * Connects a SettingActivity to its inflated views. The constructor looks up the version label,
 * six menu rows and the logout row in the given root, and keeps each row so its listener can be
 * removed later. Debounced clicks go to the activity's menus or logout method. unbind reverses all
 * of this exactly once, clearing the activity's field and every listener.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the activity's bound field can be cleared; a null value marks the binding
   * as already released.
   */
  private SettingActivity target;

  private View tv1;

  private View tvPwd;

  private View tvAddress;

  private View tv2;

  private View tv3;

  private View tv4;

  private View tvLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent from the layout, and the quoted text
    // names the field or method in that error.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'menus'");
    tv1 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it is re-enabled on the
    // main thread, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "method 'menus'");
    tvPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'menus'");
    tvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'menus'");
    tv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'menus'");
    tv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'menus'");
    tv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menus(p0);
      }
    });
    // logout takes no View, so this listener drops the clicked view, unlike the menu rows.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'logout'");
    tvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    // Each listener is cleared before its field is nulled, so the row no longer holds a reference
    // back to the activity through the anonymous listener.
    tv1.setOnClickListener(null);
    tv1 = null;
    tvPwd.setOnClickListener(null);
    tvPwd = null;
    tvAddress.setOnClickListener(null);
    tvAddress = null;
    tv2.setOnClickListener(null);
    tv2 = null;
    tv3.setOnClickListener(null);
    tv3 = null;
    tv4.setOnClickListener(null);
    tv4 = null;
    tvLogout.setOnClickListener(null);
    tvLogout = null;
  }
}
