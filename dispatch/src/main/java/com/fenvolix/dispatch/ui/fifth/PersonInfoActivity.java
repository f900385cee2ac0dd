/*
 * Shows the logged-in user's profile and lets the user change the avatar, nickname, sex and
 * signature, or open screens for withdrawal accounts, phone, password and address. init loads the
 * profile once and fills the four views. Each edit sends one request and, only on success, writes
 * the new value into its view instead of reloading the profile. Avatar changes arrive through
 * imagePath from the photo base class and take two chained requests. Every request is composed
 * with io_main(lifeSubject), and the activity stays registered on the event bus from getLayoutId
 * until onDestroy.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BasePhotoActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxParamUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.common.widget.SelectSexDialog;
import com.fenvolix.common.widget.UpdateValueDialog;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.UserInfoBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

public class PersonInfoActivity extends BasePhotoActivity implements SelectSexDialog.SelectSexListener, UpdateValueDialog.UpdateListener {

    @BindView(R.id.iv_header)
    RatioImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_sign)
    TextView tvSign;


    public static void startMe(Context context) {
        context.startActivity(new Intent(context, PersonInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Registration happens during layout setup and is undone in onDestroy, so the two calls
        // must stay paired.
        RxBusUtil.register(this);
        return R.layout.activity_setting;
    }

    /**
     * Uploads the chosen file under the form key img1, then flatMaps the returned URL into
     * updateHeadImage. The avatar is changed only after the upload succeeds, and a failure in
     * either step skips receiveResult.
     */
    @Override
    public void imagePath(final String zipPath) {
        //修改图片更新头像
        ApiUtil.getApi().releaseDynamicImg(RxParamUtil.get("img1", new File(zipPath)))
                .compose(RxUtil.<String>io_main(lifeSubject)).flatMap(new Function<String, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(String imgUrl) throws Exception {
                LogUtil.d(TAG, "ObservableSource:" + imgUrl);
                return ApiUtil.getApi().updateHeadImage(imgUrl).compose(RxUtil.<Object>io_main(lifeSubject));
            }
        })
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("修改成功");
                        // Shows the local file at zipPath rather than the server URL, because the
                        // URL is only in scope inside the flatMap.
                        GlideUtil.showCircleImg(zipPath,ivHeader);
                    }
                });
    }

    @Override
    protected void init() {
        super.init();
        ApiUtil.getApi().getLoginUserMessgae()
                .compose(RxUtil.<UserInfoBean>io_main(lifeSubject))
                .subscribe(new BaseObserver<UserInfoBean>(context) {
                    @Override
                    public void receiveResult(UserInfoBean bean) {
                        GlideUtil.showCircleImg(bean.getHeadImage(), ivHeader);
                        tvName.setText(bean.getNikeName());
                        // The server sex code "1" maps to "男"; any other value, including null,
                        // shows "女". sex() maps the other way when the user edits it.
                        tvSex.setText("1".equals(bean.getUserSex()) ? "男" : "女");
                        tvSign.setText(bean.getUserSignature());
                    }
                });
    }

    /**
     * Dispatches by view id. The ids listed here must match both the cases below and the listeners
     * the binding class attaches.
     */
    @OnClick({R.id.iv_header, R.id.ll_name, R.id.ll_pull_money, R.id.ll_sex, R.id.ll_phone, R.id.ll_pwd, R.id.ll_sign, R.id.ll_address})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_header:
                openSelectDialog();
                break;
            case R.id.ll_sex:
                // A new dialog is built on each click, and its choice comes back through sex()
                // because the activity is the listener.
                SelectSexDialog sexDialog=new SelectSexDialog(context);
                sexDialog.setListener(this);
                sexDialog.show();
                break;
            case R.id.ll_pull_money:
                //提现账号
                PullManageActivity.startMe(context);
                break;
            case R.id.ll_name:
                updateName();
                break;
            case R.id.ll_phone:
                UpdatePhoneActivity.startMe(context);
                break;
            case R.id.ll_pwd:
                UpdatePwdActivity.startMe(context);
                break;
            case R.id.ll_sign:
                updateSign();
                break;
            case R.id.ll_address:
                LocationActivity.startMe(context);
                break;
        }
    }

    /**
     * Signature edits use their own anonymous listener, so they never reach this activity's
     * onConfirm, which handles only nickname edits.
     */
    private void updateSign() {
        UpdateValueDialog dialog = new UpdateValueDialog(context,"修改签名");
        dialog.setListener(new UpdateValueDialog.UpdateListener() {
            @Override
            public void onConfirm(final String value) {
                ApiUtil.getApi().updateSignature(value)
                        .compose(RxUtil.<Object>io_main(lifeSubject))
                        .subscribe(new BaseObserver(context) {
                            @Override
                            public void receiveResult(Object o) {
                                // The captured value is shown only after the server accepts it.
                                tvSign.setText(value);
                            }
                        });
            }
        });
        dialog.show();

    }

    /**
     * Passes the activity itself as the listener, so the confirmed text lands in onConfirm below
     * and is sent as the new nickname.
     */
    private void updateName() {
        UpdateValueDialog dialog = new UpdateValueDialog(context,"修改姓名");
        dialog.setListener(this);
        dialog.show();
    }

    /**
     * Converts the label picked in the dialog to the server code: "男" becomes "1" and anything
     * else "2". On success, the label itself is shown.
     */
    @Override
    public void sex(final String sex) {
        ApiUtil.getApi().updateSex("男".equals(sex)?"1":"2")
                .compose(RxUtil.<Object>io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object o) {
                        tvSex.setText(sex);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * Reached only from the name dialog opened in updateName. It sends the nickname and displays
     * it once the request succeeds.
     */
    @Override
    public void onConfirm(final String value) {
        ApiUtil.getApi().updateNikeName(value)
                .compose(RxUtil.<Object>io_main(lifeSubject))
                .subscribe(new BaseObserver(context){
                    @Override
                    public void receiveResult(Object o) {
                        tvName.setText(value);
                    }
                });
    }
}
