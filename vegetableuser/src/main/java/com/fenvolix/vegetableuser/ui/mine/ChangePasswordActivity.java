/*
 * Lets the user change their password: the user types the old password and the new one twice, and
 * the confirm tap sends them to the server. clickEvent reads the three fields. It stops with a
 * toast if any is blank or the two new entries differ, and only then calls updateUserPassword with
 * the stored user id. On a result the activity shows a success toast and closes.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BackActivity {

    @BindView(R.id.et_password_old)
    EditText etPasswordOld;
    @BindView(R.id.et_password_new)
    EditText etPasswordNew;
    @BindView(R.id.et_password_new_again)
    EditText etPasswordNewAgain;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Starts the screen with no extras, because everything it needs comes from the input fields
     * and SpUtil.
     */
    public static void startMe(Context cxt) {
        cxt.startActivity(new Intent(cxt, ChangePasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @OnClick(R.id.tv_confirm)
    public void clickEvent(View view) {
        // Each input is trimmed before checking, so "  abc " and "abc" count as the same password,
        // and input made only of spaces counts as empty.
        String etPasswordOldTxt = etPasswordOld.getText().toString().trim();
        String etPasswordNewTxt = etPasswordNew.getText().toString().trim();
        String etPasswordNewAgainTxt = etPasswordNewAgain.getText().toString().trim();
        // The blank check runs before the match check, so one blank field always gives the
        // "content cannot be empty" toast, even when the two new entries also differ.
        if (RxDataTool.isEmpty(etPasswordOldTxt) || RxDataTool.isEmpty(etPasswordNewTxt) || RxDataTool.isEmpty(etPasswordNewAgainTxt)) {
            ToastUtil.showShortToastDefault("内容不能为空");
            return;
        }
        // The comparison is exact and case-sensitive after trimming; "Abc" against "abc" is
        // rejected.
        if (!etPasswordNewTxt.equals(etPasswordNewAgainTxt)) {
            ToastUtil.showShortToastDefault("两次输入的密码不一样");
            return;
        }

        // The request goes through RxUtil.io_main with lifeSubject, which ties it to this
        // activity's lifecycle subject.
        ApiUtil.getApi().updateUserPassword(SpUtil.getUserId(), etPasswordOldTxt, etPasswordNewTxt)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object object) {
                        ToastUtil.showShortToastDefault("密码修改成功！");
                        // The activity closes only inside receiveResult; when no result arrives,
                        // the screen stays open with its input intact.
                        ChangePasswordActivity.this.finish();
                    }
                });
    }

}
