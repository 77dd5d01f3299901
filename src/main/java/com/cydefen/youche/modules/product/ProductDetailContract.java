/*
 * Declares the calls between the product detail screen and its presenter. The presenter pushes the
 * product, its evaluations, the collect state, a cart confirmation and a checkout key to the view.
 */
package com.cydefen.youche.modules.product;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Evaluate;
import com.cydefen.youche.pojo.ProductDetail;

public interface ProductDetailContract {

    interface View extends IBaseView {

        void loadProduct(ProductDetail product);

        void loadEvaluates(Evaluate evaluate);

        void onCollectChanged(boolean collected);

        void onAddedToShoppingcar();

        void toBalance(String deskey);
    }

    interface Presenter extends IBasePresenter {

    }
}
