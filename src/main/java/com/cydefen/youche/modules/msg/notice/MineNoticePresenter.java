/*
 * Fetches the logged-in user's notices on an IO thread and hands the list to the view on the main
 * thread. The request is bound to the view's lifecycle through getBindToLifecycle, so a view must
 * be attached before getNotices is called. A ResultException is shown to the user through
 * showError, and any other error is only logged with Timber.
 */
package com.cydefen.youche.modules.msg.notice;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.Notice;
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

public class MineNoticePresenter extends BasePresenter<MineNoticeContract.View> implements MineNoticeContract.Presenter {
    @Inject
    public MineNoticePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void getNotices() {
        // The user id is read from Saver at the moment of the call, not when the presenter is
        // created.
        dataManager.getNotices(Saver.getUserId()).compose(getView().<Response<List<Notice>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<Notice>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<Notice>>>() {
                    @Override
                    public void _onNext(Response<List<Notice>> response) {
                        getView().showNotices(response.getData());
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
