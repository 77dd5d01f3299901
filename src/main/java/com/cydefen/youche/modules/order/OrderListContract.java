/*
 * Pairs the order list screen with its presenter; each page of orders reaches the view through
 * loadOrders.
 */
package com.cydefen.youche.modules.order;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Order;

public interface OrderListContract {

    interface View extends IBaseView {

        void loadOrders(Order order);
    }

    interface Presenter extends IBasePresenter {
    }
}
