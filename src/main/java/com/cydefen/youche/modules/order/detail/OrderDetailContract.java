/*
 * Pairs the order detail screen with its presenter: the view gets the loaded order through
 * loadOrder and hears of a finished balance payment through onPaySuccess.
 */
package com.cydefen.youche.modules.order.detail;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Order;

public interface OrderDetailContract {

    interface View extends IBaseView {

        void loadOrder(Order.PageInfoBean.ListBean order);

        /**
         * The order was paid from the balance.
         */
        void onPaySuccess();
    }

    interface Presenter extends IBasePresenter {
    }
}
