/*
 * Runs every request of the person screens through one helper. Each public method builds a
 * DataManager call for the stored user id and passes it with a success action. request binds the
 * call to the view's lifecycle, unwraps the server result, runs it on the IO scheduler and
 * delivers on the main thread. It then feeds the response data to the action. The three shared
 * actions forward to showUser, showList or onDone, and loading the user also stores it through
 * Saver.
 */
package com.cydefen.youche.modules.person;

import android.app.Activity;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The requests of the user's own pages: the user, the settings, money moves, lists and feedback.
 */
public class PersonPresenter extends BasePresenter<PersonContract.View> implements PersonContract.Presenter {
    @Inject
    public PersonPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Stores the fresh user as the logged-in one before showing it, so Saver holds the latest
     * server copy whenever any screen loads the user.
     */
    private final Action1<User> showUser = new Action1<User>() {
        @Override
        public void call(User user) {
            Saver.login(user);
            getView().showUser(user);
        }
    };

    /**
     * One list action serves records, team, remarks and cards; the receiving screen decides the
     * element type.
     */
    private final Action1<List<?>> showList = new Action1<List<?>>() {
        @Override
        public void call(List<?> items) {
            getView().showList(items);
        }
    };

    /**
     * Used where only success matters and the response data is ignored.
     */
    private final Action1<Object> done = new Action1<Object>() {
        @Override
        public void call(Object data) {
            getView().onDone();
        }
    };

    /**
     * The lifecycle transformer is applied first so the subscription ends with the screen.
     * handleResult then turns a failed server result into a ResultException, which reaches
     * _onResultError.
     */
    private <T> void request(Observable<Response<T>> request, final Action1<? super T> onSuccess) {
        request.compose(getView().<Response<T>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<T>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<T>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        // The server's own error message is shown as a toast.
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<T> response) {
                        // Only the data part of the response reaches the action.
                        onSuccess.call(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // Other errors, such as network failures, are only logged; the screen gets
                        // no message or callback.
                        Timber.e(e);
                    }
                });
    }

    public void loadUser() {
        // Every request here uses the user id kept by Saver, not one passed in.
        request(dataManager.personalcenter(Saver.getUserId()), showUser);
    }

    /**
     * Saves the nickname and sex (0 none, 1 male, 2 female) on the server.
     */
    public void saveUser(String nickname, int sex) {
        // The returned user replaces the stored login. The screen gets onDone rather than
        // showUser, so the settings screen closes instead of re-binding.
        request(dataManager.updateInfo(Saver.getUserId(), nickname, sex), new Action1<User>() {
            @Override
            public void call(User user) {
                Saver.login(user);
                getView().onDone();
            }
        });
    }

    public void transfer(String phone, String money, String remark) {
        // The amount goes as the typed string; no parsing is done here.
        request(dataManager.transfer(Saver.getUserId(), phone, money, remark), done);
    }

    public void loadCards() {
        request(dataManager.getBankCards(Saver.getUserId()), showList);
    }

    public void withdraw(int cardId, String money) {
        request(dataManager.withdraw(Saver.getUserId(), cardId, money), done);
    }

    /**
     * Asks the server for a recharge order, then pays it with WeChat (paytype 2) or Alipay (1).
     */
    public void recharge(final Activity activity, String money, final int paytype) {
        // paytype 2 takes the WeChat path with the order's pay request. Any other value, including
        // the activity's 1, takes the Alipay path with the order's info string.
        request(dataManager.recharge(Saver.getUserId(), money, paytype), new Action1<AlipayReq>() {
            @Override
            public void call(AlipayReq req) {
                if (paytype == 2) {
                    callWxPay(activity, req.getPayReq());
                } else {
                    callAlipay(activity, req.getInfo());
                }
            }
        });
    }

    /**
     * kind: money, point, waitpoint or freezepoint.
     */
    public void loadRecords(String kind) {
        // The kind string is passed through unchanged.
        request(dataManager.getRecords(Saver.getUserId(), kind), showList);
    }

    public void loadTeam() {
        request(dataManager.getTeam(Saver.getUserId()), showList);
    }

    public void loadRemarks() {
        request(dataManager.getRemarks(Saver.getUserId()), showList);
    }

    public void feedback(String content) {
        request(dataManager.feedback(Saver.getUserId(), content), done);
    }
}
