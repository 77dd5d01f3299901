package com.cydefen.youche.data;

import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.Order;
import com.cydefen.youche.pojo.OrderDetail;
import com.cydefen.youche.pojo.Shoppingcar;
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
    public Observable<Response<Shoppingcar>> requestShoppingcar(int userId, int page) {
        return api.requestShoppingcar(userId, page);
    }

    public Observable<Response> updateCarQtyMore(int userId, String idQtys) {
        return api.updateCarQtyMore(userId, idQtys);
    }

    public Observable<Response> deleteShoppingCar(int userId, String ids) {
        return api.deleteShoppingCar(userId, ids);
    }

    public Observable<Response<String>> getDeskey(int userId, String ids) {
        return api.getDeskey(userId, ids);
    }

    public Observable<Response<OrderDetail>> getOrderDetail(int userId, String deskey) {
        return api.getOrderDetail(userId, deskey);
    }

    public Observable<Response<String>> addOrder(int userId, String deskey, int paytype, String recvName, String phone, String address, String shops) {
        return api.addOrder(userId, deskey, paytype, recvName, phone, address, shops);
    }

    public Observable<Response<AlipayReq>> payOrder(int userId, String ordercodes, int paytype, String payPwd) {
        return api.payOrder(userId, ordercodes, paytype, payPwd);
    }

    public Observable<Response<Order>> requestOrders(int userId, int status, int page) {
        return api.requestOrders(userId, status, page);
    }

    public Observable<Response<Order.PageInfoBean.ListBean>> requestOrder(int userId, String ordercode) {
        return api.requestOrder(userId, ordercode);
    }


    // home, shops and products

    // business center and settle-in

    // mine tab
}
