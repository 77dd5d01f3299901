/*
 * Contract for the collection screen: the view takes the products list, used for both collections
 * and footprints, and the collected shops list, each delivered separately by the presenter.
 */
package com.cydefen.youche.modules.minecollect;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.HomeBean;
import com.cydefen.youche.pojo.MineFootPrink;

import java.util.List;

public interface MineCollectContract {

    interface View extends IBaseView {

        void loadProducts(List<MineFootPrink> list);

        void loadBusiness(List<HomeBean.BBusinessVosBean> list);
    }

    interface Presenter extends IBasePresenter {

    }
}
