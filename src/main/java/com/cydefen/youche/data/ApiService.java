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
    @POST("home/index")
    Observable<Response<HomeBean>> homeIndex();

    @FormUrlEncoded
    @POST("business/search")
    Observable<Response<List<HomeBean.BBusinessVosBean>>> searchBusiness(@Field("keywords") String keywords, @Field("cid") int cid,
                                                                         @Field("sort") int sort);

    @FormUrlEncoded
    @POST("business/info")
    Observable<Response<BusinessDetail>> getBusniessInfo(@Field("userId") Integer userId, @Field("bid") int bid);

    @FormUrlEncoded
    @POST("product/search")
    Observable<Response<List<Product>>> searchProduct(@Field("keywords") String keywords, @Field("cid") int cid, @Field("sort") int sort);

    @FormUrlEncoded
    @POST("product/detail")
    Observable<Response<ProductDetail>> productDetail(@Field("userId") Integer userId, @Field("pcode") String pcode);

    @FormUrlEncoded
    @POST("product/evaluates")
    Observable<Response<Evaluate>> productEvaluates(@Field("pcode") String pcode);

    @FormUrlEncoded
    @POST("collect/toggle")
    Observable<Response<Boolean>> collect(@Field("userId") int userId, @Field("type") int type, @Field("target") String target);

    @FormUrlEncoded
    @POST("collect/shops")
    Observable<Response<List<HomeBean.BBusinessVosBean>>> collectedBusiness(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("collect/products")
    Observable<Response<List<MineFootPrink>>> collectedProducts(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("footprint/list")
    Observable<Response<List<MineFootPrink>>> footPrints(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("cart/add")
    Observable<Response> addShoppingcar(@Field("userId") int userId, @Field("pcode") String pcode, @Field("qty") int qty,
                                        @Field("spec") String spec);

    // business center and settle-in

    // mine tab
}
