/*
 * Fetches the privilege list from DataManager and hands it to the view. vipupgrade needs the view
 * attached, since it calls getView() while building the chain and again in each callback.
 */
package com.cydefen.youche.modules.mineprivilege;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.Privilege;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePrivilegePresenter extends BasePresenter<MinePrivilegeContract.View> implements MinePrivilegeContract.Presenter {


    @Inject
    public MinePrivilegePresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }



    public void vipupgrade(){
        // The chain is tied to the view's lifecycle, runs the request on the io scheduler and
        // delivers on the main thread, so loadPrivilege and showError may touch views.
        // RxResultHelper.handleResult is applied before the scheduler steps.
        dataManager.vipupgrade()
                .compose(getView().getBindToLifecycle())
                .compose(RxResultHelper.handleResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<Privilege>>>() {
                    // Server-reported failures become a toast with the server's message, other
                    // errors a toast that the network failed.
                    @Override
                    public void _onResultError(ResultException e) {
                        getView().showError(e.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<List<Privilege>> listResponse) {
                        // The data list is handed to the adapter unchanged, with no null check
                        // here.
                        getView().loadPrivilege(listResponse.getData());
                    }

                    @Override
                    public void _onError(Throwable throwable) {
                        getView().showError("网络异常，请稍后重试");
                    }
                });

    }
}
