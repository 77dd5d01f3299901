/*
 * Fetches the business center for a user id through DataManager and reports it to the view on the
 * main thread. Failures the server reports reach the view as a toast message. Any other error is
 * only logged, which leaves the screen as it was.
 */
package com.cydefen.youche.modules.business.center;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.BusinessCenter;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class BusinessCenterPresenter extends BasePresenter<BusinessCenterContract.View> implements BusinessCenterContract.Presenter {
    @Inject
    public BusinessCenterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadBusinessCenter(int userId) {
        // The lifecycle transformer binds the request to the activity's lifecycle. The network
        // call runs on the io scheduler and the callbacks run on the main thread, which the view
        // needs to touch its widgets.
        dataManager.getBusinessCenter(userId).compose(getView().<Response<BusinessCenter>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<BusinessCenter>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<BusinessCenter>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<BusinessCenter> response) {
                        // The data may be null, and the view treats that as a user without a shop.
                        getView().onBusinessCenterLoaded(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }
}
