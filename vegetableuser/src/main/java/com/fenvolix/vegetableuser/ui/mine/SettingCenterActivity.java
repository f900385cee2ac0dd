/*
 * Settings screen that shows the saved avatar, user name and phone, routes each row tap to a
 * screen or action, and replaces the avatar. initView reads the three values from SpUtil on every
 * onResume, so values rewritten while another screen was on top show on return. An avatar change
 * runs in stages. changeHeaderImg asks for camera and storage permissions and opens the photo
 * dialog. onActivityResult takes the first picked path, processes it off the main thread and
 * uploads it with the user id, then saves and shows the returned image address. onDestroy disposes
 * the subscription to the processing stage.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.vegetableuser.App;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.net.ExceptionHandle;
import com.fenvolix.vegetableuser.ui.login.LoginActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ImageUtil;
import com.fenvolix.vegetableuser.util.RxParamUtil;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;
import com.fenvolix.vegetableuser.widget.SelectPhotoDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设置中心
 */
public class SettingCenterActivity extends BackActivity {

    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.tv_help_center)
    TextView tvHelpCenter;
    @BindView(R.id.ll_help_center)
    LinearLayout llHelpCenter;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Holds the subscription to the image-processing stage of an avatar change. It is set in
     * onSubscribe and disposed in onDestroy, and each new pick overwrites it, so only the latest
     * one is held.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_center;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than once in init picks up values rewritten while the screen was
        // in the background, such as the headimg address saved after an upload.
        initView();
    }

    @OnClick({R.id.ll_about_us, R.id.ll_avatar, R.id.ll_change_password, R.id.ll_clear_cache,
            R.id.ll_feedback, R.id.ll_help_center, R.id.ll_online_upgrade, R.id.ll_phone,
            R.id.ll_username, R.id.tv_logout})

    public void clickEvent(View v) {
        // Each case matches one id listed in @OnClick; an id added to the annotation without a
        // case here does nothing.
        switch (v.getId()) {
            case R.id.ll_about_us:
                AboutUsActivity.startMe(context);
                break;
            case R.id.ll_avatar:
                changeHeaderImg();
                break;
            case R.id.ll_change_password:
                ChangePasswordActivity.startMe(context);
                break;
            // Clear cache and online upgrade only show fixed toasts; no cache is cleared and no
            // version check runs.
            case R.id.ll_clear_cache:
                ToastUtil.showShortToastDefault("没有缓存");
                break;
            case R.id.ll_feedback:
                FeedbackActivity.startMe(context);
                break;
            case R.id.ll_help_center:
                HelpCenterActivity.startMe(context);
                break;
            case R.id.ll_online_upgrade:
                ToastUtil.showShortToastDefault("已是最新版本");
                break;
            case R.id.ll_phone:
                UpdatePhoneActivity.startMe(context);
                break;
            case R.id.ll_username:
                UpdateUserNameActivity.startMe(context);
                break;
            case R.id.tv_logout:
                logout();
                break;
        }


    }

    /**
     * 退出登录
     */
    public void logout() {
        // The saved values are wiped first, then every tracked activity is finished, the push
        // alias is removed, and the login screen is started. This context can still start the
        // login screen because finish only schedules destruction.
        SpUtil.clearSP();
        App.getAppInstance().finishAllActivity();
        JPushInterface.deleteAlias(context, 0);
        LoginActivity.startMe(context);
    }

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SettingCenterActivity.class));
    }


    public void initView() {
        // These keys must match the ones written elsewhere; headimg is also rewritten by the
        // avatar upload below.
        String headImg = SpUtil.getValue("headimg");
        String userName = SpUtil.getValue("userName");
        String phone = SpUtil.getValue("phone");
        GlideUtil.showCircleImg(headImg, ivAvatar);
        tvUsername.setText(userName);
        tvPhone.setText(phone);
    }


    /**
     * 修改头像
     */
    protected void changeHeaderImg() {
        // RxPermissions emits a single Boolean for the three permissions together, and it is true
        // only when all of them are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new BaseObserver<Boolean>(context) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToastDefault("请打开相机权限");
            }

            @Override
            public void receiveResult(Boolean value) {
                // If any permission is refused the value is false, so no dialog opens and no
                // message is shown; the toast appears only when the permission stream fails.
                if (value) {
                    SelectPhotoDialog dialog = new SelectPhotoDialog(SettingCenterActivity.this.context);
                    // Passes 1 as the count; onActivityResult reads only the first returned path
                    // in any case.
                    dialog.setCount(1);
                    dialog.show();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled pick returns another code and is ignored.
        if (-1 == resultCode) {
            ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            // A missing or empty list ends here. When several paths come back, only the first is
            // used.
            if (paths != null && paths.size() > 0) {
                final String url = paths.get(0);
                // ImageUtil.getimage(url) runs only when subscribed, on the io scheduler, like the
                // later steps.
                Observable.fromCallable(new Callable<String>() {
                            @Override
                            public String call() throws Exception {
                                return ImageUtil.getimage(url);
                            }
                        })
                        .compose(RxUtil.io_main_nolife())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(String path) {
                                // The processed file goes as multipart part "header". Its file
                                // name is "android", then the current millisecond count, then
                                // ".jpg", so each upload gets a different name.
                                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), new File(path));
                                MultipartBody.Part body = MultipartBody.Part.createFormData("header", "android" + System.currentTimeMillis() + ".jpg", requestFile);
                                // The local file is shown at once as a preview. It is replaced by
                                // the server address when the upload succeeds.
                                GlideUtil.showCircleImg(path, ivAvatar);
                                // The user id is sent as its own text part beside the image.
                                RequestBody userIdBody = RxParamUtil.get(SpUtil.getUserId());
                                // This upload is a separate subscription from disposable, so
                                // disposing disposable in onDestroy does not stop it; its lifetime
                                // follows what io_main does with lifeSubject.
                                ApiUtil.getApi()
                                        .updateUserHeadImg(userIdBody, body)
                                        .compose(RxUtil.<String>io_main(lifeSubject))
                                        .subscribe(new BaseObserver<String>(context) {
                                            @Override
                                            public void receiveResult(String headImg) {
                                                // Saving the returned address under headimg makes
                                                // initView show it on later resumes.
                                                SpUtil.putValue("headimg", headImg);
                                                GlideUtil.showCircleImg(headImg, ivAvatar);
                                                ToastUtil.showShortToastDefault("头像修改成功！");
                                            }

                                        });
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen that closes without a photo ever being picked.
        if (disposable != null) disposable.dispose();
    }
}
