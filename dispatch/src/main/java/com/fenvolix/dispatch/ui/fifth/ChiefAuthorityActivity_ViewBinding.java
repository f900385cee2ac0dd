/*
 * Connects ChiefAuthorityActivity's fields to views from its layout and its click methods to those
 * views, and undoes both in unbind. The constructor looks up each view by id in source, casts it
 * to the field's type and assigns it. For clickable views it installs a debouncing listener that
 * forwards to the activity method, and it keeps the view in a field so unbind can detach the
 * listener. unbind may run once; a second call throws.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class ChiefAuthorityActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ChiefAuthorityActivity target;

  /**
   * Views that got click listeners, kept only so unbind can remove those listeners.
   */
  private View tvSexView;
  private View tvLevelView;
  private View iv1View;
  private View iv2View;
  private View iv3View;
  private View iv4View;
  private View iv5View;
  private View tvConfirmView;

  @UiThread
  public ChiefAuthorityActivity_ViewBinding(ChiefAuthorityActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefAuthorityActivity_ViewBinding(final ChiefAuthorityActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw, naming the field in the message, when the id is absent
    // or the view has the wrong type.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'selectSex'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current one
    // has been handled, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSex();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The level view is bound to the field etLevel, typed as a TextView, and also opens the
    // picker.
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'etLevel' and method 'selectLevel'");
    target.etLevel = Utils.castView(view, R.id.tv_level, "field 'etLevel'", TextView.class);
    tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLevel(p0);
      }
    });
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    // All five photo views forward to the same selectImg; the clicked view p0 tells the activity
    // which slot to fill.
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'selectImg'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'selectImg'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'selectImg'");
    target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'selectImg'");
    target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'selectImg'");
    target.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", ImageView.class);
    iv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg(p0);
      }
    });
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    // The confirm view is bound both as a field and to submitInfo.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'submitInfo'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and then nulls target first, so a repeated unbind hits the exception below instead of
    // clearing twice.
    ChiefAuthorityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later callback that touches them
    // would fail.
    target.tvResult = null;
    target.etName = null;
    target.tvSex = null;
    target.etPhone = null;
    target.etLevel = null;
    target.tvWork = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.etIntroduce = null;
    target.tvConfirm = null;

    // Removing listeners drops the views' references to the activity through the anonymous
    // listeners.
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    iv5View.setOnClickListener(null);
    iv5View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
