/*
 * Fetches the bank types on an io thread and delivers them to the view on the main thread, bound
 * to the activity lifecycle so a closed screen gets nothing.
 */
package com.cydefen.youche.modules.banktype;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.BankType;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class BankTypePresenter extends BasePresenter<BankTypeContract.View> implements BankTypeContract.Presenter {
    @Inject
    public BankTypePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void requestBankTypes() {
        // Needs no user id, unlike the address and card requests; called once from onCreate.
        dataManager.getBankTypes().compose(getView().<Response<List<BankType>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<BankType>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<BankType>>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<List<BankType>> response) {
                        // Only the data part is passed on; it goes straight to the adapter, so a
                        // null list is handed on as it is.
                        getView().loadBankTypes(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // Other failures are only logged, leaving the list as it was with no
                        // message.
                        Timber.e(e);
                    }
                });
    }
}
