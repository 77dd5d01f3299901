package com.cydefen.youche.di;

import com.cydefen.youche.modules.business.detail.BusinessDetailActivity;
import com.cydefen.youche.modules.business.search.BusinessSearchActivity;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.modules.main.home.HomeFragment;
import com.cydefen.youche.modules.minecollect.MineCollectActivity;
import com.cydefen.youche.modules.product.ProductDetailActivity;
import com.cydefen.youche.modules.product.evaluate.EvaluateActivity;
import com.cydefen.youche.modules.product.search.ProdSearchActivity;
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
    void inject(HomeFragment fragment);

    void inject(BusinessDetailActivity activity);

    void inject(BusinessSearchActivity activity);

    void inject(ProdSearchActivity activity);

    void inject(ProductDetailActivity activity);

    void inject(EvaluateActivity activity);

    void inject(MineCollectActivity activity);

    // business center and settle-in

    // mine tab
}
