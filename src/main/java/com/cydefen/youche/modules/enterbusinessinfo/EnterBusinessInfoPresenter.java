/*
 * Loads what the settle-in form needs and sends the filled form. Each method starts one
 * DataManager request and hands its result to the view through one callback of the contract. Every
 * request is tied to the view's lifecycle, runs on the io scheduler and is delivered on the main
 * thread. A failure the server reports reaches the user through showError; any other error is only
 * logged. The methods share no state and may be called in any order, but each calls getView() as
 * soon as it starts, so a view must be attached.
 */
package com.cydefen.youche.modules.enterbusinessinfo;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.BasicAddress;
import com.cydefen.youche.pojo.BusinessApply;
import com.cydefen.youche.pojo.SettleChoices;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class EnterBusinessInfoPresenter extends BasePresenter<EnterBusinessInfoContract.View> implements EnterBusinessInfoContract.Presenter {
    @Inject
    public EnterBusinessInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadChoices() {
        // The lifecycle binding comes first, so the whole request, network call included, is cut
        // off once the view's lifecycle ends and no callback reaches a dead screen.
        dataManager.getSettleChoices().compose(getView().<Response<SettleChoices>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<SettleChoices>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<SettleChoices>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        // The server's own message is shown to the user as it is.
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<SettleChoices> response) {
                        // getData() is passed on unchecked, so the view must cope with whatever
                        // the server put there.
                        getView().onChoicesLoaded(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // Network and parsing failures are only logged; the view gets no callback,
                        // so the form stays without its choices.
                        Timber.e(e);
                    }
                });
    }

    public void loadAddress() {
        // Unlike the other loads, this stream yields the list itself, not a Response, so
        // handleResult is not applied and there is no server message to show; any error is only
        // logged.
        dataManager.getBasicAddress().compose(getView().<List<BasicAddress>>getBindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<BasicAddress>>() {
                    @Override
                    public void call(List<BasicAddress> addresses) {
                        getView().onAddressLoaded(addresses);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    public void loadApply(int userId) {
        dataManager.getBusinessApply(userId).compose(getView().<Response<BusinessApply>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<BusinessApply>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<BusinessApply>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<BusinessApply> response) {
                        // Null data means the user has no application yet; it is still passed on,
                        // so the view must handle the empty case.
                        getView().onApplyLoaded(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * Sends the form's fields in the order applyBusiness takes them; a field the user never typed,
     * chose or had filled is still null and is sent as null. The address goes as its province,
     * city and area parts, so the joined companyAddress and bak3Desc are not sent.
     */
    public void apply(int userId, EnterBusinessInfoViewModel form) {
        dataManager.applyBusiness(userId, form.getShopName(), form.getShopDesc(), form.getShopPhone(), form.getOwnerPhone(),
                form.getSettledidentityDesc(), form.getShopClassify(), form.getSaleType(), form.getProvince(),
                form.getCity(), form.getArea(), form.getAddressDetail())
                .compose(getView().<Response<BusinessApply>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<BusinessApply>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<BusinessApply>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<BusinessApply> response) {
                        // The server's copy of the application is passed back, so the view shows
                        // what was stored, not what was typed.
                        getView().onApplySubmitted(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }
}
