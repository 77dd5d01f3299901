/*
 * Loads the current user's conversations on each call and hands the list to the view's
 * showConversations.
 */
package com.cydefen.youche.modules.msg.chat;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.Chat;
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

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {
    @Inject
    public ChatPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void getConversations() {
        // The request is bound to the view's lifecycle, runs on an IO thread and reports on the
        // main thread, where the view can update its list directly. A ResultException shows its
        // message to the user; other failures are only logged through Timber, leaving the list as
        // it was.
        dataManager.getConversations(Saver.getUserId()).compose(getView().<Response<List<Chat>>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<List<Chat>>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<Chat>>>() {
                    @Override
                    public void _onNext(Response<List<Chat>> response) {
                        getView().showConversations(response.getData());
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
