/*
 * Shared presenter base. It keeps the view that BaseActivity or BaseFragment attach in onCreate,
 * and it gives subclasses the two payment hand-offs, WeChat and Alipay.
 */
package com.cydefen.youche.base;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.PayResult;
import com.cydefen.youche.utils.rx.RxBus;
import com.cydefen.youche.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BasePresenter<V extends IBaseView> implements IBasePresenter {

    /**
     * Not assigned in this class.
     */
    protected DataManager dataManager;
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        // Null until attachView has run.
        return view;
    }

    /**
     * Hands the server's pay request to WeChat; its answer comes back through WXPayEntryActivity.
     */
    protected void callWxPay(Activity activity, PayReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        // The app is registered under the request's own appId before the request is sent.
        api.registerApp(req.appId);
        api.sendReq(req);
    }

    /**
     * Pays the order string with Alipay off the main thread, then shows the outcome on the pay
     * result screen and posts it on the bus.
     */
    protected void callAlipay(final Activity activity, final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler. Only the result
        // handling comes back to the main thread, where starting an activity is allowed.
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return new PayTask(activity).payV2(orderInfo, true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> result) {
                        PayResult payResult = new PayResult(result);
                        // The pay result screen opens first, and then the same PayResult is posted
                        // so that other subscribers can react.
                        activity.startActivity(WXPayEntryActivity.getStartIntent(activity, payResult.isSuccess(), true));
                        RxBus.getDefault().post(payResult);
                    }
                });
    }
}
