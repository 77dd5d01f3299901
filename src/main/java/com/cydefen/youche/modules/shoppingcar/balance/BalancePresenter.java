/*
 * Drives the checkout screen. getOrderDetail fetches the preview for a checkout key and hands it
 * to the view, and commitOrder creates the orders and then pays them. Every request runs on the io
 * scheduler, delivers on the main thread and is tied to the view's lifecycle. Result errors are
 * shown through the view, and other errors are logged. The order codes from the first successful
 * commit are kept in the presenter, so any later commit skips creation and goes straight to pay.
 * pay then chooses WeChat, Alipay or an immediate success callback by paytype.
 */
package com.cydefen.youche.modules.shoppingcar.balance;

import android.app.Activity;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.customview.FullyLinearLayoutManager;
import com.cydefen.youche.customview.InterceptRecyclerView;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.modules.product.ProductDetailActivity;
import com.cydefen.youche.pojo.Address;
import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.OrderDetail;
import com.cydefen.youche.pojo.Shoppingcar;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class BalancePresenter extends BasePresenter<BalanceContract.View> implements BalanceContract.Presenter {
    /**
     * The orders this checkout made; once made, committing again only pays them.
     */
    private String ordercodes;

    @Inject
    public BalancePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Shows a shop's products in its checkout row; a tap opens the product.
     */
    public static void addOrderDetailProds(final InterceptRecyclerView rvProds, List<Shoppingcar.ListBean.CarsBean> cars) {
        // Reuses the adapter already on the list, so repeated calls only replace the items; the
        // cast assumes no other adapter type was set on this view.
        @SuppressWarnings("unchecked")
        SingleTypeAdapter<Shoppingcar.ListBean.CarsBean> adapter = (SingleTypeAdapter<Shoppingcar.ListBean.CarsBean>) rvProds.getAdapter();
        // First call for this view: the adapter, its click handler and the layout manager are
        // built once here.
        if (adapter == null) {
            adapter = new SingleTypeAdapter<>(rvProds.getContext(), R.layout.item_order_detail_prod);
            adapter.setPresenter(new SingleTypeAdapter.Presenter<Shoppingcar.ListBean.CarsBean>() {
                @Override
                public void onItemClick(Shoppingcar.ListBean.CarsBean item) {
                    // Opens the product page by the tapped item's pcode, started from the list's
                    // own context.
                    rvProds.getContext().startActivity(ProductDetailActivity.getStartIntent(rvProds.getContext(), item.getPcode()));
                }
            });
            rvProds.setLayoutManager(new FullyLinearLayoutManager(rvProds.getContext()));
            rvProds.setAdapter(adapter);
        }
        // Runs on every call, first or later, so the row always shows the given cars.
        adapter.set(cars);
    }

    /**
     * Fetches the checkout preview for the saved user id and deskey, and passes response.getData()
     * to view.loadOrderDetail.
     */
    public void getOrderDetail(String deskey) {
        // The lifecycle binding comes first so the request is dropped with the view; io keeps the
        // call off the main thread and mainThread brings the result back for the view calls.
        dataManager.getOrderDetail(Saver.getUserId(), deskey).compose(getView().<Response<OrderDetail>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<OrderDetail>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<OrderDetail>>() {
                    @Override
                    public void _onNext(Response<OrderDetail> response) {
                        getView().loadOrderDetail(response.getData());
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
     * Makes the orders (one per shop, with its remark and points) for the checkout key, sent to the
     * address, then pays them; payPwd is needed for the balance (paytype 4) only.
     */
    public void commitOrder(final Activity activity, String deskey, final int paytype, Address address,
                            List<OrderDetail.MapBean.PayVosBean> shops, final String payPwd) {
        // Orders already exist from an earlier commit, so they are paid again with this paytype
        // and payPwd instead of being created twice.
        if (ordercodes != null) {
            pay(activity, paytype, payPwd);
            return;
        }
        // address must not be null, as its name, phone and detail are read here; the shops, each
        // with the remark and point set at checkout, go as one JSON array made by a default Gson.
        dataManager.addOrder(Saver.getUserId(), deskey, paytype, address.getReceivedname(), address.getReceivedphone(),
                address.getAddressdetail(), new Gson().toJson(shops))
                .compose(getView().<Response<String>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<String>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<String>>() {
                    @Override
                    public void _onNext(Response<String> response) {
                        // The returned order codes are stored before paying so that a repeated
                        // commitOrder reuses them.
                        ordercodes = response.getData();
                        pay(activity, paytype, payPwd);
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
     * Pays the stored ordercodes for the saved user with paytype and payPwd; the kind of answer
     * needed depends on paytype.
     */
    private void pay(final Activity activity, final int paytype, String payPwd) {
        dataManager.payOrder(Saver.getUserId(), ordercodes, paytype, payPwd).compose(getView().<Response<AlipayReq>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<AlipayReq>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<AlipayReq>>() {
                    @Override
                    public void _onNext(Response<AlipayReq> response) {
                        // paytype 2 needs the WeChat request and 1 the Alipay info string; any
                        // other value, such as 4, ends here with onPaySuccess.
                        if (paytype == 2) {
                            callWxPay(activity, response.getData().getPayReq());
                        } else if (paytype == 1) {
                            callAlipay(activity, response.getData().getInfo());
                        } else {
                            getView().onPaySuccess();
                        }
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
