/*
 * Logs in with a phone number and password, stores the returned profile values in SpUtil, and
 * opens the next screen based on the account state. Only state "2" opens the main screen, sets the
 * push alias and closes this screen. The alias is sent through a static main-thread Handler, and
 * its callback resends the same alias after 60 s for code 6002. Two links open the forgot-password
 * and registration screens.
 */
package com.fenvolix.vegetableuser.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.fenvolix.vegetableuser.App;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseActivity;
import com.fenvolix.vegetableuser.bean.UserLoginBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.ui.main.MainActivity;
import com.fenvolix.vegetableuser.ui.mine.StoreCertificationActivity;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

import java.util.Set;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Nothing to set up; the views are bound by ButterKnife and the clicks go to clickEvent.
     */
    @Override
    protected void init() {

    }


    @OnClick({R.id.tv_login, R.id.tv_to_forget_password, R.id.tv_back_to_register})
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_to_forget_password:
                ForgotPasswordActivity.startMe(context);
                break;
            case R.id.tv_back_to_register:
                RegisterActivity.startMe(context);
                break;
        }
    }

    /**
     * Both fields are trimmed and must be non-empty before any request is made.
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (RxDataTool.isEmpty(phone) || RxDataTool.isEmpty(password)) {
            ToastUtil.showShortToastDefault("内容不能为空");
            return;
        }
        ApiUtil.getApi()
                .userLogin(phone, password)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<UserLoginBean>(context) {

                    @Override
                    public void receiveResult(UserLoginBean userLoginBean) {
                        // The five profile values are stored under fixed keys, and state alone
                        // decides where to go next.
                        String userId = userLoginBean.getUserId();
                        String phone = userLoginBean.getPhone();
                        String state = userLoginBean.getState();
                        String headimg = userLoginBean.getHeadimg();
                        String userName = userLoginBean.getUserName();
                        SpUtil.putValue("phone", phone);
                        SpUtil.putValue("state", state);
                        SpUtil.putValue("userid", userId);
                        SpUtil.putValue("headimg", headimg);
                        SpUtil.putValue("userName", userName);
                        navByState(LoginActivity.this.context, state);

                    }
                });
    }

    /**
     * "0" and "4" open certification, "1" opens the auditing screen and "2" opens the main screen.
     * Any other value does nothing, so the user stays here. A null state throws, because Java
     * cannot switch on a null String.
     */
    public void navByState(Context context, String state) {
        switch (state) {
            case "0":
                StoreCertificationActivity.startMe(context);
                break;
            case "1":
                AuditingActivity.startMe(context);
                break;
            case "2":
                MainActivity.startMe(context);
                // Only this branch finishes the login screen; the other branches leave it on the
                // back stack.
                setAlias(SpUtil.getUserId());
                finish();
                break;
            case "4":
                StoreCertificationActivity.startMe(context);
                break;
        }
    }

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Alias requests go through this handler so a timed-out attempt can be sent again after a
     * delay. It and its callback are static, so a queued retry does not keep the finished login
     * screen.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only MSG_SET_ALIAS is handled, with msg.obj as the alias and null tags.
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(App.getAppInstance(), (String) msg.obj, null, mAliasCallback);
                    break;
            }
        }
    };

    private static final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs ;
            switch (code) {
                case 0:
                    break;
                case 6002:
                    // timed out: retry after 60 s
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
            }
        }
    };

    /**
     * Posting instead of calling JPush directly means the first attempt and every retry go through
     * the same handler on the main looper.
     */
    private void setAlias(String alias) {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }
}
