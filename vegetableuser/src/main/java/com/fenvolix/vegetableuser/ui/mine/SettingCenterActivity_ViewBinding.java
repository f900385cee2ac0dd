/*
 * Connects SettingCenterActivity to its layout. Each view marked @BindView is found and stored in
 * its activity field, and each id in the activity's @OnClick gets a listener that passes the tap
 * to clickEvent. Lookups start at the source view, which by default is the window's decor view.
 * Every view with a listener is also kept in a field here so that unbind can detach the listener.
 * unbind clears the fields and listeners, then calls the parent binding; a second call throws.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;

public class SettingCenterActivity_ViewBinding extends BackActivity_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; a null value means the bindings are already
     * cleared, which unbind checks.
     */
    private SettingCenterActivity target;

    /**
     * One field for each clickable id, kept only so unbind can remove the listeners.
     */
    private View view2131230953;
    private View view2131230959;
    private View view2131230961;
    private View view2131230962;
    private View view2131230966;
    private View view2131230967;
    private View view2131230976;
    private View view2131230978;
    private View view2131230992;
    private View view2131231198;

    @UiThread
    public SettingCenterActivity_ViewBinding(SettingCenterActivity target) {
        // With only the activity given, the search for ids covers the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingCenterActivity_ViewBinding(final SettingCenterActivity target, View source) {
        // The parent binding runs first, so views bound by BackActivity_ViewBinding are set before
        // this class's own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws, with the quoted description, when the id is missing from the
        // layout. A removed or renamed id therefore fails as soon as the screen binds, not on
        // first use.
        view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'clickEvent'");
        // castView checks that the view is a LinearLayout and fails, naming the field, when it is
        // not.
        target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
        view2131230961 = view;
        // After a click, DebouncingOnClickListener ignores more clicks until the main looper runs
        // the re-enable step it posted. A quick double tap calls clickEvent only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // A text view that needs no listener is found and type-checked in one call.
        target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'tvHelpCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_help_center, "field 'llHelpCenter' and method 'clickEvent'");
        target.llHelpCenter = Utils.castView(view, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
        view2131230967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'clickEvent'");
        target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
        view2131230966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'clickEvent'");
        target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
        view2131230953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // ll_avatar and the ids after it have no field in the activity, so only their listener is
        // set and the view is held only in this class.
        view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'clickEvent'");
        view2131230959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_username, "method 'clickEvent'");
        view2131230992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'clickEvent'");
        view2131230978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'clickEvent'");
        view2131230962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_online_upgrade, "method 'clickEvent'");
        view2131230976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // tv_logout is the last of ten click targets, and clickEvent tells them apart by the id of
        // the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'clickEvent'");
        view2131231198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingCenterActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity's views be collected after the screen is
        // gone.
        target.llChangePassword = null;
        target.tvHelpCenter = null;
        target.llHelpCenter = null;
        target.tvFeedback = null;
        target.llFeedback = null;
        target.tvAboutUs = null;
        target.llAboutUs = null;
        target.ivAvatar = null;
        target.tvUsername = null;
        target.tvPhone = null;

        // Each listener is removed before its field is nulled. The listener keeps a reference to
        // the activity, so leaving it set would keep the activity reachable from the view.
        view2131230961.setOnClickListener(null);
        view2131230961 = null;
        view2131230967.setOnClickListener(null);
        view2131230967 = null;
        view2131230966.setOnClickListener(null);
        view2131230966 = null;
        view2131230953.setOnClickListener(null);
        view2131230953 = null;
        view2131230959.setOnClickListener(null);
        view2131230959 = null;
        view2131230992.setOnClickListener(null);
        view2131230992 = null;
        view2131230978.setOnClickListener(null);
        view2131230978 = null;
        view2131230962.setOnClickListener(null);
        view2131230962 = null;
        view2131230976.setOnClickListener(null);
        view2131230976 = null;
        view2131231198.setOnClickListener(null);
        view2131231198 = null;

        // The parent's bindings are cleared last, the reverse of the constructor, where they were
        // bound first.
        super.unbind();
    }
}
