package com.fenvolix.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

/**
 * A fragment that shows getViewId() and sets it up in init(view). It tells when it is shown to the
 * user (resumed, not hidden, and the current page of a pager): onFragmentFirstVisible() the first
 * time, then onFragmentResume() and onVisible() each time.
 */
public abstract class BaseFragment extends Fragment {

    protected String TAG = getClass().getSimpleName();
    protected Context context;
    /** Emits when the view is destroyed; requests composed with it end then. */
    protected final PublishSubject<Object> lifeSubject = PublishSubject.create();
    private boolean shown;
    private boolean firstShown = true;

    protected abstract int getViewId();

    protected void init(View view) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewId(), container, false);
        ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        checkShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkShown();
    }

    private void checkShown() {
        boolean now = isResumed() && !isHidden() && getUserVisibleHint();
        if (now == shown) {
            return;
        }
        shown = now;
        if (now) {
            if (firstShown) {
                firstShown = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
            onVisible();
        }
    }

    public void onFragmentFirstVisible() {
    }

    public void onFragmentResume() {
    }

    protected void onVisible() {
    }

    @Override
    public void onDestroyView() {
        lifeSubject.onNext(this);
        super.onDestroyView();
    }
}
