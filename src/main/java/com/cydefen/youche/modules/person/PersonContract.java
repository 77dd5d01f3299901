/*
 * Contract between the person screens and PersonPresenter. The presenter calls back into View with
 * a loaded user, a list or completion; the presenter side adds nothing to the base.
 */
package com.cydefen.youche.modules.person;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.User;

import java.util.List;

public interface PersonContract {

    interface View extends IBaseView {

        /**
         * Receives the freshly loaded user, which the presenter has already stored as the
         * logged-in user.
         */
        void showUser(User user);

        /** The list the screen asked for: records, team members, evaluations or bank cards. */
        void showList(List<?> items);

        /** The screen's action was accepted by the server. */
        void onDone();
    }

    interface Presenter extends IBasePresenter {

    }
}
