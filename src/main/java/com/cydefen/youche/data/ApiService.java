package com.cydefen.youche.data;

import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.Order;
import com.cydefen.youche.pojo.OrderDetail;
import com.cydefen.youche.pojo.Shoppingcar;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The backend's endpoints, all form posts answered with a Response envelope.
 */
public interface ApiService {

    // account
    @FormUrlEncoded
    @POST("user/sendValid")
    Observable<Response> sendValid(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/register")
    Observable<Response> register(@Field("phone") String phone, @Field("verifycode") String verifyCode,
                                  @Field("password") String password, @Field("paypwd") String payPwd,
                                  @Field("inviter") String inviter);

    @FormUrlEncoded
    @POST("user/login")
    Observable<Response<User>> login(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/personalcenter")
    Observable<Response<User>> personalcenter(@Field("userId") int userId);

    // messages

    // addresses and bank cards

    // shop pay, privileges and partners

    // cart and orders
    @FormUrlEncoded
    @POST("shoppingcar/list")
    Observable<Response<Shoppingcar>> requestShoppingcar(@Field("userId") int userId, @Field("page") int page);

    @FormUrlEncoded
    @POST("shoppingcar/updateQty")
    Observable<Response> updateCarQtyMore(@Field("userId") int userId, @Field("cars") String idQtys);

    @FormUrlEncoded
    @POST("shoppingcar/delete")
    Observable<Response> deleteShoppingCar(@Field("userId") int userId, @Field("ids") String ids);

    @FormUrlEncoded
    @POST("shoppingcar/getDeskey")
    Observable<Response<String>> getDeskey(@Field("userId") int userId, @Field("ids") String ids);

    @FormUrlEncoded
    @POST("shoppingcar/orderDetail")
    Observable<Response<OrderDetail>> getOrderDetail(@Field("userId") int userId, @Field("deskey") String deskey);

    @FormUrlEncoded
    @POST("order/addOrder")
    Observable<Response<String>> addOrder(@Field("userId") int userId, @Field("deskey") String deskey,
                                          @Field("paytype") int paytype, @Field("recvname") String recvName,
                                          @Field("phone") String phone, @Field("addressdetail") String address,
                                          @Field("shops") String shops);

    @FormUrlEncoded
    @POST("order/pay")
    Observable<Response<AlipayReq>> payOrder(@Field("userId") int userId, @Field("ordercodes") String ordercodes,
                                             @Field("paytype") int paytype, @Field("paypwd") String payPwd);

    @FormUrlEncoded
    @POST("order/list")
    Observable<Response<Order>> requestOrders(@Field("userId") int userId, @Field("orderstatus") int status, @Field("page") int page);

    @FormUrlEncoded
    @POST("order/detail")
    Observable<Response<Order.PageInfoBean.ListBean>> requestOrder(@Field("userId") int userId, @Field("ordercode") String ordercode);


    // home, shops and products

    // business center and settle-in

    // mine tab
}
