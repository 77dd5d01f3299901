/*
 * Contract for the friend-request screen: the view receives the request list and is told when an
 * acceptance succeeded, so it can confirm and reload.
 */
package com.cydefen.youche.modules.msg.friendapply;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.FriendApply;

import java.util.List;

public interface FriendApplyContract {

    interface View extends IBaseView {

        void showApplies(List<FriendApply> applies);

        void agreeSuccessful();
    }

    interface Presenter extends IBasePresenter {

    }
}
