/*
 * Pairs the message screen's view, which adds a friend-request success callback, with its
 * presenter.
 */
package com.cydefen.youche.modules.main.msg;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;

public interface MsgContract {

    interface View extends IBaseView {

        void addFriendSuccessful();
    }

    interface Presenter extends IBasePresenter {

    }

}
