/*
 * Compares the installed app's version name with the version the server reports, and tells the
 * user when they differ. update requests the version info through RxUtil.io_main_nolife, parses
 * the JSON reply and compares the two strings; getVersion reads the installed name from
 * PackageManager. The optional TextView decides between showing a dialog and toggling an
 * indicator. isShow decides whether a "已是最新版本" toast appears when the versions match.
 */
package com.fenvolix.dispatch.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.CheckVersionDialog;
import com.fenvolix.dispatch.util.ApiUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateModel {

    private Context context;

    public UpdateModel(Context context) {
        this.context = context;
    }

    /**
     * Versions are compared with equals, so any difference counts as an update. For example, a
     * server value of "1.10.0" against an installed "1.2.0" triggers it, and so does an older
     * server value.
     */
    public void update(boolean isShow, TextView textView) {
        ApiUtil.getApi().getAppVersion()
                .compose(RxUtil.io_main_nolife())
                .subscribe(new BaseObserver<String>(context,false) {
                    @Override
                    public void receiveResult(String result) {
                        try {
                            String version = getVersion();
                            JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                            final String androidUrl = jsonObject.getString("androidUrl");
                            String android = jsonObject.getString("androidVersions");
                            LogUtil.d("androidVersion:" + android);
                            // If the installed version cannot be read, getVersion returns null and
                            // nothing is shown or hidden.
                            if (!TextUtils.isEmpty(version)) {
                                if (!version.equals(android)) {
                                    if (textView == null) {
                                        // The dialog is created only when the context is not a
                                        // finishing Activity, because showing a dialog on a
                                        // finishing Activity's window can fail.
                                        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                                            new CheckVersionDialog(context, androidUrl).show();
                                        }
                                    } else {
                                        textView.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (textView!=null){
                                        textView.setVisibility(View.GONE);
                                    }
                                    if (isShow) {
                                        ToastUtil.showShortToast("已是最新版本");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A missing "data", "androidUrl" or "androidVersions" key throws
                            // JSONException. The exception is only printed, so the user sees
                            // nothing.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private String getVersion() {
        try {
            PackageManager manager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
