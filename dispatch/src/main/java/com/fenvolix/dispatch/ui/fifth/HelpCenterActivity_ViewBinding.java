/*
 * Binds the help-center activity's two row containers to its fields, looking them up under the
 * decor view or a given root, and clears them again in unbind. Each lookup throws if its id is
 * missing or the view is not a LinearLayout. unbind throws on a second call because target is
 * nulled the first time.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
    private HelpCenterActivity target;

    @UiThread
    public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
        this.target = target;

        target.llContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_container1, "field 'llContainer1'", LinearLayout.class);
        target.llContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_container2, "field 'llContainer2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer1 = null;
        target.llContainer2 = null;
    }
}
