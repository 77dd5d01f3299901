package com.cydefen.youche.data;

import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;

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
}
