/*
 * Defines the partner application screen's view callbacks: one after the SMS code is sent, and one
 * each for the address data, the level list and a successful submission. The presenter side adds
 * nothing beyond IBasePresenter.
 */
package com.cydefen.youche.modules.mineprivilege.apply;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.BasicAddress;
import com.cydefen.youche.pojo.PartnerLevel;

import java.util.List;

public interface ApplyContract {

    interface View extends IBaseView {

        void sendValidSuccessful();

        void loadAddress(List<BasicAddress> basicAddresses);

        void applySuccessful();

        void loadPartnerLevels(List<PartnerLevel> partnerLevels);

    }

    interface Presenter extends IBasePresenter {

    }

}
