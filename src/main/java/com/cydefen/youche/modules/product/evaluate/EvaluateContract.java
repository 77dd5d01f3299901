/*
 * Declares the one callback between the evaluation list screen and its presenter, which delivers a
 * product's evaluations to loadEvaluates.
 */
package com.cydefen.youche.modules.product.evaluate;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Evaluate;

public interface EvaluateContract {

    interface View extends IBaseView {

        void loadEvaluates(Evaluate evaluate);
    }

    interface Presenter extends IBasePresenter {

    }
}
