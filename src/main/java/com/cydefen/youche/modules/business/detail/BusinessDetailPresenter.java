/*
 * Loads a shop's details and changes its collected state through DataManager, delivering each
 * result to the view on the main thread. Both requests are bound to the view's lifecycle and run
 * on the io scheduler. Errors the server reports are shown as a toast, and other failures are only
 * logged.
 */
package com.cydefen.youche.modules.business.detail;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.BusinessDetail;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class BusinessDetailPresenter extends BasePresenter<BusinessDetailContract.View> implements BusinessDetailContract.Presenter {
    @Inject
    public BusinessDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void requestBusiness(int bid) {
        // A logged-out user sends null instead of an id, so the shop loads without login; a
        // logged-in user's id is sent along.
        dataManager.getBusniessInfo(Saver.getLoginState() ? Saver.getUserId() : null, bid)
                .compose(getView().<Response<BusinessDetail>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<BusinessDetail>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<BusinessDetail>>() {
                    @Override
                    public void _onNext(Response<BusinessDetail> response) {
                        // The view stores this shop and rebuilds its class, product and remark
                        // lists from it.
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

    public void collect(int bid) {
        // The shop id is sent as a string. One call serves both directions: the Boolean in the
        // reply, not the request, tells the view whether the shop is now collected.
        dataManager.collect(Saver.getUserId(), 0, String.valueOf(bid))
                .compose(getView().<Response<Boolean>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<Boolean>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<Boolean>>() {
                    @Override
                    public void _onNext(Response<Boolean> response) {
                        getView().onCollectChanged(response.getData());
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
