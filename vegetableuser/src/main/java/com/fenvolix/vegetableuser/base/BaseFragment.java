/*
 * Gives fragments the same lifecycle frame as BaseActivity: onAttach keeps the host context,
 * onCreateView inflates getViewId(), binds ButterKnife fields to that view and calls init(view)
 * before returning it, and onDestroy emits DESTROY on lifeSubject before unbinding.
 */
package com.fenvolix.vegetableuser.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvolix.vegetableuser.util.RxUtil;

import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    protected Context context;
    /**
     * Requests composed with RxUtil stop when this sends DESTROY.
     */
    protected BehaviorSubject<RxUtil.LifeEvent> lifeSubject = BehaviorSubject.create();
    /**
     * Whether the host shows this page (it is not hidden), as of the last onResume.
     */
    protected boolean isVisible;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the FragmentManager; true would add the view to the
        // container a second time.
        View view = inflater.inflate(getViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Within this class it is set only here, so a hide or show between resumes does not update
        // it.
        isVisible = !isHidden();
    }

    @Override
    public void onDestroy() {
        lifeSubject.onNext(RxUtil.LifeEvent.DESTROY);
        // unbinder is null when the fragment never created a view, so unbinding is skipped then.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract int getViewId();

    protected abstract void init(View view);
}
