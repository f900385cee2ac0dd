package com.fenvolix.vegetableuser.base;

import android.content.Context;

import com.fenvolix.vegetableuser.util.RxUtil;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The object a web screen hands its pages as "android"; subclasses add the
 * {@code @JavascriptInterface} methods the pages call.
 */
public class BaseWebJs {
    protected Context context;
    protected BehaviorSubject<RxUtil.LifeEvent> lifeSubject;

    public BaseWebJs(Context context, BehaviorSubject<RxUtil.LifeEvent> lifeSubject) {
        this.context = context;
        this.lifeSubject = lifeSubject;
    }
}
