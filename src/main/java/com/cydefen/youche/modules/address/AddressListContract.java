/*
 * The one callback the address list presenter needs: the user's addresses, which may be null and
 * then show as empty.
 */
package com.cydefen.youche.modules.address;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Address;

import java.util.List;

public interface AddressListContract {

    interface View extends IBaseView {

        void loadAddresses(List<Address> addresses);
    }

    interface Presenter extends IBasePresenter {

    }
}
