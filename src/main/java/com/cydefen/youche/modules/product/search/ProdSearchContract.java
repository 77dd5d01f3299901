/*
 * Declares the one callback from the product search presenter to its screen, which receives each
 * search result list through loadProducts.
 */
package com.cydefen.youche.modules.product.search;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Product;

import java.util.List;

public interface ProdSearchContract {

    interface View extends IBaseView {

        void loadProducts(List<Product> list);
    }

    interface Presenter extends IBasePresenter {

    }
}
