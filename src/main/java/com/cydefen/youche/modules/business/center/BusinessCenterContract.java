/*
 * Pairs the business center screen with its presenter, which loads the center and hands the
 * result, possibly null, to onBusinessCenterLoaded.
 */
package com.cydefen.youche.modules.business.center;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.BusinessCenter;

public interface BusinessCenterContract {

    interface View extends IBaseView {

        /**
         * The owner's shop, or null when the user owns none.
         */
        void onBusinessCenterLoaded(BusinessCenter businessCenter);
    }

    interface Presenter extends IBasePresenter {

    }
}
