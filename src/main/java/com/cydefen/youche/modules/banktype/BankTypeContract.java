/*
 * The one callback the bank type presenter needs: the list of banks, unwrapped from the server's
 * Response.
 */
package com.cydefen.youche.modules.banktype;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.BankType;

import java.util.List;

public interface BankTypeContract {

    interface View extends IBaseView {

        void loadBankTypes(List<BankType> bankTypes);
    }

    interface Presenter extends IBasePresenter {

    }
}
