/*
 * Declares the callbacks the settle-in form screen gets from its presenter: the server's choice
 * lists, the address list, the stored application and the submitted one. The presenter delivers
 * each of them on the main thread.
 */
package com.cydefen.youche.modules.enterbusinessinfo;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.BasicAddress;
import com.cydefen.youche.pojo.BusinessApply;
import com.cydefen.youche.pojo.SettleChoices;

import java.util.List;

public interface EnterBusinessInfoContract {

    interface View extends IBaseView {

        void onChoicesLoaded(SettleChoices choices);

        void onAddressLoaded(List<BasicAddress> addresses);

        /**
         * The user's application, or null when there is none.
         */
        void onApplyLoaded(BusinessApply apply);

        void onApplySubmitted(BusinessApply apply);
    }

    interface Presenter extends IBasePresenter {

    }
}
