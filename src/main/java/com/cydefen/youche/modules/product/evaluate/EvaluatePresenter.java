/*
 * Presenter for the evaluation list. requestEvaluates fetches a product's evaluations through
 * DataManager and binds the request to the view's lifecycle. It runs the request on the IO
 * scheduler and delivers the payload on the main thread to loadEvaluates.
 */
package com.cydefen.youche.modules.product.evaluate;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.Evaluate;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class EvaluatePresenter extends BasePresenter<EvaluateContract.View> implements EvaluateContract.Presenter {
    @Inject
    public EvaluatePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void requestEvaluates(String pcode) {
        dataManager.productEvaluates(pcode).compose(getView().<Response<Evaluate>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<Evaluate>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<Evaluate>>() {
                    @Override
                    public void _onNext(Response<Evaluate> response) {
                        // Runs on the main thread because of observeOn, so the view may touch its
                        // widgets directly.
                        getView().loadEvaluates(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // Errors without a server message are only logged; the list keeps whatever
                        // it showed before.
                        Timber.e(e);
                    }

                    @Override
                    public void _onResultError(ResultException ex) {
                        // Server-reported failures reach the user as a toast through the view's
                        // showError.
                        getView().showError(ex.getErrMsg());
                    }
                });
    }
}
