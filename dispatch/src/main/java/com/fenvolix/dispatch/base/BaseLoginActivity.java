/*
 * Handles three login routes: password, phone token and third-party authorization through
 * ShareSDK. loginThird starts authorization with this class as listener, and onComplete passes the
 * platform's user id, name and avatar into login. login builds the request map for the chosen
 * type, sends it, and stores the returned profile. When a user id comes back, it also sets the
 * push alias and signs in to the chat client. The result either opens phone binding for an unbound
 * third-party account or finishes the screen, opening MainActivity first unless the intent's type
 * extra is "1".
 */
package com.fenvolix.dispatch.base;

import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.bean.BindPhoneBean;
import com.fenvolix.dispatch.bean.LoginBean;
import com.fenvolix.dispatch.ui.login.BindPhoneActivity;
import com.fenvolix.dispatch.ui.login.LoginActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseLoginActivity extends BackActivity implements PlatformActionListener {

    /**
     * type names the ShareSDK platform, and the outcome arrives in onComplete, onError or onCancel
     * on this instance.
     */
    public void loginThird(String type) {
        Platform plat = ShareSDK.getPlatform(type);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(this);
        plat.authorize();
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Gives the callback thread a message loop, so Android calls made during login that need
        // one can run. Looper.prepare throws if the thread already has a loop, and Looper.loop
        // blocks this thread from here on.
        Looper.prepare();
        LogUtil.d(TAG, "i:" + i);
        LogUtil.d(TAG, "platform:" + platform.getName());
        PlatformDb db = platform.getDb();
        String openId = db.getUserId();
        String userIcon = db.getUserIcon();
        // Packs nickname and avatar into one string joined by a space, which login splits again at
        // the last space.
        String s = db.getUserName() + " " + userIcon;
        // The open id travels in the phone parameter and the packed name and avatar in token. This
        // type falls through to the third branch of login.
        login(openId, s, "shusongzhe_weixin");
        Looper.loop();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    protected void startAnotherStack() {
        // Passes "1", the value receiveResult checks in the intent's type extra to finish without
        // opening MainActivity.
        LoginActivity.startMe(context, "1");
        finish();
    }

    protected void login(String phone, String token, String type) {
        Map<String, String> map = new HashMap<>();
        // For password login, both fields must be non-empty and the phone exactly 11 characters.
        // Otherwise a toast is shown and no request is sent.
        if ("shusongzhe_general".equals(type)) {
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(token)) {
                ToastUtil.showShortToast("手机号或密码不能为空");
                return;
            } else {
                if (phone.length() != 11) {
                    ToastUtil.showShortToast("手机号格式不正确");
                    return;
                }
            }

            map.put("phone", phone);
            map.put("password", token);
            map.put("unionPublicId", type);
        } else {
            // Phone-token login forwards both values as token and accessToken with no local
            // checks.
            if ("shusongzhe_phone".equals(type)) {
                map.put("token", phone);
                map.put("accessToken", token);
                map.put("unionPublicId", type);
            } else {
                map.put("weixinOpenid", phone);
                map.put("unionPublicId", type);
                // "昵称 头像地址"：昵称中可能含空格，按最后一个空格拆分
                int separator = token.lastIndexOf(' ');
                map.put("headImage", token.substring(separator + 1));
                map.put("nikeName", token.substring(0, separator));
            }

        }
        ApiUtil.getApi().userLogin(map).compose(RxUtil.io_main(lifeSubject))
                .doOnNext(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        SpUtil.putValue("userId", loginBean.getUserId());
                        SpUtil.putValue("phone", loginBean.getPhone());
                        SpUtil.putValue("headerimg", loginBean.getHeadImage());
                        SpUtil.putValue("nick_name", loginBean.getNikeName());
                        SpUtil.putValue("token", loginBean.getToken());
                        if (!TextUtils.isEmpty(loginBean.getUserId())) {
                            //极光推送设置别名
                            JPushInterface.setAlias(context, 0, loginBean.getUserId());
                            // Chat sign-in runs asynchronously and its outcome is only logged, so
                            // the login flow continues whatever it returns.
                            EMClient.getInstance().login(loginBean.getUserId(), "123456", new EMCallBack() {//回调
                                @Override
                                public void onSuccess() {
                                    try {
                                        EMClient.getInstance().pushManager().updatePushNickname(loginBean.getNikeName());
                                    } catch (HyphenateException e) {
                                        e.printStackTrace();
                                    }
                                    EMClient.getInstance().groupManager().loadAllGroups();
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    LogUtil.d("main", "登录聊天服务器成功！");
                                }

                                @Override
                                public void onProgress(int progress, String status) {

                                }

                                @Override
                                public void onError(int code, String message) {
                                    LogUtil.d(TAG, message);
                                }
                            });
                        }

                    }
                })
                .subscribe(new BaseObserver<LoginBean>(context) {
                    @Override
                    public void receiveResult(LoginBean o) {
                        // A "1" flag sends the user to phone binding and passes along the request
                        // map built above as the third-party extra.
                        if ("1".equals(o.getOpenIdifExist())) {
                            //跳转绑定手机号页面

                            BindPhoneBean bindPhoneBean = new BindPhoneBean();
                            bindPhoneBean.setWxExtra(map);
                            BindPhoneActivity.startMe(context, bindPhoneBean);
                        } else {
                            //登录成功
                            ToastUtil.showShortToast("登录成功");
                            // Type "1", as passed by startAnotherStack, only finishes this screen;
                            // any other value starts MainActivity before finishing.
                            if ("1".equals(getIntent().getStringExtra("type"))) {
                                finish();
                            } else {
                                MainActivity.startMe(context);
                                finish();

                            }


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);


                    }
                });
    }


}
