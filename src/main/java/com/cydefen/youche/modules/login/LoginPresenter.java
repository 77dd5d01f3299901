/*
 * Sends the phone and password through DataManager and, on success, saves the returned user before
 * telling the view. The request is tied to the view's lifecycle, runs on the io scheduler and
 * answers on the main thread. A failure the server reports is shown to the user; any other error
 * is only logged.
 */
package com.cydefen.youche.modules.login;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void login(String phone, String password) {
        dataManager.login(phone, password).compose(getView().<Response<User>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<User>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<User>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<User> response) {
                        // The user is saved first because the view finishes on onLoginSuccess, and
                        // pages opened later read the logged-in state from Saver.
                        Saver.login(response.getData());
                        getView().onLoginSuccess(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // The user sees nothing for network errors; the button can be pressed
                        // again.
                        Timber.e(e);
                    }
                });
    }
}
