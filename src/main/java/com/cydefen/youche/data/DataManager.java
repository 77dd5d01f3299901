/*
 * Turns each backend request into an RxJava Observable from a single Retrofit-built ApiService,
 * and reads the bundled region data as one local Observable. The constructor does all setup: the
 * base URL comes from a string resource, Gson converts the bodies and the RxJava call adapter
 * wraps each service call. Almost every method hands its arguments straight to the matching
 * ApiService method, so paths, parameter names and encodings are defined there, not here. The
 * Context and the service are fixed at construction and are the only state. No request runs until
 * the returned Observable is subscribed.
 */
package com.cydefen.youche.data;

import android.content.Context;

import com.cydefen.youche.R;
import com.cydefen.youche.pojo.Address;
import com.cydefen.youche.pojo.AlipayReq;
import com.cydefen.youche.pojo.BankCard;
import com.cydefen.youche.pojo.BankType;
import com.cydefen.youche.pojo.BasicAddress;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import java.util.List;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * The one way the presenters reach the backend.
 */
public class DataManager {
    /**
     * Held so that getBasicAddress can open the app's assets when it is subscribed; it lives as
     * long as the manager does.
     */
    private final Context context;
    private final ApiService api;

    public DataManager(Context context) {
        this.context = context;
        // The service is built once per manager and reused by every method. Retrofit rejects a
        // base URL whose path does not end in a slash, so the resource value must keep that form
        // or construction throws.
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
        // All five strings are passed on exactly as given. No trimming or empty check happens
        // here, so any validation belongs to callers or the backend.
        return api.register(phone, verifyCode, password, payPwd, inviter);
    }

    public Observable<Response<User>> login(String phone, String password) {
        // Answers with the same Response<User> shape as personalcenter, so one User type serves
        // both sign-in and a profile refresh.
        return api.login(phone, password);
    }

    public Observable<Response<User>> personalcenter(int userId) {
        return api.personalcenter(userId);
    }

    // messages
    public Observable<Response> handleAddFriend(int userId, String friendPhone) {
        // This is the only friend method whose service call has a different name. The friend is
        // named by phone number, not by id.
        return api.addFriend(userId, friendPhone);
    }

    public Observable<Response<List<FriendApply>>> getFriendApplies(int userId) {
        return api.getFriendApplies(userId);
    }

    public Observable<Response> agreeFriendApply(int userId, int applyId) {
        return api.agreeFriendApply(userId, applyId);
    }

    public Observable<Response<List<User>>> getFriends(int userId) {
        return api.getFriends(userId);
    }

    public Observable<Response<List<Notice>>> getNotices(int userId) {
        return api.getNotices(userId);
    }

    public Observable<Response<List<Chat>>> getConversations(int userId) {
        return api.getConversations(userId);
    }

    // addresses and bank cards
    public Observable<Response<List<Address>>> getAddressList(int userId) {
        return api.getAddressList(userId);
    }

    public Observable<Response> addAddress(int userId, String receiver, String phone, String province, String city,
                                           String area, int provinceId, int cityId, int areaId, String detail) {
        // The ten values go through in the same positional order. Several neighbouring arguments
        // share a type (String or int), so swapping two of them still compiles and silently sends
        // the wrong data.
        return api.addAddress(userId, receiver, phone, province, city, area, provinceId, cityId, areaId, detail);
    }

    public Observable<Response<List<BankType>>> getBankTypes() {
        return api.getBankTypes();
    }

    public Observable<Response<List<BankCard>>> getBankCards(int userId) {
        return api.getBankCards(userId);
    }

    public Observable<Response> addBankCard(int userId, int bankTypeId, String bankCode, String realName, String identityCode,
                                            String phone, int provinceId, int cityId, int areaId, String address) {
        // This has the same positional risk as addAddress. The four ints and six Strings must stay
        // in the order ApiService declares.
        return api.addBankCard(userId, bankTypeId, bankCode, realName, identityCode, phone, provinceId, cityId, areaId, address);
    }

    public Observable<Response> setDefaultBankCard(int userId, int id) {
        return api.setDefaultBankCard(userId, id);
    }

    public Observable<Response> deleteBankCard(int userId, int id) {
        return api.deleteBankCard(userId, id);
    }


    /**
     * The provinces, their cities and areas, from the region data that ships with the app.
     */
    public Observable<List<BasicAddress>> getBasicAddress() {
        // fromCallable defers the asset read and parse until subscription and repeats them on
        // every subscription. An IOException or a JSON error reaches the subscriber as onError
        // instead of being thrown to the caller.
        return Observable.fromCallable(new Callable<List<BasicAddress>>() {
            @Override
            public List<BasicAddress> call() throws Exception {
                // try-with-resources closes the reader, and the asset stream under it, whether
                // parsing succeeds or fails. The file is decoded as UTF-8 whatever the device
                // default is.
                try (Reader reader = new InputStreamReader(context.getAssets().open("regions.json"), StandardCharsets.UTF_8)) {
                    // The anonymous TypeToken subclass keeps the generic List<BasicAddress> type
                    // at runtime, which List.class alone cannot. An empty file makes Gson return
                    // null, and that null is emitted as the value.
                    return new Gson().fromJson(reader, new TypeToken<List<BasicAddress>>() {
                    }.getType());
                }
            }
        });
    }

    // shop pay, privileges and partners
    public Observable<Response<AlipayReq>> handleBuy(int userId, String money, int bid, int paytype, String point) {
        // money and point travel as Strings, so no number formatting or rounding happens here; the
        // caller decides their text form.
        return api.handleBuy(userId, money, bid, paytype, point);
    }

    public Observable<Response> validPsword(int userId, String payPwd) {
        return api.validPsword(userId, payPwd);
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

    /**
     * The only call that takes a free-form map. Key names and value types are not checked at
     * compile time, unlike every other method.
     */
    public Observable<Response> addApplyFor(Map<String, Object> params) {
        return api.addApplyFor(params);
    }

    // cart and orders
    public Observable<Response<Shoppingcar>> requestShoppingcar(int userId, int page) {
        return api.requestShoppingcar(userId, page);
    }

    public Observable<Response> updateCarQtyMore(int userId, String idQtys) {
        // The several cart items and their quantities are packed into one String by the caller.
        // That format is shared only by the caller and the backend.
        return api.updateCarQtyMore(userId, idQtys);
    }

    public Observable<Response> deleteShoppingCar(int userId, String ids) {
        return api.deleteShoppingCar(userId, ids);
    }

    public Observable<Response<String>> getDeskey(int userId, String ids) {
        // The String payload has the same type as the deskey that getOrderDetail and addOrder
        // take. This class does not link those calls, so callers must carry the value between
        // them.
        return api.getDeskey(userId, ids);
    }

    public Observable<Response<OrderDetail>> getOrderDetail(int userId, String deskey) {
        return api.getOrderDetail(userId, deskey);
    }

    public Observable<Response<String>> addOrder(int userId, String deskey, int paytype, String recvName, String phone, String address, String shops) {
        return api.addOrder(userId, deskey, paytype, recvName, phone, address, shops);
    }

    public Observable<Response<AlipayReq>> payOrder(int userId, String ordercodes, int paytype, String payPwd) {
        // ordercodes is a single String even though it may name several orders; any joining is
        // done by the caller.
        return api.payOrder(userId, ordercodes, paytype, payPwd);
    }

    public Observable<Response<Order>> requestOrders(int userId, int status, int page) {
        return api.requestOrders(userId, status, page);
    }

    public Observable<Response<Order.PageInfoBean.ListBean>> requestOrder(int userId, String ordercode) {
        return api.requestOrder(userId, ordercode);
    }


    // home, shops and products
    public Observable<Response<HomeBean>> homeIndex() {
        return api.homeIndex();
    }

    public Observable<Response<List<HomeBean.BBusinessVosBean>>> searchBusiness(String keywords, int cid, int sort) {
        return api.searchBusiness(keywords, cid, sort);
    }

    public Observable<Response<BusinessDetail>> getBusniessInfo(Integer userId, int bid) {
        // userId is boxed here and in productDetail, unlike the plain int used elsewhere, so null
        // can be passed through to the service.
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
        // target is a String for both kinds, so a shop id must be turned into text by the caller.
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

    public Observable<Response<String>> buyNow(int userId, String pcode, int qty, String spec) {
        return api.buyNow(userId, pcode, qty, spec);
    }

    // business center and settle-in
    public Observable<Response<BusinessCenter>> getBusinessCenter(int userId) {
        return api.getBusinessCenter(userId);
    }

    public Observable<Response<SettleChoices>> getSettleChoices() {
        return api.getSettleChoices();
    }

    public Observable<Response<BusinessApply>> getBusinessApply(int userId) {
        return api.getBusinessApply(userId);
    }

    public Observable<Response<BusinessApply>> uploadBusinessPic(int userId, String kind, String pic) {
        // The picture is sent as a String argument, not as a file part, so the caller must already
        // have it in text form.
        return api.uploadBusinessPic(userId, kind, pic);
    }

    public Observable<Response<BusinessApply>> applyBusiness(int userId, String busname, String bak1, String phone,
                                                             String ownerphone, String settledidentity, String classify,
                                                             String saletype, String province, String city, String area,
                                                             String address) {
        // The twelve values are passed positionally. Ten of them are adjacent Strings, so a
        // swapped pair compiles without warning.
        return api.applyBusiness(userId, busname, bak1, phone, ownerphone, settledidentity, classify, saletype,
                province, city, area, address);
    }

    // mine tab
    public Observable<Response<User>> updateInfo(int userId, String nickname, int sex) {
        return api.updateInfo(userId, nickname, sex);
    }

    public Observable<Response<Object>> transfer(int userId, String phone, String money, String remark) {
        // The payload type is Object, so callers can rely only on the outer Response fields, not
        // on a typed result.
        return api.transfer(userId, phone, money, remark);
    }

    public Observable<Response<Object>> withdraw(int userId, int cardId, String money) {
        return api.withdraw(userId, cardId, money);
    }

    public Observable<Response<AlipayReq>> recharge(int userId, String money, int paytype) {
        // Like handleBuy and payOrder, this answers with an AlipayReq rather than a plain status.
        return api.recharge(userId, money, paytype);
    }

    public Observable<Response<List<Record>>> getRecords(int userId, String kind) {
        return api.getRecords(userId, kind);
    }

    public Observable<Response<List<User>>> getTeam(int userId) {
        return api.getTeam(userId);
    }

    public Observable<Response<List<Remark>>> getRemarks(int userId) {
        return api.getRemarks(userId);
    }

    public Observable<Response<Object>> feedback(int userId, String content) {
        return api.feedback(userId, content);
    }
}
