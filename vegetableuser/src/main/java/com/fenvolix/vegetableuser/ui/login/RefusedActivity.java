/*
 * Fetches the rejection reason for the stored user id once in init and shows the returned text in
 * tvRefused. If no result arrives, the label keeps whatever the layout gives it.
 */
package com.fenvolix.vegetableuser.ui.login;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;

/**
 * 拒绝
 */
public class RefusedActivity extends BackActivity {

    @BindView(R.id.tv_refused)
    TextView tvRefused;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, RefusedActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refused;
    }

    @Override
    protected void init() {
        // The base class's init runs before the request is sent.
        super.init();
        String userId = SpUtil.getUserId();
        ApiUtil.getApi()
                .getApproveReason(userId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void receiveResult(String s) {
                        // The server's text is shown exactly as received.
                        tvRefused.setText(s);
                    }
                });
    }

}
