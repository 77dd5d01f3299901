package com.cydefen.youche.data;

import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.BusinessDetail;
import com.cydefen.youche.pojo.PartnerLevel;
import com.cydefen.youche.pojo.Privilege;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.pojo.response.Response;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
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
    @FormUrlEncoded
    @POST("business/handleBuy")
    Observable<Response<AlipayReq>> handleBuy(@Field("userId") int userId, @Field("money") String money, @Field("bid") int bid,
                                              @Field("paytype") int paytype, @Field("point") String point);

    @FormUrlEncoded
    @POST("user/validPsword")
    Observable<Response> validPsword(@Field("userId") int userId, @Field("payPwd") String payPwd);

    @FormUrlEncoded
    @POST("business/getBusniessInfo")
    Observable<Response<BusinessDetail>> getBusniessInfo(@Field("userId") Integer userId, @Field("bid") int bid);

    @POST("user/vipupgrade")
    Observable<Response<List<Privilege>>> vipupgrade();

    @FormUrlEncoded
    @POST("user/buyPrivilege")
    Observable<Response> buyPrivilege(@Field("userId") int userId, @Field("id") int privilegeId);

    @POST("user/partnerLevel")
    Observable<Response<List<PartnerLevel>>> partnerLevel();

    @FormUrlEncoded
    @POST("user/addApplyFor")
    Observable<Response> addApplyFor(@FieldMap Map<String, Object> params);

    // cart and orders

    // home, shops and products

    // business center and settle-in

    // mine tab
}
