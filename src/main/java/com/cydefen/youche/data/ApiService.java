package com.cydefen.youche.data;

import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.BankCard;
import com.cydefen.youche.pojo.Record;
import com.cydefen.youche.pojo.Remark;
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

    // shop pay, privileges and partners

    // cart and orders

    // home, shops and products

    // business center and settle-in

    // mine tab
    @FormUrlEncoded
    @POST("mine/updateInfo")
    Observable<Response<User>> updateInfo(@Field("userId") int userId, @Field("nickname") String nickname, @Field("sex") int sex);

    @FormUrlEncoded
    @POST("mine/transfer")
    Observable<Response<Object>> transfer(@Field("userId") int userId, @Field("phone") String phone,
                                  @Field("money") String money, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("mine/cards")
    Observable<Response<List<BankCard>>> getWithdrawCards(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("mine/withdraw")
    Observable<Response<Object>> withdraw(@Field("userId") int userId, @Field("cardId") int cardId, @Field("money") String money);

    @FormUrlEncoded
    @POST("mine/recharge")
    Observable<Response<AlipayReq>> recharge(@Field("userId") int userId, @Field("money") String money, @Field("paytype") int paytype);

    @FormUrlEncoded
    @POST("mine/records")
    Observable<Response<List<Record>>> getRecords(@Field("userId") int userId, @Field("kind") String kind);

    @FormUrlEncoded
    @POST("mine/team")
    Observable<Response<List<User>>> getTeam(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("mine/remarks")
    Observable<Response<List<Remark>>> getRemarks(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("mine/feedback")
    Observable<Response<Object>> feedback(@Field("userId") int userId, @Field("content") String content);
}
