/*
 * Pairs the privilege screen's view and presenter: the view adds only loadPrivilege, to receive
 * the list, and the presenter adds nothing beyond IBasePresenter.
 */
package com.cydefen.youche.modules.mineprivilege;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Privilege;

import java.util.List;

public interface MinePrivilegeContract {


    interface View extends IBaseView {

        void loadPrivilege(List<Privilege> privileges);

    }

    interface Presenter extends IBasePresenter {

    }

}
