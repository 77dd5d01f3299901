/*
 * Pairs the shop screen with its presenter, which delivers the loaded shop to loadBusiness and the
 * result of a collect request to onCollectChanged.
 */
package com.cydefen.youche.modules.business.detail;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.BusinessDetail;

public interface BusinessDetailContract {

    interface View extends IBaseView {

        void loadBusiness(BusinessDetail business);

        void onCollectChanged(boolean collected);
    }

    interface Presenter extends IBasePresenter {

    }
}
