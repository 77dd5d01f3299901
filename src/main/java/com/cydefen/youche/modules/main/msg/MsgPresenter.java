/*
 * Presenter for the message screen. It sends a friend request from the saved user to an entered
 * account and routes the outcome back to the view as either a toast message or a success callback.
 */
package com.cydefen.youche.modules.main.msg;

import android.text.TextUtils;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgPresenter extends BasePresenter<MsgContract.View> implements MsgContract.Presenter {

    @Inject
    public MsgPresenter(DataManager dataManager) {
        // Stores the data manager in the field declared by BasePresenter, for use by
        // handleAddFriend.
        this.dataManager = dataManager;
    }

    public void  handleAddFriend(String friendPhone){
        // TextUtils.isEmpty is true only for null or zero length. For example, an input of three
        // spaces passes on to the request.
        if (TextUtils.isEmpty(friendPhone)){
           getView().showError("请输入好友账号");
        }else {
            // The user id comes from saved state, not from the view. The request is bound to the
            // view's lifecycle and then passed through RxResultHelper.handleResult. It runs on the
            // io scheduler, and its callbacks return on the main thread, where the view is
            // updated.
            dataManager.handleAddFriend(Saver.getUserId(), friendPhone)
                    .compose(getView().getBindToLifecycle())
                    .compose(RxResultHelper.handleResult())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<Response>() {
                        @Override
                        public void _onError(Throwable e) {
                            // General failures get one fixed network message, whatever the cause.
                            getView().showError("网络异常，请稍后重试");
                        }

                        @Override
                        public void _onResultError(ResultException ex) {
                           // Result errors show the message carried by the ResultException
                           // instead.
                           getView().showError(ex.getErrMsg());
                        }

                        @Override
                        public void _onNext(Response response) {
                            getView().addFriendSuccessful();
                        }
                    });

        }
    }
}
