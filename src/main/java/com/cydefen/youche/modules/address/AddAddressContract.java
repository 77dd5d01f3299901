/*
 * Callbacks AddAddressPresenter drives: the region tree for the picker, and the signal that the
 * server accepted the new address.
 */
package com.cydefen.youche.modules.address;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.BasicAddress;

import java.util.List;

public interface AddAddressContract {

    interface View extends IBaseView {

        void loadAddress(List<BasicAddress> basicAddresses);

        void onAddSuccess();
    }

    interface Presenter extends IBasePresenter {

    }
}
