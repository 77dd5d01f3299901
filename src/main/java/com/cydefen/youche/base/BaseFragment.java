/*
 * Fragment counterpart of BaseActivity that also loads content lazily. loadIfVisible is tried when
 * the activity is created and whenever the hidden state changes. The first call that finds the
 * view built and not hidden runs lazyLoadContent.
 */
package com.cydefen.youche.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cydefen.youche.App;
import com.cydefen.youche.di.AppComponent;
import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment<V extends IBaseView, P extends BasePresenter<V>> extends RxFragment {

    /**
     * Set before lazyLoadContent runs and never cleared, so each fragment instance loads at most
     * once.
     */
    private boolean contentLoaded;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P presenter = createPresent();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    protected abstract P createPresent();

    public AppComponent getComponent() {
        // getActivity is null while the fragment is detached, so call this only while it is
        // attached.
        return ((App) getActivity().getApplication()).getComponent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (!contentLoaded && !isHidden() && getView() != null) {
            contentLoaded = true;
            lazyLoadContent();
        }
    }

    /**
     * Runs once, the first time the fragment's view is shown.
     */
    public void lazyLoadContent() {
    }
}
