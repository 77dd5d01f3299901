/*
 * Retrofit description of the backend. Each method posts a form to a path relative to the base URL
 * and returns an rx Observable of the Response envelope, typed by the data the endpoint returns.
 * The call runs only when subscribed, and each subscription sends the request again. The string in
 * each @Field is the form name on the wire, so renaming a Java parameter changes nothing, but
 * editing the annotation does. Retrofit leaves out any field whose value is null.
 */
package com.cydefen.youche.data;

import com.cydefen.youche.pojo.Address;
import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.BankCard;
import com.cydefen.youche.pojo.BankType;
import com.cydefen.youche.pojo.Chat;
import com.cydefen.youche.pojo.FriendApply;
import com.cydefen.youche.pojo.Notice;
import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.Record;
import com.cydefen.youche.pojo.Remark;
import com.cydefen.youche.pojo.BusinessDetail;
import com.cydefen.youche.pojo.PartnerLevel;
import com.cydefen.youche.pojo.Privilege;
import com.cydefen.youche.pojo.BusinessApply;
import com.cydefen.youche.pojo.BusinessCenter;
import com.cydefen.youche.pojo.SettleChoices;
import com.cydefen.youche.pojo.Order;
import com.cydefen.youche.pojo.OrderDetail;
import com.cydefen.youche.pojo.Shoppingcar;
import com.cydefen.youche.pojo.Evaluate;
import com.cydefen.youche.pojo.HomeBean;
import com.cydefen.youche.pojo.MineFootPrink;
import com.cydefen.youche.pojo.Product;
import com.cydefen.youche.pojo.ProductDetail;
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

    /**
     * The verifycode, paypwd and inviter names are the server's. A null inviter is left out of the
     * form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<Response> register(@Field("phone") String phone, @Field("verifycode") String verifyCode,
                                  @Field("password") String password, @Field("paypwd") String payPwd,
                                  @Field("inviter") String inviter);

    /**
     * Returns the User in the envelope; the password is posted exactly as passed.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<Response<User>> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * Fetches the same User type that login returns, for a given user id.
     */
    @FormUrlEncoded
    @POST("user/personalcenter")
    Observable<Response<User>> personalcenter(@Field("userId") int userId);

    // messages
    @FormUrlEncoded
    @POST("friend/apply")
    Observable<Response> addFriend(@Field("userId") int userId, @Field("phone") String friendPhone);

    /**
     * Lists friend applies as FriendApply entries; agreeFriendApply answers one by applyId.
     */
    @FormUrlEncoded
    @POST("friend/applyList")
    Observable<Response<List<FriendApply>>> getFriendApplies(@Field("userId") int userId);

    /**
     * Declared with the raw Response type, so any data that comes back is untyped.
     */
    @FormUrlEncoded
    @POST("friend/agree")
    Observable<Response> agreeFriendApply(@Field("userId") int userId, @Field("applyId") int applyId);

    /**
     * Friends come back as User entries, the same type login returns.
     */
    @FormUrlEncoded
    @POST("friend/list")
    Observable<Response<List<User>>> getFriends(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("msg/notices")
    Observable<Response<List<Notice>>> getNotices(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("msg/conversations")
    Observable<Response<List<Chat>>> getConversations(@Field("userId") int userId);

    // addresses and bank cards
    @FormUrlEncoded
    @POST("address/list")
    Observable<Response<List<Address>>> getAddressList(@Field("userId") int userId);

    /**
     * Posts the region names and their ids side by side; nothing here checks that they match.
     */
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

    /**
     * Posts the card number and identity number as strings, so leading zeros and long digit runs
     * survive. Region ids are sent without their names, unlike addAddress.
     */
    @FormUrlEncoded
    @POST("bankcard/add")
    Observable<Response> addBankCard(@Field("userId") int userId, @Field("banktypeid") int bankTypeId,
                                     @Field("bankcode") String bankCode, @Field("realname") String realName,
                                     @Field("idcard") String identityCode, @Field("phone") String phone,
                                     @Field("provinceid") int provinceId, @Field("cityid") int cityId,
                                     @Field("areaid") int areaId, @Field("address") String address);

    /**
     * Takes the card's id together with the user id; like deleteBankCard, it returns no typed
     * data.
     */
    @FormUrlEncoded
    @POST("bankcard/setDefault")
    Observable<Response> setDefaultBankCard(@Field("userId") int userId, @Field("id") int id);

    @FormUrlEncoded
    @POST("bankcard/delete")
    Observable<Response> deleteBankCard(@Field("userId") int userId, @Field("id") int id);

    // shop pay, privileges and partners
    @FormUrlEncoded
    @POST("business/handleBuy")
    Observable<Response<AlipayReq>> handleBuy(@Field("userId") int userId, @Field("money") String money, @Field("bid") int bid,
                                              @Field("paytype") int paytype, @Field("point") String point);

    /**
     * Checks a pay password for the user; payOrder posts its own paypwd field as well.
     */
    @FormUrlEncoded
    @POST("user/validPsword")
    Observable<Response> validPsword(@Field("userId") int userId, @Field("payPwd") String payPwd);

    @POST("user/vipupgrade")
    Observable<Response<List<Privilege>>> vipupgrade();

    /**
     * privilegeId is posted under the form name id.
     */
    @FormUrlEncoded
    @POST("user/buyPrivilege")
    Observable<Response> buyPrivilege(@Field("userId") int userId, @Field("id") int privilegeId);

    @POST("user/partnerLevel")
    Observable<Response<List<PartnerLevel>>> partnerLevel();

    @FormUrlEncoded
    @POST("user/addApplyFor")
    Observable<Response> addApplyFor(@FieldMap Map<String, Object> params);

    // cart and orders
    @FormUrlEncoded
    @POST("shoppingcar/list")
    Observable<Response<Shoppingcar>> requestShoppingcar(@Field("userId") int userId, @Field("page") int page);

    /**
     * All quantity changes go in one request as a single string in cars, whose format the caller
     * builds.
     */
    @FormUrlEncoded
    @POST("shoppingcar/updateQty")
    Observable<Response> updateCarQtyMore(@Field("userId") int userId, @Field("cars") String idQtys);

    /**
     * ids is one string holding every cart entry to delete, built by the caller.
     */
    @FormUrlEncoded
    @POST("shoppingcar/delete")
    Observable<Response> deleteShoppingCar(@Field("userId") int userId, @Field("ids") String ids);

    /**
     * Returns a String in the envelope; getOrderDetail and addOrder each post a field named
     * deskey.
     */
    @FormUrlEncoded
    @POST("shoppingcar/getDeskey")
    Observable<Response<String>> getDeskey(@Field("userId") int userId, @Field("ids") String ids);

    @FormUrlEncoded
    @POST("shoppingcar/orderDetail")
    Observable<Response<OrderDetail>> getOrderDetail(@Field("userId") int userId, @Field("deskey") String deskey);

    /**
     * paytype is a plain int, and shops is one string built by the caller. The envelope carries a
     * String.
     */
    @FormUrlEncoded
    @POST("order/addOrder")
    Observable<Response<String>> addOrder(@Field("userId") int userId, @Field("deskey") String deskey,
                                          @Field("paytype") int paytype, @Field("recvname") String recvName,
                                          @Field("phone") String phone, @Field("addressdetail") String address,
                                          @Field("shops") String shops);

    /**
     * Several order codes travel as one string. The AlipayReq in the envelope is the same type
     * that handleBuy and recharge return.
     */
    @FormUrlEncoded
    @POST("order/pay")
    Observable<Response<AlipayReq>> payOrder(@Field("userId") int userId, @Field("ordercodes") String ordercodes,
                                             @Field("paytype") int paytype, @Field("paypwd") String payPwd);

    /**
     * status and page are posted as given, with no check here.
     */
    @FormUrlEncoded
    @POST("order/list")
    Observable<Response<Order>> requestOrders(@Field("userId") int userId, @Field("orderstatus") int status, @Field("page") int page);

    /**
     * Returns one order by code, typed as the nested Order.PageInfoBean.ListBean rather than a
     * whole Order.
     */
    @FormUrlEncoded
    @POST("order/detail")
    Observable<Response<Order.PageInfoBean.ListBean>> requestOrder(@Field("userId") int userId, @Field("ordercode") String ordercode);


    // home, shops and products
    @POST("home/index")
    Observable<Response<HomeBean>> homeIndex();

    /**
     * keywords, cid and sort are always sent together; sort is a plain int whose meaning is the
     * server's.
     */
    @FormUrlEncoded
    @POST("business/search")
    Observable<Response<List<HomeBean.BBusinessVosBean>>> searchBusiness(@Field("keywords") String keywords, @Field("cid") int cid,
                                                                         @Field("sort") int sort);

    /**
     * userId is an Integer, so a null id is left out of the form instead of being sent as a
     * number.
     */
    @FormUrlEncoded
    @POST("business/info")
    Observable<Response<BusinessDetail>> getBusniessInfo(@Field("userId") Integer userId, @Field("bid") int bid);

    /**
     * Same keywords, cid and sort fields as searchBusiness, but returns Product entries.
     */
    @FormUrlEncoded
    @POST("product/search")
    Observable<Response<List<Product>>> searchProduct(@Field("keywords") String keywords, @Field("cid") int cid, @Field("sort") int sort);

    /**
     * As in getBusniessInfo, userId is an Integer, and a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("product/detail")
    Observable<Response<ProductDetail>> productDetail(@Field("userId") Integer userId, @Field("pcode") String pcode);

    /**
     * Looks up evaluations by product code only, with no user id.
     */
    @FormUrlEncoded
    @POST("product/evaluates")
    Observable<Response<Evaluate>> productEvaluates(@Field("pcode") String pcode);

    /**
     * One toggle call serves every kind of target: type chooses the kind, and target is posted as
     * a string. The envelope carries a Boolean.
     */
    @FormUrlEncoded
    @POST("collect/toggle")
    Observable<Response<Boolean>> collect(@Field("userId") int userId, @Field("type") int type, @Field("target") String target);

    @FormUrlEncoded
    @POST("collect/shops")
    Observable<Response<List<HomeBean.BBusinessVosBean>>> collectedBusiness(@Field("userId") int userId);

    /**
     * Collected products and footprints both come back as MineFootPrink entries.
     */
    @FormUrlEncoded
    @POST("collect/products")
    Observable<Response<List<MineFootPrink>>> collectedProducts(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("footprint/list")
    Observable<Response<List<MineFootPrink>>> footPrints(@Field("userId") int userId);

    /**
     * spec is posted as a string; a null spec is left out.
     */
    @FormUrlEncoded
    @POST("cart/add")
    Observable<Response> addShoppingcar(@Field("userId") int userId, @Field("pcode") String pcode, @Field("qty") int qty,
                                        @Field("spec") String spec);

    /**
     * Same fields as addShoppingcar, but the envelope carries a String.
     */
    @FormUrlEncoded
    @POST("cart/buyNow")
    Observable<Response<String>> buyNow(@Field("userId") int userId, @Field("pcode") String pcode, @Field("qty") int qty,
                                        @Field("spec") String spec);

    // business center and settle-in
    @FormUrlEncoded
    @POST("business/center")
    Observable<Response<BusinessCenter>> getBusinessCenter(@Field("userId") int userId);

    @POST("settle/choices")
    Observable<Response<SettleChoices>> getSettleChoices();

    /**
     * Reads the user's BusinessApply; uploadBusinessPic and applyBusiness return the same type.
     */
    @FormUrlEncoded
    @POST("settle/info")
    Observable<Response<BusinessApply>> getBusinessApply(@Field("userId") int userId);

    /**
     * The picture goes as a String form field, not a multipart part, so the caller must encode it
     * into text first.
     */
    @FormUrlEncoded
    @POST("settle/uploadPic")
    Observable<Response<BusinessApply>> uploadBusinessPic(@Field("userId") int userId, @Field("kind") String kind,
                                                          @Field("pic") String pic);

    /**
     * Every field is a string, province, city and area included, unlike addAddress and
     * addBankCard, which also post numeric region ids.
     */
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
    @FormUrlEncoded
    @POST("mine/updateInfo")
    Observable<Response<User>> updateInfo(@Field("userId") int userId, @Field("nickname") String nickname, @Field("sex") int sex);

    /**
     * Typed Response<Object>, so whatever data comes back is not read into a class. money and
     * remark go as strings.
     */
    @FormUrlEncoded
    @POST("mine/transfer")
    Observable<Response<Object>> transfer(@Field("userId") int userId, @Field("phone") String phone,
                                  @Field("money") String money, @Field("remark") String remark);

    /**
     * cardId is the card's int id; money is a string posted verbatim.
     */
    @FormUrlEncoded
    @POST("mine/withdraw")
    Observable<Response<Object>> withdraw(@Field("userId") int userId, @Field("cardId") int cardId, @Field("money") String money);

    /**
     * Returns an AlipayReq, like handleBuy and payOrder, with paytype as a plain int.
     */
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

    /**
     * The content is posted as one form field, with no length check here.
     */
    @FormUrlEncoded
    @POST("mine/feedback")
    Observable<Response<Object>> feedback(@Field("userId") int userId, @Field("content") String content);
}
