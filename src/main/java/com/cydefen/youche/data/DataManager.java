package com.cydefen.youche.data;

import android.content.Context;

import com.cydefen.youche.R;
import com.cydefen.youche.pojo.BasicAddress;
import com.cydefen.youche.pojo.BusinessApply;
import com.cydefen.youche.pojo.BusinessCenter;
import com.cydefen.youche.pojo.SettleChoices;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * The one way the presenters reach the backend.
 */
public class DataManager {
    private final Context context;
    private final ApiService api;

    public DataManager(Context context) {
        this.context = context;
        api = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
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

    /**
     * The provinces, their cities and areas, from the region data that ships with the app.
     */
    public Observable<List<BasicAddress>> getBasicAddress() {
        return Observable.fromCallable(new Callable<List<BasicAddress>>() {
            @Override
            public List<BasicAddress> call() throws Exception {
                try (Reader reader = new InputStreamReader(context.getAssets().open("regions.json"), StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(reader, new TypeToken<List<BasicAddress>>() {
                    }.getType());
                }
            }
        });
    }

    // shop pay, privileges and partners

    // cart and orders

    // home, shops and products

    // business center and settle-in
    public Observable<Response<BusinessCenter>> getBusinessCenter(int userId) {
        return api.getBusinessCenter(userId);
    }

    public Observable<Response<SettleChoices>> getSettleChoices() {
        return api.getSettleChoices();
    }

    public Observable<Response<BusinessApply>> getBusinessApply(int userId) {
        return api.getBusinessApply(userId);
    }

    public Observable<Response<BusinessApply>> uploadBusinessPic(int userId, String kind, String pic) {
        return api.uploadBusinessPic(userId, kind, pic);
    }

    public Observable<Response<BusinessApply>> applyBusiness(int userId, String busname, String bak1, String phone,
                                                             String ownerphone, String settledidentity, String classify,
                                                             String saletype, String province, String city, String area,
                                                             String address) {
        return api.applyBusiness(userId, busname, bak1, phone, ownerphone, settledidentity, classify, saletype,
                province, city, area, address);
    }

    // mine tab
}
