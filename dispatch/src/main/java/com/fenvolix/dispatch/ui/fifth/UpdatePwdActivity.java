/*
 * Changes the account password. update reads the old password and the new one typed twice, and
 * stops with a toast if any is empty or the two new entries differ. Otherwise it sends old and new
 * password to the server and closes the screen on success.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.util.ApiUtil;

public class UpdatePwdActivity extends BackActivity {
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd1)
    EditText etNewPwd1;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, UpdatePwdActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @OnClick(R.id.tv_confirm)
    public void update() {
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String newPwd1 = etNewPwd1.getText().toString().trim();
        // All three values are trimmed first, so surrounding spaces are ignored, e.g. 'abc ' and
        // 'abc' count as the same new password.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwd1)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        // Equality is case-sensitive, and only newPwd is sent because the repeat has just been
        // shown to match.
        if (!newPwd.equals(newPwd1)) {
            ToastUtil.showShortToast("两次新密不一致");
            return;
        }
        ApiUtil.getApi().updatePassword(oldPwd, newPwd)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object bean) {
                        ToastUtil.showShortToast("修改成功");
                        // Reached only when BaseObserver delivers a result, so on failure the
                        // entered values stay for another try.
                        finish();
                    }
                });
    }
}
