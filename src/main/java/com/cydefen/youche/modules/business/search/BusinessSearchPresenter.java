/*
 * Sends a shop search to DataManager with the keywords, category id and sort, and passes the
 * resulting list to the view on the main thread. Each call is independent of the last. Errors the
 * server reports become a toast, and other failures are only logged.
 */
package com.cydefen.youche.modules.business.search;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.HomeBean;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class BusinessSearchPresenter extends BasePresenter<BusinessSearchContract.View> implements BusinessSearchContract.Presenter {
    @Inject
    public BusinessSearchPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void search(String keywords, int cid, int sort) {
        // The request is bound to the view's lifecycle and runs on the io scheduler, with the
        // results delivered on the main thread.
        dataManager.searchBusiness(keywords, cid, sort)
                .compose(getView().<Response<List<HomeBean.BBusinessVosBean>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<HomeBean.BBusinessVosBean>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<HomeBean.BBusinessVosBean>>>() {
                    @Override
                    public void _onNext(Response<List<HomeBean.BBusinessVosBean>> response) {
                        // The list may be null or empty, and the view shows its empty view for
                        // both.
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
