/*
 * Loads the user for the mine tab by the saved user id. The request is tied to the view's
 * lifecycle, fetched on the io scheduler and delivered on the main thread.
 */
package com.cydefen.youche.modules.main.mine;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    @Inject
    public MinePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Fetches the logged-in user as the server has it and keeps it as the saved user.
     */
    public void loadUser() {
        // Errors that arrive as ResultException show their message. Other errors are only logged,
        // and the shown user stays as it was.
        dataManager.personalcenter(Saver.getUserId()).compose(getView().<Response<User>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<User>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<User>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<User> response) {
                        // The user is saved before it is shown, so the stored user already matches
                        // what the tab draws.
                        Saver.login(response.getData());
                        getView().showUser(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }
}
