/*
 * Pairs the cart screen's view callbacks (loaded cart, finished delete, and the string handed to
 * checkout) with a presenter type that adds nothing to IBasePresenter.
 */
package com.cydefen.youche.modules.main.shoppingcar;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Shoppingcar;

public interface ShoppingcarContract {

    interface View extends IBaseView {

        void loadShoppingcars(Shoppingcar data);
        void deleteSuccessful();
        void getDeskeySuccessful(String data);
    }

    interface Presenter extends IBasePresenter {
    }
}
