/*
 * Contract for the friends screen: the view receives the loaded friends, and the presenter adds
 * nothing beyond the base contract.
 */
package com.cydefen.youche.modules.msg.friend;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.User;

import java.util.List;

public interface MineFriendContract {

    interface View extends IBaseView {

        void showFriends(List<User> friends);
    }

    interface Presenter extends IBasePresenter {

    }
}
