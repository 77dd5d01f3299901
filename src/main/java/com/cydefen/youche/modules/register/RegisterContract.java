/*
 * Declares the callbacks by which the register presenter tells its screen that a code was sent or
 * that the account was created.
 */
package com.cydefen.youche.modules.register;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;

public interface RegisterContract {

    interface View extends IBaseView {

        void onValidateCodeSent();

        void onRegistSuccess();
    }

    interface Presenter extends IBasePresenter {

    }
}
