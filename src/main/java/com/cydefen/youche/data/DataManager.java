package com.cydefen.youche.data;

import android.content.Context;

import com.cydefen.youche.R;
import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.BasicAddress;
import com.cydefen.youche.pojo.BusinessDetail;
import com.cydefen.youche.pojo.PartnerLevel;
import com.cydefen.youche.pojo.Privilege;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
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
    public Observable<Response<AlipayReq>> handleBuy(int userId, String money, int bid, int paytype, String point) {
        return api.handleBuy(userId, money, bid, paytype, point);
    }

    public Observable<Response> validPsword(int userId, String payPwd) {
        return api.validPsword(userId, payPwd);
    }

    public Observable<Response<BusinessDetail>> getBusniessInfo(Integer userId, int bid) {
        return api.getBusniessInfo(userId, bid);
    }

    public Observable<Response<List<Privilege>>> vipupgrade() {
        return api.vipupgrade();
    }

    public Observable<Response> buyPrivilege(int userId, int privilegeId) {
        return api.buyPrivilege(userId, privilegeId);
    }

    public Observable<Response<List<PartnerLevel>>> partnerLevel() {
        return api.partnerLevel();
    }

    public Observable<Response> addApplyFor(Map<String, Object> params) {
        return api.addApplyFor(params);
    }

    // cart and orders

    // home, shops and products

    // business center and settle-in

    // mine tab
}
