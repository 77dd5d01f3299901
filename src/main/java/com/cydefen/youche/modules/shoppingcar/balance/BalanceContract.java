/*
 * Declares the two roles of the balance checkout screen: the view shows the order preview and is
 * told when a payment ends without a further step.
 */
package com.cydefen.youche.modules.shoppingcar.balance;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.OrderDetail;

public interface BalanceContract {

    interface View extends IBaseView {

        void loadOrderDetail(OrderDetail orderDetail);

        /**
         * The orders were paid from the balance.
         */
        void onPaySuccess();
    }

    interface Presenter extends IBasePresenter {
    }
}
