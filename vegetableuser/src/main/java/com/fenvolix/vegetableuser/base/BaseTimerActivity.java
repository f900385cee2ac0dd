/*
 * Gives phone-based screens a way to request a code. sendCode starts a 60-second countdown on the
 * tv_timer button, then calls the gainCode API and stores the returned string in codeBean. The
 * countdown disables the button and updates its label every second. It re-enables the button when
 * it completes or is cancelled, and onDestroy disposes it.
 */
package com.fenvolix.vegetableuser.base;

import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class BaseTimerActivity extends BaseActivity {
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    private Disposable mdDisposable;

    protected String codeBean;

    protected void timer() {
        tvTimer.setEnabled(false);
        // intervalRange emits 0 through 60, one second apart, starting at once. The label
        // therefore counts down from 60s to 0s, and after the 61st tick the completion handler
        // restores the button.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long second) throws Exception {
                        tvTimer.setText("重新获取(" + (60 - second) + "s)");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvTimer.setEnabled(true);
                        tvTimer.setText("获取验证码");
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Guards against tvTimer already being null when the countdown is
                        // cancelled.
                        if (tvTimer != null) {
                            tvTimer.setEnabled(true);
                            tvTimer.setText("获取验证码");
                        }
                    }
                })
                .subscribe();
    }

    protected void sendCode(String phone) {
        // The countdown starts before the request, so the button stays locked even if the call
        // fails.
        timer();

        ApiUtil.getApi().gainCode(phone)
                .compose(RxUtil.<String>io_main(lifeSubject))
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void receiveResult(String s) {
                        codeBean = s;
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
