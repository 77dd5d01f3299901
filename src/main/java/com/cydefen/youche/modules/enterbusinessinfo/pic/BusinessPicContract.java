/*
 * Declares the single callback the picture screen gets, with the application after a load and
 * again after each upload, delivered on the main thread.
 */
package com.cydefen.youche.modules.enterbusinessinfo.pic;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.BusinessApply;

public interface BusinessPicContract {

    interface View extends IBaseView {

        /**
         * The user's application, or null when there is none.
         */
        void onApplyLoaded(BusinessApply apply);
    }

    interface Presenter extends IBasePresenter {

    }
}
