/*
 * Defines the calls between the pay screen and its presenter: the view receives user and shop
 * data, is told to submit the order once the password passes, and is told when payment completes.
 */
package com.cydefen.youche.modules.business.pay.payorder;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.BusinessDetail;
import com.cydefen.youche.pojo.User;

public interface PayOrderContract {

    interface View extends IBaseView {

        void payForOrder();

        void onPaySuccess();

        void loadUser(User data);

        void loadBusinessDetail(BusinessDetail data);

    }

    interface Presenter extends IBasePresenter {
    }

}
