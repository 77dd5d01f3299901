/*
 * Shows the logged-in user's account details through data binding. onCreate binds the layout and
 * title and asks the presenter for the user, and showUser hands the answer to the binding as its
 * view model.
 */
package com.cydefen.youche.modules.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cydefen.youche.R;
import com.cydefen.youche.databinding.ActivityAccountSafeBinding;
import com.cydefen.youche.pojo.User;

/**
 * The account safety screen: the account the user is logged in with.
 */
public class AccountSafeActivity extends PersonActivity {
    private ActivityAccountSafeBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_safe);
        initTitle(mBinding.title);
        // Nothing is bound until this answer comes back.
        mPresenter.loadUser();
    }

    @Override
    public void showUser(User user) {
        mBinding.setViewModel(user);
    }
}
