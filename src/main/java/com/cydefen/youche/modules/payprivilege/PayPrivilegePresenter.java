/*
 * Runs the requests of the privilege purchase screen, each on an IO thread with results on the
 * main thread and bound to the view's lifecycle. loadPrivilege and personalcenter fill the screen.
 * validatePwd and buyPrivilege make the purchase, and the first calls payForPrivilege so the view
 * can start the second. In every request a ResultException is shown through showError and other
 * errors are only logged, so a failed step ends the chain.
 */
package com.cydefen.youche.modules.payprivilege;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.Privilege;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PayPrivilegePresenter extends BasePresenter<PayPrivilegeContract.View> implements PayPrivilegeContract.Presenter {

    @Inject
    public PayPrivilegePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Finds the privilege with this id among those the server offers.
     */
    public void loadPrivilege(final int id) {
        // vipupgrade takes no arguments and returns every option, so the wanted privilege is
        // picked out here by id.
        dataManager.vipupgrade()
                .compose(getView().<Response<List<Privilege>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<Privilege>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<Privilege>>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<List<Privilege>> response) {
                        // Every entry is checked and the loop never breaks: with duplicate ids the
                        // view is called once per match and the last one stays shown; with no
                        // match it is never called.
                        for (Privilege privilege : response.getData()) {
                            if (privilege.getId() == id) {
                                getView().loadPrivilege(privilege);
                            }
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * Takes the user id as a parameter, unlike the other requests here, which read it from Saver.
     */
    public void personalcenter(int userId) {
        dataManager.personalcenter(userId)
                .compose(getView().<Response<User>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<User>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<User>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<User> response) {
                        // The fetched user goes to Saver.login before the view shows its balance.
                        Saver.login(response.getData());
                        getView().loadUser(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    public void validatePwd(String payPwd) {
        // The raw Response type carries no data the callbacks read; only whether the check
        // succeeds matters.
        dataManager.validPsword(Saver.getUserId(), payPwd)
                .compose(getView().<Response>getBindToLifecycle())
                .compose(RxResultHelper.<Response>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response response) {
                        // If the check fails, payForPrivilege is never called and nothing is
                        // bought.
                        getView().payForPrivilege();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * Pays the privilege from the balance; the server raises the user's level.
     */
    public void buyPrivilege(int id) {
        // Sends only the user id from Saver and the privilege id; no amount goes with the request.
        dataManager.buyPrivilege(Saver.getUserId(), id)
                .compose(getView().<Response>getBindToLifecycle())
                .compose(RxResultHelper.<Response>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response response) {
                        // The view then shows the success message, sets RESULT_OK and closes.
                        getView().onBuySuccess();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }
}
