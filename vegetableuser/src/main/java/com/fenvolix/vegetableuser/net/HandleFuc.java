/*
 * Unwraps an HttpResult: returns its data when isOk() holds, otherwise throws with the message and
 * code joined, e.g. message "fail" and code 2 give "fail;2".
 */
package com.fenvolix.vegetableuser.net;

import com.fenvolix.vegetableuser.bean.HttpResult;

import io.reactivex.functions.Function;

/**
 * 剥去ApiResult ,抛出异常
 * 返回所需泛型T
 */
public class HandleFuc<T> implements Function<HttpResult<T>, T> {
    @Override
    public T apply(HttpResult<T> httpResult) throws Exception {
        if (!httpResult.isOk()) {
            //--------- 抛出RuntimeException，HttpResponseFunc类中会抓住 ----------//
            throw new RuntimeException(httpResult.getMsg() + ";" + httpResult.getCode());
        }
        return httpResult.getData();
    }
}
