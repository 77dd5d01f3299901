package com.cydefen.youche.di;

import com.cydefen.youche.modules.business.pay.payorder.PayOrderActivity;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.modules.mineprivilege.MinePrivilegeActivity;
import com.cydefen.youche.modules.mineprivilege.apply.ApplyActivity;
import com.cydefen.youche.modules.payprivilege.PayPrivilegeActivity;
import com.cydefen.youche.modules.register.RegisterActivity;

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

    // shop pay, privileges and partners
    void inject(PayOrderActivity activity);

    void inject(MinePrivilegeActivity activity);

    void inject(ApplyActivity activity);

    void inject(PayPrivilegeActivity activity);

    // cart and orders

    // home, shops and products

    // business center and settle-in

    // mine tab
}
