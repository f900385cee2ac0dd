package com.fenvolix.vegetableuser.util;

import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.net.HandleFuc;
import com.fenvolix.vegetableuser.net.HttpResponseFunc;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public class RxUtil {

    /**
     * Sent by the screens' lifeSubject; requests stop at DESTROY.
     */
    public enum LifeEvent {
        DESTROY
    }

    /**
     * Unwraps the data of a successful result; a failed one arrives as an error with its message.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> io_main(BehaviorSubject<LifeEvent> lifeSubject) {
        return upstream -> upstream.map(new HandleFuc<T>()).compose(RxUtil.<T>bindLifeNoMap(lifeSubject));
    }

    public static <T> ObservableTransformer<T, T> bindLifeNoMap(BehaviorSubject<LifeEvent> lifeSubject) {
        return upstream -> upstream.onErrorResumeNext(new HttpResponseFunc<T>())
                .compose(RxUtil.<T>io_main_nolife())
                .takeUntil(lifeSubject.filter(event -> event == LifeEvent.DESTROY));
    }

    public static <T> ObservableTransformer<T, T> io_main_nolife() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
