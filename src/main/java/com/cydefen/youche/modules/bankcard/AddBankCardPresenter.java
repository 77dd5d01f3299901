/*
 * Runs the add-card screen's two requests on an io thread, delivers results to the view on the
 * main thread and stops with the activity's lifecycle. ResultException messages are toasted
 * through the view; other failures are only logged.
 */
package com.cydefen.youche.modules.bankcard;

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

public class AddBankCardPresenter extends BasePresenter<AddBankCardContract.View> implements AddBankCardContract.Presenter {
    @Inject
    public AddBankCardPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Loads the region tree for the wheels the card's region is picked on.
     */
    public void requestAddress() {
        // The region tree arrives as a plain list, so no RxResultHelper step is applied here.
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
                        Timber.e(e);
                    }
                });
    }

    /**
     * Trims the four typed fields before sending, so leading or trailing spaces around a card or
     * id number are not sent; the region text is sent as built by onAddressSelected.
     */
    public void addBankCard(int bankTypeId, AddBankCardViewModel viewModel, int provinceId, int cityId, int areaId) {
        // The user id is read from Saver at call time; the region goes both as three ids and as
        // the joined text.
        dataManager.addBankCard(Saver.getUserId(), bankTypeId, viewModel.getBankCode().trim(), viewModel.getRealName().trim(),
                viewModel.getIdentityCode().trim(), viewModel.getPhoneNumber().trim(), provinceId, cityId, areaId, viewModel.getAddress())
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
                        // Reaching _onNext is treated as success; the Response body is not read.
                        getView().onAddSuccess();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // The user gets no message here, only a log entry, and the form stays open
                        // for another try.
                        Timber.e(e);
                    }
                });
    }
}
