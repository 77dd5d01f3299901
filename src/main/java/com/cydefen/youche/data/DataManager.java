package com.cydefen.youche.data;

import com.cydefen.youche.pojo.Chat;
import com.cydefen.youche.pojo.FriendApply;
import com.cydefen.youche.pojo.Notice;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * The one way the presenters reach the backend.
 */
public class DataManager {
    private final ApiService api;

    public DataManager(String baseUrl) {
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    // account
    public Observable<Response> sendValid(String phone) {
        return api.sendValid(phone);
    }

    public Observable<Response> register(String phone, String verifyCode, String password, String payPwd, String inviter) {
        return api.register(phone, verifyCode, password, payPwd, inviter);
    }

    public Observable<Response<User>> login(String phone, String password) {
        return api.login(phone, password);
    }

    public Observable<Response<User>> personalcenter(int userId) {
        return api.personalcenter(userId);
    }

    // messages
    public Observable<Response> handleAddFriend(int userId, String friendPhone) {
        return api.addFriend(userId, friendPhone);
    }

    public Observable<Response<List<FriendApply>>> getFriendApplies(int userId) {
        return api.getFriendApplies(userId);
    }

    public Observable<Response> agreeFriendApply(int userId, int applyId) {
        return api.agreeFriendApply(userId, applyId);
    }

    public Observable<Response<List<User>>> getFriends(int userId) {
        return api.getFriends(userId);
    }

    public Observable<Response<List<Notice>>> getNotices(int userId) {
        return api.getNotices(userId);
    }

    public Observable<Response<List<Chat>>> getConversations(int userId) {
        return api.getConversations(userId);
    }

    // addresses and bank cards

    // shop pay, privileges and partners

    // cart and orders

    // home, shops and products

    // business center and settle-in

    // mine tab
}
