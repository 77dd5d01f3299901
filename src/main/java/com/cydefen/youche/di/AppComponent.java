/*
 * Declares a Dagger component, built from AppModule, that injects dependencies into each listed
 * activity and fragment. A screen passes itself to its inject overload, and Dagger sets its
 * @Inject members from the module's bindings. The @Singleton scope makes each singleton-scoped
 * binding a single shared instance per component. The overload is chosen by the argument's static
 * type.
 */
package com.cydefen.youche.di;

import com.cydefen.youche.modules.address.AddAddressActivity;
import com.cydefen.youche.modules.address.AddressListActivity;
import com.cydefen.youche.modules.bankcard.AddBankCardActivity;
import com.cydefen.youche.modules.banktype.BankTypeActivity;
import com.cydefen.youche.modules.business.center.BusinessCenterActivity;
import com.cydefen.youche.modules.enterbusinessinfo.EnterBusinessInfoActivity;
import com.cydefen.youche.modules.enterbusinessinfo.pic.BusinessPicActivity;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.modules.main.shoppingcar.ShoppingcarFragment;
import com.cydefen.youche.modules.minebankcard.MineBankCardActivity;
import com.cydefen.youche.modules.main.msg.MsgFragment;
import com.cydefen.youche.modules.msg.chat.MsgActivity;
import com.cydefen.youche.modules.msg.friend.MineFriendActivity;
import com.cydefen.youche.modules.msg.friendapply.FriendApplyActivity;
import com.cydefen.youche.modules.msg.notice.MineNoticeActivity;
import com.cydefen.youche.modules.main.mine.MineFragment;
import com.cydefen.youche.modules.person.PersonActivity;
import com.cydefen.youche.modules.business.pay.payorder.PayOrderActivity;
import com.cydefen.youche.modules.mineprivilege.MinePrivilegeActivity;
import com.cydefen.youche.modules.mineprivilege.apply.ApplyActivity;
import com.cydefen.youche.modules.payprivilege.PayPrivilegeActivity;
import com.cydefen.youche.modules.order.OrderListActivity;
import com.cydefen.youche.modules.order.detail.OrderDetailActivity;
import com.cydefen.youche.modules.business.detail.BusinessDetailActivity;
import com.cydefen.youche.modules.business.search.BusinessSearchActivity;
import com.cydefen.youche.modules.main.home.HomeFragment;
import com.cydefen.youche.modules.minecollect.MineCollectActivity;
import com.cydefen.youche.modules.product.ProductDetailActivity;
import com.cydefen.youche.modules.product.evaluate.EvaluateActivity;
import com.cydefen.youche.modules.product.search.ProdSearchActivity;
import com.cydefen.youche.modules.register.RegisterActivity;
import com.cydefen.youche.modules.shoppingcar.balance.BalanceActivity;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Injects every screen; each gets its presenter, and every presenter the one DataManager.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    // account
    void inject(RegisterActivity activity);

    void inject(LoginActivity activity);

    // messages
    void inject(MsgFragment fragment);

    /**
     * Calling again on the same instance assigns the members anew, and unscoped bindings then
     * supply new objects.
     */
    void inject(MsgActivity activity);

    void inject(FriendApplyActivity activity);

    void inject(MineNoticeActivity activity);

    void inject(MineFriendActivity activity);

    // addresses and bank cards
    void inject(AddressListActivity activity);

    void inject(AddAddressActivity activity);

    void inject(MineBankCardActivity activity);

    void inject(AddBankCardActivity activity);

    void inject(BankTypeActivity activity);

    // shop pay, privileges and partners
    void inject(PayOrderActivity activity);

    void inject(MinePrivilegeActivity activity);

    void inject(ApplyActivity activity);

    void inject(PayPrivilegeActivity activity);

    // cart and orders
    void inject(ShoppingcarFragment fragment);

    void inject(BalanceActivity activity);

    void inject(OrderListActivity activity);

    void inject(OrderDetailActivity activity);

    // home, shops and products
    void inject(HomeFragment fragment);

    /**
     * When screens are injected by the same component instance, a fragment and its host activity
     * get the same object for any singleton-scoped binding.
     */
    void inject(BusinessDetailActivity activity);

    void inject(BusinessSearchActivity activity);

    void inject(ProdSearchActivity activity);

    void inject(ProductDetailActivity activity);

    void inject(EvaluateActivity activity);

    void inject(MineCollectActivity activity);

    // business center and settle-in
    void inject(BusinessCenterActivity activity);

    void inject(EnterBusinessInfoActivity activity);

    void inject(BusinessPicActivity activity);

    // mine tab
    void inject(MineFragment fragment);

    /**
     * Declaring two methods with the same parameter type would not compile, so each screen appears
     * only once.
     */
    void inject(PersonActivity activity);
}
