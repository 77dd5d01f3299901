/*
 * Contract between the bank-card screen and its presenter: the view receives the loaded card list,
 * and the presenter adds nothing beyond the base contract.
 */
package com.cydefen.youche.modules.minebankcard;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.BankCard;

import java.util.List;

public interface MineBankCardContract {

    interface View extends IBaseView {

        void loadBankCards(List<BankCard> bankCards);
    }

    interface Presenter extends IBasePresenter {

    }
}
