/*
 * Sends the pay screen's four server requests through DataManager: placing the order, checking the
 * payment password, loading the current user and loading the shop. Each chain binds to the view's
 * lifecycle, goes through RxResultHelper.handleResult, runs on the IO scheduler and delivers on
 * the main thread. Server-side errors reach the view as their own message and other failures as a
 * fixed network-error toast, except the shop request, which only logs. Results come back through
 * the view's methods, so getView() must still return the screen when callbacks run.
 */
package com.cydefen.youche.modules.business.pay.payorder;

import android.app.Activity;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.BusinessDetail;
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

public class PayOrderPresenter extends BasePresenter<PayOrderContract.View> implements PayOrderContract.Presenter {
    @Inject
    public PayOrderPresenter(DataManager dataManager) {
        // dataManager is declared outside this class; every request below depends on it.
        this.dataManager = dataManager;
    }

    /**
     * The activity is passed along because the WeChat and Alipay branches hand the server's reply
     * to calls that take it.
     */
    public void handleBuy(final Activity activity, String money, int bid, final int paytype, String point) {
        // The user id comes from Saver at call time, not from the view.
        dataManager.handleBuy(Saver.getUserId(), money, bid, paytype, point)
                .compose(getView().<Response<AlipayReq>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<AlipayReq>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<AlipayReq>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<AlipayReq> response) {
                        // paytype 2 passes the reply's payReq to callWxPay and 1 passes its info
                        // to callAlipay; any other type, such as balance 4, treats the server's
                        // success as a finished payment.
                        if (paytype == 2) {
                            callWxPay(activity, response.getData().getPayReq());
                        } else if (paytype == 1) {
                            callAlipay(activity, response.getData().getInfo());
                        } else {
                            getView().onPaySuccess();
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        getView().showError("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * A wrong password reaches _onResultError with the server's message, so the order is never
     * placed.
     */
    public void validatePwd(String payPwd) {
        dataManager.validPsword(Saver.getUserId(), payPwd).compose(getView().getBindToLifecycle())
                .compose(RxResultHelper.<Response>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response response) {
                        // Only a successful check continues the balance payment by asking the view
                        // to submit the order.
                        getView().payForOrder();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        getView().showError("网络异常，请稍后重试");
                    }
                });
    }


    /**
     * Loads the user by id to show current balance and points.
     */
    public void personalcenter(int userId) {
        dataManager.personalcenter(userId).compose(getView().<Response<User>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<User>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<User>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<User> userResponse) {
                        // The cached user is replaced before the view shows it, so later Saver
                        // reads match the screen.
                        Saver.login(userResponse.getData());
                        getView().loadUser(userResponse.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        getView().showError("网络异常，请稍后重试");
                    }
                });
    }

    public void getBusniessInfo(int bid) {
        // Integer allows a null id for users who are not logged in, so the shop can still be
        // requested.
        Integer userId = Saver.getLoginState() ? Saver.getUserId() : null;
        dataManager.getBusniessInfo(userId, bid)
                .compose(getView().<Response<BusinessDetail>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<BusinessDetail>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<BusinessDetail>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());

                    }

                    @Override
                    public void _onNext(Response<BusinessDetail> businessDetailResponse) {
                        getView().loadBusinessDetail(businessDetailResponse.getData());

                    }

                    @Override
                    public void _onError(Throwable e) {
                        // Failures here are only logged, so on the home-page path the title and
                        // scale stay unset.
                        Timber.e(e);
                    }
                });

    }
}
