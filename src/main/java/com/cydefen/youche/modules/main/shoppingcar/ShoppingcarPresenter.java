/*
 * Runs the cart requests for the cart view: loading a page, saving quantities, deleting products
 * and getting a checkout key. Each request is keyed by the saved user id, tied to the view's
 * lifecycle, run on the io scheduler and answered on the main thread. Errors that arrive as
 * ResultException show their message; other errors are only logged. The three requests on a set of
 * products send the products as text built in the set's iteration order, so the order of the ids
 * is not fixed.
 */
package com.cydefen.youche.modules.main.shoppingcar;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.Shoppingcar;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.util.Set;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ShoppingcarPresenter extends BasePresenter<ShoppingcarContract.View> implements ShoppingcarContract.Presenter {

    @Inject
    public ShoppingcarPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Passes the page straight through; the whole Shoppingcar answer goes to loadShoppingcars.
     */
    public void requestShoppingcar(int page) {
        dataManager.requestShoppingcar(Saver.getUserId(), page).compose(getView().<Response<Shoppingcar>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<Shoppingcar>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<Shoppingcar>>() {
                    @Override
                    public void _onNext(Response<Shoppingcar> response) {
                        getView().loadShoppingcars(response.getData());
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

    /**
     * Saves the quantities of the given products.
     */
    public void updateCarQtyMore(Set<Shoppingcar.ListBean.CarsBean> carsBeans) {
        // Builds id:qty pairs joined by commas. For example, ids 7 and 9 with quantities 2 and 1
        // give 7:2,9:1.
        StringBuilder idQtys = new StringBuilder();
        for (Shoppingcar.ListBean.CarsBean carsBean : carsBeans) {
            // A comma goes before every pair except the first.
            idQtys.append(idQtys.length() == 0 ? "" : ",").append(carsBean.getId()).append(':').append(carsBean.getQty());
        }
        // An empty set sends no request at all.
        if (idQtys.length() == 0) {
            return;
        }
        dataManager.updateCarQtyMore(Saver.getUserId(), idQtys.toString()).compose(getView().<Response>getBindToLifecycle())
                .compose(RxResultHelper.<Response>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response>() {
                    @Override
                    public void _onNext(Response response) {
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

    public void deleteAllShoppingCar(Set<Shoppingcar.ListBean.CarsBean> carsBeans) {
        dataManager.deleteShoppingCar(Saver.getUserId(), ids(carsBeans)).compose(getView().<Response>getBindToLifecycle())
                .compose(RxResultHelper.<Response>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response>() {
                    @Override
                    public void _onNext(Response response) {
                        // The view is told only when the server accepts the delete.
                        getView().deleteSuccessful();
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

    /**
     * Asks for the key that names the given products at checkout.
     */
    public void getDeskey(Set<Shoppingcar.ListBean.CarsBean> carsBeans) {
        dataManager.getDeskey(Saver.getUserId(), ids(carsBeans)).compose(getView().<Response<String>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<String>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<String>>() {
                    @Override
                    public void _onNext(Response<String> response) {
                        // The key itself is handed to the view.
                        getView().getDeskeySuccessful(response.getData());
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

    /**
     * Joins the ids with commas, like the quantity text but without quantities: 7 and 9 give 7,9.
     * An empty set gives an empty list, and the callers send it as it is.
     */
    private static String ids(Set<Shoppingcar.ListBean.CarsBean> carsBeans) {
        StringBuilder ids = new StringBuilder();
        for (Shoppingcar.ListBean.CarsBean carsBean : carsBeans) {
            ids.append(ids.length() == 0 ? "" : ",").append(carsBean.getId());
        }
        return ids.toString();
    }
}
