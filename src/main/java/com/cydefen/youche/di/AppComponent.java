package com.cydefen.youche.di;

import com.cydefen.youche.modules.business.center.BusinessCenterActivity;
import com.cydefen.youche.modules.enterbusinessinfo.EnterBusinessInfoActivity;
import com.cydefen.youche.modules.enterbusinessinfo.pic.BusinessPicActivity;
import com.cydefen.youche.modules.login.LoginActivity;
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

    // cart and orders

    // home, shops and products

    // business center and settle-in
    void inject(BusinessCenterActivity activity);

    void inject(EnterBusinessInfoActivity activity);

    void inject(BusinessPicActivity activity);

    // mine tab
}
