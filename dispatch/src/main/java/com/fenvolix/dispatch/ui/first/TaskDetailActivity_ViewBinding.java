/*
 * Fills the seven view fields of a TaskDetailActivity from its layout and routes clicks on the
 * confirm view to join. Field lookups and the click view use the same source root. The click view
 * is kept in its own field so unbind can remove its listener. unbind nulls every bound field and
 * listener, and throws if it is called again.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
    private TaskDetailActivity target;

    private View view7f090367;

    @UiThread
    public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
        // Uses the decor view as root, so the activity's content must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // tvDate must be a MyTextView in the layout, or the typed lookup throws.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", MyTextView.class);
        target.tvNumberJoin = Utils.findRequiredViewAsType(source, R.id.tv_number_join, "field 'tvNumberJoin'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // tv_confirm gets only the join handler; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'join'");
        view7f090367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.join();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskDetailActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvUserName = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvDate = null;
        target.tvNumberJoin = null;
        target.tvContent = null;

        // Removing the listener breaks the path from the view to the activity held by the
        // anonymous listener.
        view7f090367.setOnClickListener(null);
        view7f090367 = null;
    }
}
