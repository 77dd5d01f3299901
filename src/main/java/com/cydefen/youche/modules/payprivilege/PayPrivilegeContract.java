/*
 * Pairs the privilege purchase screen with its presenter: the view shows the privilege and the
 * user, goes on to payment after a password check, and learns of the finished purchase.
 */
package com.cydefen.youche.modules.payprivilege;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Privilege;
import com.cydefen.youche.pojo.User;

public interface PayPrivilegeContract {

    interface View extends IBaseView {

        void loadPrivilege(Privilege privilege);

        void loadUser(User user);

        void payForPrivilege();

        void onBuySuccess();
    }

    interface Presenter extends IBasePresenter {
    }
}
