/*
 * Presenter for sign-up, with two requests: sending a verification code and creating the account.
 * Both bind to the view's lifecycle, run on the IO scheduler and report back on the main thread.
 * Each only cares whether the call succeeded, so both use the raw Response type. Server messages
 * go to showError and other errors are only logged.
 */
package com.cydefen.youche.modules.register;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    @Inject
    public RegisterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void sendValid(String phone) {
        dataManager.sendValid(phone).compose(getView().getBindToLifecycle())
                .compose(RxResultHelper.<Response>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response response) {
                        // The view starts the resend countdown only on this success path, so a
                        // rejected number leaves the button usable.
                        getView().onValidateCodeSent();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // A network failure shows nothing, so the countdown does not start either.
                        Timber.e(e);
                    }
                });
    }

    public void regist(String phone, String verifyCode, String password, String payPwd, String inviter) {
        // All five fields go to the server as given; the screen has already checked that the
        // phone, the code and both passwords are present.
        dataManager.register(phone, verifyCode, password, payPwd, inviter).compose(getView().getBindToLifecycle())
                .compose(RxResultHelper.<Response>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response response) {
                        getView().onRegistSuccess();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }
}
