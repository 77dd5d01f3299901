/*
 * Presenter for product search. search sends keywords, class id and sort to
 * DataManager.searchProduct. It follows the usual chain: lifecycle binding, result checking, work
 * on the IO thread and delivery on the main thread.
 */
package com.cydefen.youche.modules.product.search;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.Product;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ProdSearchPresenter extends BasePresenter<ProdSearchContract.View> implements ProdSearchContract.Presenter {
    @Inject
    public ProdSearchPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Passes the arguments through unchanged; the screen supplies the trimmed keywords, the cid
     * extra and the current sort.
     */
    public void search(String keywords, int cid, int sort) {
        dataManager.searchProduct(keywords, cid, sort)
                .compose(getView().<Response<List<Product>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<Product>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<Product>>>() {
                    @Override
                    public void _onNext(Response<List<Product>> response) {
                        // The list is handed over as received, null included.
                        getView().loadProducts(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // Other failures are only logged, leaving the current list on screen.
                        Timber.e(e);
                    }

                    @Override
                    public void _onResultError(ResultException ex) {
                        // The server's message is shown to the user as a toast by the view.
                        getView().showError(ex.getErrMsg());
                    }
                });
    }
}
