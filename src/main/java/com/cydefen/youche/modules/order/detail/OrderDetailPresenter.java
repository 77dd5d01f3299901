/*
 * Loads one order and pays it. Each request runs on an IO thread, handles its result on the main
 * thread and is bound to the view's lifecycle. requestOrder hands the order to loadOrder. pay
 * sends the order code, pay type and optional password; the reply either starts a WeChat or Alipay
 * payment in the given activity or, for any other type, is taken as a finished payment. A
 * ResultException is shown, and other errors are only logged.
 */
package com.cydefen.youche.modules.order.detail;

import android.app.Activity;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.Order;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    @Inject
    public OrderDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void requestOrder(String ordercode) {
        // The order is looked up by its code together with the logged-in user's id from Saver.
        dataManager.requestOrder(Saver.getUserId(), ordercode).compose(getView().<Response<Order.PageInfoBean.ListBean>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<Order.PageInfoBean.ListBean>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<Order.PageInfoBean.ListBean>>() {
                    @Override
                    public void _onNext(Response<Order.PageInfoBean.ListBean> response) {
                        getView().loadOrder(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }
                });
    }

    /**
     * Pays an unpaid order: from the balance with payPwd, or through WeChat or Alipay.
     */
    public void pay(final Activity activity, String ordercode, final int paytype, String payPwd) {
        // payPwd is null for types 1 and 2; OrderDetailActivity sets it only for the balance, type
        // 4.
        dataManager.payOrder(Saver.getUserId(), ordercode, paytype, payPwd).compose(getView().<Response<AlipayReq>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<AlipayReq>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<AlipayReq>>() {
                    @Override
                    public void _onNext(Response<AlipayReq> response) {
                        // paytype is final so the callback can read it. Type 2 passes the reply's
                        // getPayReq to callWxPay, type 1 passes getInfo to callAlipay, and every
                        // other type, such as 4, is reported to the view through onPaySuccess.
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
                        Timber.e(e);
                    }

                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }
                });
    }
}
