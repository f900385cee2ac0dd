/*
 * Edits the user's display name. The field starts with the locally stored "userName", and confirm
 * sends the trimmed text to updateUserName. On success the stored value is overwritten and the
 * screen closes. An empty entry is stopped locally with a toast.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
 * 修改用户名
 */
public class UpdateUserNameActivity extends BackActivity {

    @BindView(R.id.et_user_name)
    EditText etUserName;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, UpdateUserNameActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_user_name;
    }

    @Override
    protected void init() {
        // The base setup runs before the field is filled in.
        super.init();
        etUserName.setText(SpUtil.getValue("userName"));
    }

    @OnClick(R.id.tv_confirm)
    public void clickEvent(View view) {
        // The text is trimmed, so a name made only of spaces counts as empty.
        String userName = etUserName.getText().toString().trim();
        if (RxDataTool.isEmpty(userName)) {
            ToastUtil.showShortToastDefault("内容不能为空");
            return;
        }
        ApiUtil.getApi().updateUserName(SpUtil.getUserId(), userName)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object object) {
                        // The local copy is written only on success; it is also what the next
                        // visit fills in.
                        SpUtil.putValue("userName", userName);
                        ToastUtil.showShortToastDefault("修改成功！");
                        finish();
                    }
                });
    }
}
