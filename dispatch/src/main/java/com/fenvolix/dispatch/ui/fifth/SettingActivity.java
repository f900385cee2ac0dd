/*
 * Settings screen that shows the installed app version, opens sub-screens for phone, password,
 * address, help, about and the privacy web page, and signs the user out. Clicks reach this class
 * through ButterKnife annotations, so the generated binding calls menus with the tapped view and
 * logout with no argument. Logout clears stored preferences but writes the agreement flag back
 * before returning to the main screen.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.ui.main.CommonWebActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;

public class SettingActivity extends BackActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        tvVersion.setText("V" + getVersion());

    }

    private String getVersion() {
        String version = null;
        try {
            // Flag 0 requests only the basic package info, which is enough to read versionName
            // from the app's own package.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    @OnClick({R.id.tv_1, R.id.tv_address, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_pwd})
    public void menus(View view) {
        // Each case maps one row id to its screen, and all six ids listed in the annotation are
        // handled. A new row must be added both to the annotation and here, or its tap does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_1:
                UpdatePhoneActivity.startMe(context);
                break;
            case R.id.tv_pwd:
                UpdatePwdActivity.startMe(context);
                break;
            case R.id.tv_address:
                LocationActivity.startMe(context);
                break;
            case R.id.tv_2:
                HelpCenterActivity.startMe(context);
                break;
            case R.id.tv_3:
                AboutUsActivity.startMe(context);
                break;
            case R.id.tv_4:
                CommonWebActivity.startMe(context, "用户隐私协议", WebUrl.YINSI);
                break;
        }
    }


    @OnClick(R.id.tv_logout)
    public void logout() {
        // Logs out of the chat client with true first. On error the same local cleanup as onSuccess
        // runs, which also logs out again with false, so the preferences and the push alias are
        // cleared either way.
        EMClient.getInstance().logout(true, new EMCallBack() {
            public void onSuccess() {
                JPushInterface.deleteAlias(context,11);
                SpUtil.clearSP();
                // clearSP runs first, so the isagree value written here survives the wipe and is
                // kept across logout.
                SpUtil.putValue("isagree","1");
                MainActivity.startMe(context, "14");
                EMClient.getInstance().logout(false);
            }

            public void onProgress(int progress, String status) {

            }

            public void onError(int code, String message) {
                onSuccess();

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting2;
    }
}
