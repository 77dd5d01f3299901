/*
 * Loads the home data for HomeFragment. The request is tied to the view's lifecycle and passed
 * through handleResult, so failures reported by the server arrive as ResultException. It runs on
 * the io scheduler and is delivered on the main thread, where the data goes to loadHome.
 */
package com.cydefen.youche.modules.main.home;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.HomeBean;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    @Inject
    public HomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * getView() is read when the request starts and again on each answer, so the view must be
     * attached at both times. Errors other than ResultException are only logged and are not shown.
     */
    public void requestHome() {
        dataManager.homeIndex().compose(getView().<Response<HomeBean>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<HomeBean>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<HomeBean>>() {
                    @Override
                    public void _onNext(Response<HomeBean> response) {
                        getView().loadHome(response.getData());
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
