/*
 * Base screen: onCreate registers the activity with BaseApplication, sets the layout from
 * getLayoutId(), binds ButterKnife views and only then calls init(), so subclasses see bound
 * views; onDestroy signals lifeSubject before the activity leaves the list.
 */
package com.fenvolix.common.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

public abstract class BaseActivity extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    protected Activity context;
    /** Emits when the screen is destroyed; requests composed with it end then. */
    protected final PublishSubject<Object> lifeSubject = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Needs the app's Application class to be BaseApplication, or getAppInstance() returns
        // null here.
        BaseApplication.getAppInstance().activities.add(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        lifeSubject.onNext(this);
        BaseApplication.getAppInstance().activities.remove(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected void init() {
    }
}
