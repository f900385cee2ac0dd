/*
 * Reusable RxJava transformers that turn HttpResult answers into their payloads or errors. Each
 * one funnels results through data, which fails the stream with ResponeThrowable on a non-200
 * code. Most also run upstream on the io scheduler and deliver on the main thread. The variants
 * taking lifeSubject complete as soon as it emits.
 */
package com.fenvolix.common.util;

import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.base.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /** Unwraps the data of a successful answer, ends with lifeSubject, answers on the main thread. */
    public static <T> ObservableTransformer<HttpResult<T>, T> io_main(Observable<?> lifeSubject) {
        return upstream -> upstream.flatMap(RxUtil::data).takeUntil(lifeSubject)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> io_mainWithoutLife() {
        return upstream -> upstream.flatMap(RxUtil::data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Like io_main, on the caller's thread. */
    public static <T> ObservableTransformer<HttpResult<T>, T> noIoMain(Observable<?> lifeSubject) {
        return upstream -> upstream.flatMap(RxUtil::data).takeUntil(lifeSubject);
    }

    /** Keeps the answer whole (a failed HttpResult still fails). */
    public static <T> ObservableTransformer<T, T> io_main_nolife() {
        // Items that are not an HttpResult pass through untouched. An HttpResult is checked by
        // data and then replaced by itself, so only the failure path changes.
        return upstream -> upstream.flatMap(t -> t instanceof HttpResult ? data((HttpResult<?>) t).map(o -> t) : Observable.just(t))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    private static <T> Observable<T> data(HttpResult<T> result) {
        if (!result.isOk()) {
            return Observable.error(new ExceptionHandle.ResponeThrowable(result.getMsg(), result.getCode()));
        }
        // A successful answer with null data emits its message instead, because RxJava streams
        // cannot carry null.
        return Observable.just(result.getData() != null ? result.getData() : (T) result.getMsg());
    }
}
