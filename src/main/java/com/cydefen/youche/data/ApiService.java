package com.cydefen.youche.data;

import com.cydefen.youche.pojo.Address;
import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.BankCard;
import com.cydefen.youche.pojo.BankType;
import com.cydefen.youche.pojo.Order;
import com.cydefen.youche.pojo.OrderDetail;
import com.cydefen.youche.pojo.Shoppingcar;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;

import java.util.List;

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
    @FormUrlEncoded
    @POST("address/list")
    Observable<Response<List<Address>>> getAddressList(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("address/add")
    Observable<Response> addAddress(@Field("userId") int userId, @Field("receivedname") String receiver,
                                    @Field("receivedphone") String phone, @Field("province") String province,
                                    @Field("city") String city, @Field("area") String area,
                                    @Field("provinceid") int provinceId, @Field("cityid") int cityId,
                                    @Field("areaid") int areaId, @Field("detail") String detail);

    @POST("bankcard/types")
    Observable<Response<List<BankType>>> getBankTypes();

    @FormUrlEncoded
    @POST("bankcard/list")
    Observable<Response<List<BankCard>>> getBankCards(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("bankcard/add")
    Observable<Response> addBankCard(@Field("userId") int userId, @Field("banktypeid") int bankTypeId,
                                     @Field("bankcode") String bankCode, @Field("realname") String realName,
                                     @Field("idcard") String identityCode, @Field("phone") String phone,
                                     @Field("provinceid") int provinceId, @Field("cityid") int cityId,
                                     @Field("areaid") int areaId, @Field("address") String address);

    @FormUrlEncoded
    @POST("bankcard/setDefault")
    Observable<Response> setDefaultBankCard(@Field("userId") int userId, @Field("id") int id);

    @FormUrlEncoded
    @POST("bankcard/delete")
    Observable<Response> deleteBankCard(@Field("userId") int userId, @Field("id") int id);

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
