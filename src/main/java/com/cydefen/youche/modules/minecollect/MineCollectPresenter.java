/*
 * Fetches the current user's product list, either collected products or footprints, and the
 * collected shops, each through its own Rx chain that delivers to the matching view method. The
 * two requests are independent, so their results may arrive in either order. The view copes with
 * this because each call refreshes only its own list.
 */
package com.cydefen.youche.modules.minecollect;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.HomeBean;
import com.cydefen.youche.pojo.MineFootPrink;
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

public class MineCollectPresenter extends BasePresenter<MineCollectContract.View> implements MineCollectContract.Presenter {
    @Inject
    public MineCollectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /** The collected products, or with footPrint the viewed ones, newest first. */
    public void requestProducts(boolean footPrint) {
        (footPrint ? dataManager.footPrints(Saver.getUserId()) : dataManager.collectedProducts(Saver.getUserId())).compose(getView().<Response<List<MineFootPrink>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<MineFootPrink>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<MineFootPrink>>>() {
                    // Results come back on the main thread through observeOn, so they can be
                    // handed straight to the view.
                    @Override
                    public void _onNext(Response<List<MineFootPrink>> response) {
                        getView().loadProducts(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }

                    // An error reported as ResultException is shown to the user as a message; any
                    // other failure only reaches the log in _onError.
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }
                });
    }

    public void requestBusiness() {
        // Same chain shape as requestProducts: bound to the view's lifecycle, passed through
        // RxResultHelper, run on an IO thread and observed on the main thread, with the data
        // handed to loadBusiness.
        dataManager.collectedBusiness(Saver.getUserId())
                .compose(getView().<Response<List<HomeBean.BBusinessVosBean>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<HomeBean.BBusinessVosBean>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<HomeBean.BBusinessVosBean>>>() {
                    @Override
                    public void _onNext(Response<List<HomeBean.BBusinessVosBean>> response) {
                        getView().loadBusiness(response.getData());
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
