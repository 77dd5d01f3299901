/*
 * Declares the single callback the log-in screen gets once the server has accepted the phone and
 * password.
 */
package com.cydefen.youche.modules.login;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.User;

public interface LoginContract {

    interface View extends IBaseView {

        void onLoginSuccess(User user);
    }

    interface Presenter extends IBasePresenter {

    }
}
