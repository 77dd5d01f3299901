/*
 * Runs the add-address screen's two requests on an io thread and delivers results to the view on
 * the main thread. Both streams are bound to the activity lifecycle, so a closed screen stops
 * receiving callbacks. A ResultException's message is toasted through the view, and any other
 * error is only logged.
 */
package com.cydefen.youche.modules.address;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.BasicAddress;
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

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {
    @Inject
    public AddAddressPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Loads the region tree for the province, city and area wheels.
     */
    public void requestAddress() {
        // The region tree comes as a plain list, so unlike addAddress no RxResultHelper step is
        // applied here.
        dataManager.getBasicAddress().compose(getView().<List<BasicAddress>>getBindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<BasicAddress>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(List<BasicAddress> basicAddresses) {
                        getView().loadAddress(basicAddresses);
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // Other failures give the user no message, only a log line.
                        Timber.e(e);
                    }
                });
    }

    public void addAddress(String receiver, String phone, String province, String city, String area,
                           int provinceId, int cityId, int areaId, String detail) {
        // The user id is read from Saver at call time, not taken from the screen; commit has
        // already trimmed the typed values.
        dataManager.addAddress(Saver.getUserId(), receiver, phone, province, city, area, provinceId, cityId, areaId, detail)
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
                        // Any Response that gets here counts as success; its content is not read.
                        getView().onAddSuccess();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }
}
