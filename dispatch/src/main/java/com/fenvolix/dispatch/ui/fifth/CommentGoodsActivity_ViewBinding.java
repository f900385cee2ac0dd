/*
 * Connects a CommentGoodsActivity to its layout. Three views are looked up and stored in the
 * activity's fields, and the confirm view gets a click listener that calls comment(). That view is
 * kept in a field so unbind can detach its listener. Unbind also nulls the activity's fields and
 * throws if it is called a second time.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class CommentGoodsActivity_ViewBinding implements Unbinder {
  private CommentGoodsActivity target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View tvConfirm;

  @UiThread
  public CommentGoodsActivity_ViewBinding(CommentGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentGoodsActivity_ViewBinding(final CommentGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'comment'");
    tvConfirm = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls comment() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.etComment = null;
    target.ratingBar = null;

    // Removing the listener stops a late click from calling comment() on an activity that has
    // already been unbound.
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
