/*
 * Loads the friend requests sent to the current user and accepts one by id, each through an Rx
 * chain run on an IO thread and observed on the main thread. Acceptance does not reload by itself;
 * it calls agreeSuccessful, and the view then calls getApplies again.
 */
package com.cydefen.youche.modules.msg.friendapply;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.FriendApply;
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

public class FriendApplyPresenter extends BasePresenter<FriendApplyContract.View> implements FriendApplyContract.Presenter {
    @Inject
    public FriendApplyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void getApplies() {
        // Bound to the view's lifecycle, so a response arriving after that lifecycle ends is not
        // delivered. A ResultException shows its message; other errors are only logged.
        dataManager.getFriendApplies(Saver.getUserId()).compose(getView().<Response<List<FriendApply>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<FriendApply>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<FriendApply>>>() {
                    @Override
                    public void _onNext(Response<List<FriendApply>> response) {
                        getView().showApplies(response.getData());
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

    public void agree(int applyId) {
        // The raw Response is not read; reaching _onNext is itself the success signal passed to
        // agreeSuccessful.
        dataManager.agreeFriendApply(Saver.getUserId(), applyId).compose(getView().<Response>getBindToLifecycle())
                .compose(RxResultHelper.<Response>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response>() {
                    @Override
                    public void _onNext(Response response) {
                        getView().agreeSuccessful();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void _onResultError(ResultException ex) {
                        // A failed acceptance shows the server's message and triggers no reload,
                        // so the list stays as it was.
                        getView().showError(ex.getErrMsg());
                    }
                });
    }
}
