/*
 * Base of the user's own screens: it injects the shared PersonPresenter before BaseActivity's
 * onCreate, returns it as the presenter and routes errors to toasts. Subclasses call initTitle on
 * their title view, then a presenter load. The presenter answers through the View callbacks, which
 * do nothing here, so each screen overrides only those it needs.
 */
package com.cydefen.youche.modules.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * The base of the user's own pages: each gets the PersonPresenter and overrides the answers it
 * asks for.
 */
public abstract class PersonActivity extends BaseActivity<PersonContract.View, PersonPresenter> implements PersonContract.View {
    @Inject
    protected PersonPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate so that mPresenter is already set if the base class asks
        // createPresent for it during its own onCreate.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets up the screen's title bar; its left button closes the screen.
     */
    protected void initTitle(View view) {
        // Any view gets the status bar handling; only a TitleBar also gets the closing listener.
        processStatusBar(view, true, true);
        if (view instanceof TitleBar) {
            ((TitleBar) view).setOnTitleBarClickListener(new HookTitlebarListener() {
                @Override
                public void onLeftButtonClickListener(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Empty default: a screen that does not override this callback ignores that answer.
     */
    @Override
    public void showUser(User user) {
    }

    @Override
    public void showList(List<?> items) {
    }

    @Override
    public void onDone() {
    }

    @Override
    protected PersonPresenter createPresent() {
        return mPresenter;
    }

    /**
     * The presenter composes its requests with this transformer, so they are unsubscribed as the
     * activity's lifecycle ends.
     */
    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Errors and success messages alike go to a toast.
     */
    @Override
    public void showError(String error) {
        ToastUtil.show(this, error);
    }
}
