/*
 * Fetches the current user's addresses on an io thread and hands the unwrapped list to the view on
 * the main thread, bound to the activity's lifecycle.
 */
package com.cydefen.youche.modules.address;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.Address;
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

public class AddressListPresenter extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {
    @Inject
    public AddressListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void requestAddresses() {
        // Called on every onResume, so each return to the screen issues a new request; the user id
        // is read from Saver each time.
        dataManager.getAddressList(Saver.getUserId()).compose(getView().<Response<List<Address>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<Address>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<Address>>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        // Shown as a toast; the list keeps whatever it held before.
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<List<Address>> response) {
                        // Only the data part of the Response is passed on; it can be null, which
                        // loadAddresses treats as no addresses.
                        getView().loadAddresses(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }
}
