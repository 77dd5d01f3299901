/*
 * Loads the current user's bank cards and sends set-default and delete requests, each as an Rx
 * chain run on an IO thread with results delivered on the main thread. Both changes go through
 * change, which on success calls requestBankCards again so the view shows the server's updated
 * list.
 */
package com.cydefen.youche.modules.minebankcard;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.BankCard;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class MineBankCardPresenter extends BasePresenter<MineBankCardContract.View> implements MineBankCardContract.Presenter {
    @Inject
    public MineBankCardPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void requestBankCards() {
        // The chain is bound to the view's lifecycle, passed through RxResultHelper, run on an IO
        // thread and observed on the main thread, because the callbacks touch views. A failure
        // reported as ResultException shows its message to the user; any other error is only
        // logged through Timber.
        dataManager.getBankCards(Saver.getUserId()).compose(getView().<Response<List<BankCard>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<BankCard>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<BankCard>>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<List<BankCard>> response) {
                        getView().loadBankCards(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    public void setDefault(BankCard bankCard) {
        // Both changes name the card by its id together with the user id taken from Saver.
        change(dataManager.setDefaultBankCard(Saver.getUserId(), bankCard.getId()));
    }

    public void delete(BankCard bankCard) {
        change(dataManager.deleteBankCard(Saver.getUserId(), bankCard.getId()));
    }

    /**
     * Sends a change to the user's cards, then lists them again.
     */
    private void change(Observable<Response> request) {
        // Same chain as requestBankCards, but the response body is not read: any success just
        // starts a fresh list load, so the screen follows the server rather than patching the
        // adapter locally.
        request.compose(getView().<Response>getBindToLifecycle())
                .compose(RxResultHelper.<Response>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response response) {
                        requestBankCards();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }
}
