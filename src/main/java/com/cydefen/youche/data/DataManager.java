package com.cydefen.youche.data;

import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.BankCard;
import com.cydefen.youche.pojo.Record;
import com.cydefen.youche.pojo.Remark;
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

    // addresses and bank cards

    // shop pay, privileges and partners

    // cart and orders

    // home, shops and products

    // business center and settle-in

    // mine tab
    public Observable<Response<User>> updateInfo(int userId, String nickname, int sex) {
        return api.updateInfo(userId, nickname, sex);
    }

    public Observable<Response<Object>> transfer(int userId, String phone, String money, String remark) {
        return api.transfer(userId, phone, money, remark);
    }

    public Observable<Response<List<BankCard>>> getWithdrawCards(int userId) {
        return api.getWithdrawCards(userId);
    }

    public Observable<Response<Object>> withdraw(int userId, int cardId, String money) {
        return api.withdraw(userId, cardId, money);
    }

    public Observable<Response<AlipayReq>> recharge(int userId, String money, int paytype) {
        return api.recharge(userId, money, paytype);
    }

    public Observable<Response<List<Record>>> getRecords(int userId, String kind) {
        return api.getRecords(userId, kind);
    }

    public Observable<Response<List<User>>> getTeam(int userId) {
        return api.getTeam(userId);
    }

    public Observable<Response<List<Remark>>> getRemarks(int userId) {
        return api.getRemarks(userId);
    }

    public Observable<Response<Object>> feedback(int userId, String content) {
        return api.feedback(userId, content);
    }
}
