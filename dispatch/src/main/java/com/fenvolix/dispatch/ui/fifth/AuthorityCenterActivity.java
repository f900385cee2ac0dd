/*
 * Shows the logged-in user's avatar, nickname and two approval states, and sends taps on two rows
 * to the merchant or organization screens. init requests the user info once and caches the result
 * in userInfoBean. clickEvents reads that cache, so the ll_2 row does nothing until the request
 * has returned.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.UserInfoBean;
import com.fenvolix.dispatch.util.ApiUtil;

public class AuthorityCenterActivity extends BackActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AuthorityCenterActivity.class));
    }

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    /**
     * This field is bound to tv_status but receives the nickname.
     */
    @BindView(R.id.tv_status)
    TextView tvName;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;
    @BindView(R.id.tv_status2)
    TextView tvStatus2;

    private UserInfoBean userInfoBean;

    @Override
    protected void init() {
        super.init();
        ApiUtil.getApi().getLoginUserMessgae().compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<UserInfoBean>(context, false) {
                    @Override
                    public void receiveResult(UserInfoBean userInfoBean) {
                        AuthorityCenterActivity.this.userInfoBean = userInfoBean;
                        GlideUtil.showCircleImg(userInfoBean.getHeadImage(), ivHeader);
                        tvName.setText(userInfoBean.getNikeName());
                        // Only the status values "2", "-1" and "0" change tvStatus1. Any other
                        // value leaves the text from the layout.
                        if ("2".equals(userInfoBean.getMerchantApproveStatue())) {
                            tvStatus1.setText("已通过");
                        } else if ("-1".equals(userInfoBean.getMerchantApproveStatue())) {//未认证
                            tvStatus1.setText("立即认证");
                        } else if ("0".equals(userInfoBean.getMerchantApproveStatue())) {
                            tvStatus1.setText("审核中");
                        }

                        // tvStatus2 changes only when the organization id is "0" and the apply
                        // status is "2". In every other case it keeps the layout text.
                        if ("0".equals(AuthorityCenterActivity.this.userInfoBean.getOrganizationId())) {
                            if ("2".equals(userInfoBean.getApplyStatuer())) {
                                tvStatus2.setText("已通过");
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authority_center;
    }

    @OnClick({R.id.ll_1, R.id.ll_2})
    public void clickEvents(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                ShopAuthorityActivity.startMe(context);
                break;
            case R.id.ll_2:
                // Protects against a tap that arrives before init's request has delivered the user
                // info.
                if (userInfoBean == null) {
                    return;
                }

                // Any organization id other than "0", null included, opens MyOrganizationActivity
                // with that id.
                if (!"0".equals(userInfoBean.getOrganizationId())) {
                    MyOrganizationActivity.startMe(context, userInfoBean.getOrganizationId());
                } else {
                    // When the id is "0", an approve status of "0" only shows a toast. Any other
                    // value, null included, opens JoinOrganizationActivity.
                    if (!"0".equals(userInfoBean.getOrganizationApproveStatue())) {
                        if ("1".equals(userInfoBean.getOrganizationApproveStatue())) {
                            JoinOrganizationActivity.startMe(context);
                        } else {
                            JoinOrganizationActivity.startMe(context);
                        }
                    } else {
                        ToastUtil.showShortToast("审核中");
                    }
                }

                break;
        }

    }

}
