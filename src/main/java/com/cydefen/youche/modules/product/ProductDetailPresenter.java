/*
 * Presenter behind the product detail screen. Each public method starts one DataManager request,
 * and every request follows the same chain. The view's lifecycle transformer is applied first, so
 * the request ends with the screen. The result helper sends server-reported failures to
 * _onResultError as a ResultException. The work runs on the IO scheduler and the callbacks run on
 * the main thread, where they hand data to the view. Failures that carry a server message are
 * shown to the user; any other error is only logged. getView() is read while the chain is built,
 * so a view must be attached when a method is called.
 */
package com.cydefen.youche.modules.product;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.Evaluate;
import com.cydefen.youche.pojo.ProductDetail;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.View> implements ProductDetailContract.Presenter {
    @Inject
    public ProductDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /** Asked as the logged-in user, the server records the product in the user's footprints. */
    public void requestProduct(String pcode) {
        // A logged-out user sends a null user id, so the product still loads without being tied to
        // any account.
        dataManager.productDetail(Saver.getLoginState() ? Saver.getUserId() : null, pcode)
                .compose(getView().<Response<ProductDetail>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<ProductDetail>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<ProductDetail>>() {
                    @Override
                    public void _onNext(Response<ProductDetail> response) {
                        getView().loadProduct(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // Network or parse errors end here and leave the screen unchanged; nothing
                        // is shown to the user.
                        Timber.e(e);
                    }

                    @Override
                    public void _onResultError(ResultException ex) {
                        // A server-side rejection carries a message, which is shown as given.
                        getView().showError(ex.getErrMsg());
                    }
                });
    }

    public void requestEvaluates(String pcode) {
        // Same request as EvaluatePresenter.requestEvaluates, but the result goes to this screen's
        // loadEvaluates.
        dataManager.productEvaluates(pcode).compose(getView().<Response<Evaluate>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<Evaluate>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<Evaluate>>() {
                    @Override
                    public void _onNext(Response<Evaluate> response) {
                        getView().loadEvaluates(response.getData());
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

    public void collect(String pcode) {
        // Uses the stored user id without checking the login state, unlike requestProduct. The
        // boolean the server returns is passed on as the new collected state, so the view shows
        // what the server reports rather than toggling locally.
        dataManager.collect(Saver.getUserId(), 1, pcode).compose(getView().<Response<Boolean>>getBindToLifecycle())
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

    public void addShoppingcar(String pcode, int qty, String spec) {
        // The raw Response type is used because only success matters; on success the view gets a
        // signal with no data.
        dataManager.addShoppingcar(Saver.getUserId(), pcode, qty, spec).compose(getView().<Response>getBindToLifecycle())
                .compose(RxResultHelper.<Response>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response>() {
                    @Override
                    public void _onNext(Response response) {
                        getView().onAddedToShoppingcar();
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

    public void buyNow(String pcode, int qty, String spec) {
        // On success the server returns a key string, which the view receives in toBalance. It is
        // named deskey, the same name BalanceActivity takes as its start extra.
        dataManager.buyNow(Saver.getUserId(), pcode, qty, spec).compose(getView().<Response<String>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<String>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<String>>() {
                    @Override
                    public void _onNext(Response<String> response) {
                        getView().toBalance(response.getData());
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
