/*
 * Pairs the shop search screen with its presenter, which hands the list of matching shops,
 * possibly null, to loadBusiness.
 */
package com.cydefen.youche.modules.business.search;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.HomeBean;

import java.util.List;

public interface BusinessSearchContract {

    interface View extends IBaseView {

        void loadBusiness(List<HomeBean.BBusinessVosBean> list);
    }

    interface Presenter extends IBasePresenter {

    }
}
