/*
 * Base for screens that use a presenter. onCreate asks the subclass for its presenter and attaches
 * the activity as that presenter's view, and getComponent hands out the app's Dagger component.
 */
package com.cydefen.youche.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.App;
import com.cydefen.youche.di.AppComponent;
import com.cydefen.youche.utils.StatusBarUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public abstract class BaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends RxAppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P presenter = createPresent();
        if (presenter != null) {
            // A subclass must implement IBaseView, or this call fails with ClassCastException. The
            // presenter is not kept here, so subclasses hold their own reference.
            presenter.attachView((V) this);
        }
    }

    protected abstract P createPresent();

    public AppComponent getComponent() {
        return ((App) getApplication()).getComponent();
    }

    protected void processStatusBar(View titleView, boolean transparent, boolean light) {
        StatusBarUtils.from(this)
                .setTransparentStatusbar(transparent)
                .setLightStatusBar(light)
                .setActionbarView(titleView)
                .process();
    }
}
