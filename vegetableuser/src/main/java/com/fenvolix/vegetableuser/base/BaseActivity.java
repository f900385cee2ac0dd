/*
 * Sets up each screen in a fixed order: onCreate stores the activity as context, inflates
 * getLayoutId(), binds ButterKnife fields and only then calls init(), so subclasses can use bound
 * views there. onDestroy emits DESTROY before unbinding, so lifeSubject streams learn of teardown
 * while views are still bound.
 */
package com.fenvolix.vegetableuser.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvolix.vegetableuser.util.RxUtil;

import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    /**
     * Requests composed with RxUtil stop when this sends DESTROY.
     */
    protected BehaviorSubject<RxUtil.LifeEvent> lifeSubject = BehaviorSubject.create();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        lifeSubject.onNext(RxUtil.LifeEvent.DESTROY);
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void init();
}
