/*
 * Fetches one page of the logged-in user's orders on an IO thread and passes the whole Order
 * result to the view on the main thread, where loadOrders reads its page list. The request is
 * bound to the view's lifecycle. A ResultException is shown to the user through showError, and any
 * other error is only logged.
 */
package com.cydefen.youche.modules.order;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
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

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    @Inject
    public OrderListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * A page of the user's orders with the given status, 0 for all.
     */
    public void requestOrders(int status, int page) {
        // Status and page pass through unchanged. The view owns the page counter, so this
        // presenter keeps no paging state, and two calls in a row simply make two requests.
        dataManager.requestOrders(Saver.getUserId(), status, page).compose(getView().<Response<Order>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<Order>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<Order>>() {
                    @Override
                    public void _onNext(Response<Order> response) {
                        getView().loadOrders(response.getData());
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
