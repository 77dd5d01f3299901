package com.cydefen.youche.di;

import com.cydefen.youche.modules.address.AddAddressActivity;
import com.cydefen.youche.modules.address.AddressListActivity;
import com.cydefen.youche.modules.bankcard.AddBankCardActivity;
import com.cydefen.youche.modules.banktype.BankTypeActivity;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.modules.main.shoppingcar.ShoppingcarFragment;
import com.cydefen.youche.modules.minebankcard.MineBankCardActivity;
import com.cydefen.youche.modules.order.OrderListActivity;
import com.cydefen.youche.modules.order.detail.OrderDetailActivity;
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

    // addresses and bank cards
    void inject(AddressListActivity activity);

    void inject(AddAddressActivity activity);

    void inject(MineBankCardActivity activity);

    void inject(AddBankCardActivity activity);

    void inject(BankTypeActivity activity);

    // shop pay, privileges and partners

    // cart and orders
    void inject(ShoppingcarFragment fragment);

    void inject(BalanceActivity activity);

    void inject(OrderListActivity activity);

    void inject(OrderDetailActivity activity);

    // home, shops and products

    // business center and settle-in

    // mine tab
}
