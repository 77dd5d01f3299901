package com.cydefen.youche.data;

import com.cydefen.youche.pojo.BusinessApply;
import com.cydefen.youche.pojo.BusinessCenter;
import com.cydefen.youche.pojo.SettleChoices;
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

    // home, shops and products

    // business center and settle-in
    @FormUrlEncoded
    @POST("business/center")
    Observable<Response<BusinessCenter>> getBusinessCenter(@Field("userId") int userId);

    @POST("settle/choices")
    Observable<Response<SettleChoices>> getSettleChoices();

    @FormUrlEncoded
    @POST("settle/info")
    Observable<Response<BusinessApply>> getBusinessApply(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("settle/uploadPic")
    Observable<Response<BusinessApply>> uploadBusinessPic(@Field("userId") int userId, @Field("kind") String kind,
                                                          @Field("pic") String pic);

    @FormUrlEncoded
    @POST("settle/apply")
    Observable<Response<BusinessApply>> applyBusiness(@Field("userId") int userId, @Field("busname") String busname,
                                                      @Field("bak1") String bak1, @Field("phone") String phone,
                                                      @Field("ownerphone") String ownerphone,
                                                      @Field("settledidentity") String settledidentity,
                                                      @Field("classify") String classify, @Field("saletype") String saletype,
                                                      @Field("province") String province, @Field("city") String city,
                                                      @Field("area") String area, @Field("address") String address);

    // mine tab
}
