/*
 * Base RxJava observer that shows a LoadingDialog from subscription until error or completion,
 * keeps the last emitted value, and passes each value to receiveResult.
 */
package com.fenvolix.vegetableuser.net;

import android.content.Context;

import com.fenvolix.vegetableuser.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    private LoadingDialog loadingDialog;
    private boolean isShow;
    private Context context;
    private T data;


    public BaseObserver(Context context) {
        this(context, true);
    }

    public BaseObserver(Context context, boolean isShow) {
        this.context = context;
        this.isShow = isShow;
        // With isShow false no dialog is created, and the null checks below skip both showing and
        // dismissing it.
        if (isShow) {
            loadingDialog = new LoadingDialog(context);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // Stored before receiveResult so that getData() already returns this value inside the
        // callback.
        data = t;
        receiveResult(t);
    }

    @Override
    public void onError(Throwable e) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Any other Throwable is wrapped with code 1000, so subclasses only need to override the
        // ResponeThrowable overload, whose default shows e.message as a short toast.
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            onError((ExceptionHandle.ResponeThrowable) e);
        } else {
            onError(new ExceptionHandle.ResponeThrowable(e, 1000));
        }
    }

    @Override
    public void onComplete() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void onError(ExceptionHandle.ResponeThrowable e) {
        ToastUtil.showShortToastDefault(e.message);
    }

    public T getData() {
        return data;
    }

    public abstract void receiveResult(T data);
}
