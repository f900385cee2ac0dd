/*
 * Wraps an RxJava Observer: onSubscribe opens a ProgressDialog only when asked and the context is
 * a live Activity, onNext forwards to receiveResult, and both onComplete and onError close the
 * dialog. ExceptionHandle turns each error into a ResponeThrowable, which goes to an overload that
 * subclasses can replace.
 */
package com.fenvolix.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Hands a result to receiveResult and shows an error as a toast; shows a loading dialog meanwhile unless told not to. */
public abstract class BaseObserver<T> implements Observer<T> {

    private final Context dialogContext;
    private final boolean showDialog;
    private ProgressDialog dialog;

    public BaseObserver(Context context) {
        this(context, true);
    }

    public BaseObserver(Context context, boolean showDialog) {
        this.dialogContext = context;
        this.showDialog = showDialog;
    }

    public abstract void receiveResult(T t);

    @Override
    public void onSubscribe(Disposable d) {
        // A finishing activity can't host a dialog, so the request then runs without one.
        if (showDialog && dialogContext instanceof Activity && !((Activity) dialogContext).isFinishing()) {
            dialog = ProgressDialog.show(dialogContext, null, "加载中...");
        }
    }

    @Override
    public void onNext(T t) {
        receiveResult(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // Subclasses that override onError(Throwable) must call super for the dialog to close and
        // the message to show, as the list screens do.
        onError(ExceptionHandle.handleException(e));
    }

    public void onError(ExceptionHandle.ResponeThrowable e) {
        ToastUtil.showShortToast(e.getMessage());
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
