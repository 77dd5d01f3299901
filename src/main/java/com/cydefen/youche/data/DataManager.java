package com.cydefen.youche.data;

import com.cydefen.youche.pojo.BusinessDetail;
import com.cydefen.youche.pojo.Evaluate;
import com.cydefen.youche.pojo.HomeBean;
import com.cydefen.youche.pojo.MineFootPrink;
import com.cydefen.youche.pojo.Product;
import com.cydefen.youche.pojo.ProductDetail;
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
    public Observable<Response<HomeBean>> homeIndex() {
        return api.homeIndex();
    }

    public Observable<Response<List<HomeBean.BBusinessVosBean>>> searchBusiness(String keywords, int cid, int sort) {
        return api.searchBusiness(keywords, cid, sort);
    }

    public Observable<Response<BusinessDetail>> getBusniessInfo(Integer userId, int bid) {
        return api.getBusniessInfo(userId, bid);
    }

    public Observable<Response<List<Product>>> searchProduct(String keywords, int cid, int sort) {
        return api.searchProduct(keywords, cid, sort);
    }

    public Observable<Response<ProductDetail>> productDetail(Integer userId, String pcode) {
        return api.productDetail(userId, pcode);
    }

    public Observable<Response<Evaluate>> productEvaluates(String pcode) {
        return api.productEvaluates(pcode);
    }

    /** type 0 a shop (target its id), 1 a product (target its code); answers whether it is now collected. */
    public Observable<Response<Boolean>> collect(int userId, int type, String target) {
        return api.collect(userId, type, target);
    }

    public Observable<Response<List<HomeBean.BBusinessVosBean>>> collectedBusiness(int userId) {
        return api.collectedBusiness(userId);
    }

    public Observable<Response<List<MineFootPrink>>> collectedProducts(int userId) {
        return api.collectedProducts(userId);
    }

    public Observable<Response<List<MineFootPrink>>> footPrints(int userId) {
        return api.footPrints(userId);
    }

    public Observable<Response> addShoppingcar(int userId, String pcode, int qty, String spec) {
        return api.addShoppingcar(userId, pcode, qty, spec);
    }

    // business center and settle-in

    // mine tab
}
