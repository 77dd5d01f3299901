/*
 * Pairs the mine view, which takes the User to show, with a presenter that adds nothing to the
 * base.
 */
package com.cydefen.youche.modules.main.mine;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.User;

public interface MineContract {

    interface View extends IBaseView {

        void showUser(User user);
    }

    interface Presenter extends IBasePresenter {

    }
}
