/*
 * Loads the current user's friends on each call and passes the list to the view's showFriends.
 */
package com.cydefen.youche.modules.msg.friend;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.User;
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

public class MineFriendPresenter extends BasePresenter<MineFriendContract.View> implements MineFriendContract.Presenter {
    @Inject
    public MineFriendPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void getFriends() {
        // Bound to the view's lifecycle, run on an IO thread and observed on the main thread so
        // the view can build its rows directly. A ResultException shows its message to the user;
        // any other failure is only logged through Timber.
        dataManager.getFriends(Saver.getUserId()).compose(getView().<Response<List<User>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<User>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<User>>>() {
                    @Override
                    public void _onNext(Response<List<User>> response) {
                        getView().showFriends(response.getData());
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
