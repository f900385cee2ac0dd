/*
 * Base activity for screens that request a verification code and then disable the tv_timer view
 * during a 60-second countdown. sendCode starts the countdown before sending the request, so the
 * view is already disabled while the call is pending. The countdown subscription is held in
 * mdDisposable and disposed in onDestroy, whose cancel handler restores the label if the view is
 * still there.
 */
package com.fenvolix.dispatch.base;

import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class BaseTimerActivity extends BackActivity {

    protected String codeBean;

    @BindView(R.id.tv_timer)
    TextView tvTimer;

    private Disposable mdDisposable;

    protected void timer() {
        tvTimer.setEnabled(false);
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first at once and then one
        // per second, so the label counts from 60s down to 0s over 60 seconds before completing.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tvTimer.setText("重新获取(" + (60 - aLong) + "s)");
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvTimer.setEnabled(true);
                        tvTimer.setText("获取验证码");
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Cancellation arrives through dispose in onDestroy, so tvTimer is checked
                        // for null before being touched.
                        if (tvTimer != null) {
                            tvTimer.setEnabled(true);
                            tvTimer.setText("获取验证码");
                        }
                    }
                }).subscribe();
    }


    protected void sendCode(String phoneNumber, String paramFive) {

        timer();
        // Success only shows a toast; failures are left to BaseObserver's own handling.
        ApiUtil.getApi().gainCode(phoneNumber, paramFive)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("获取成功");
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }
}
