/*
 * Pairs the home view, which takes one HomeBean to show, with a presenter that adds nothing to the
 * base.
 */
package com.cydefen.youche.modules.main.home;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.HomeBean;

public interface HomeContract {

    interface View extends IBaseView {

        void loadHome(HomeBean home);
    }

    interface Presenter extends IBasePresenter {

    }
}
