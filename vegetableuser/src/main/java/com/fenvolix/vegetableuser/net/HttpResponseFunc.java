/*
 * Maps any Throwable to an Observable that only signals the error returned by
 * ExceptionHandle.handleException, logging the original message first.
 */
package com.fenvolix.vegetableuser.net;

import com.fenvolix.vegetableuser.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        LogUtil.d("------------error HttpResponseFunc----------" + throwable.getMessage());
        return Observable.error(ExceptionHandle.handleException(throwable));
    }
}
