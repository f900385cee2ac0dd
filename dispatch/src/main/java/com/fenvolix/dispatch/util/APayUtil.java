/*
 * Starts an Alipay payment and reports its outcome to a listener. The phone-state and
 * external-storage permissions are requested first. If they are granted, the blocking SDK payment
 * call runs on a new thread and its result map comes back on the main thread. That map is read for
 * its status: success, failure and refusal each take a different path. A listener call happens
 * only when a status can be read from the result.
 */
package com.fenvolix.dispatch.util;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝支付
 */
public class APayUtil {
    private static final String TAG = "PayUtil";

    /**
     * Outcome callback. Neither method runs when the permissions are refused or when the result
     * map lacks an expected key.
     */
    public interface PayResultListener {
        void success();

        void failed();
    }


    //判断当前权限
    public static void payMoney(final String data, final Activity activity, PayResultListener listener) {
        // The caller must pass a FragmentActivity, or this cast throws ClassCastException before
        // anything is requested.
        final RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .flatMap(new Function<Boolean, ObservableSource<Map<String, String>>>() {
                    @Override
                    public ObservableSource<Map<String, String>> apply(Boolean pass) throws Exception {
                        // The flag comes from RxPermissions and is true only when every requested
                        // permission is granted.
                        if (pass) {
                            return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                                @Override
                                public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                                    // payV2 blocks until the payment screen finishes, which is why
                                    // this Observable subscribes on a fresh thread instead of the
                                    // main thread.
                                    PayTask payTask = new PayTask(activity);
                                    Map<String, String> result = payTask.payV2(data, true);
                                    e.onNext(result);
                                    e.onComplete();
                                }
                            }).subscribeOn(Schedulers.newThread());
                        } else {
                            // A refusal is turned into an error so that its message reaches the
                            // toast in onError.
                            return Observable.error(new Throwable("未能获得读取手机状态权限"));
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Map<String, String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Map<String, String> result) {

                LogUtil.d(TAG, "------->" + result);

                // getString throws JSONException when either key is missing; the catch below only
                // prints it, so no listener method is called in that case.
                JSONObject jsonObject = new JSONObject(result);
                try {
                    String code = jsonObject.getString("result");
                    String resultStatus = jsonObject.getString("resultStatus");
                    // Only a status of exactly "9000" counts as success; any other value,
                    // including null or empty, shows a failure toast and calls failed().
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (listener != null) {
                            listener.success();
                        }
                    } else {
                        ToastUtil.showShortToast("支付失败");
                        if (listener != null) {
                            listener.failed();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors, such as a permission refusal, only show their message and never reach
                // the listener.
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
