/*
 * Shows the user's account through a data-bound layout, using the presenter and title setup from
 * PersonActivity. llLeft closes the screen and llRight opens AccountPointActivity. The user is
 * requested through loadUser on create and comes back in showUser.
 */
package com.cydefen.youche.modules.person;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.databinding.ActivityAccountBinding;
import com.cydefen.youche.pojo.User;

import java.util.Locale;

/**
 * The user's account: the balance and the frozen money, leading to the points account.
 */
public class AccountActivity extends PersonActivity {
    private ActivityAccountBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        initTitle(mBinding.titleBar);
        mBinding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AccountActivity.this, AccountPointActivity.class));
            }
        });
        mPresenter.loadUser();
    }

    @Override
    public void showUser(User user) {
        mBinding.setUser(user);
        // The frozen money is formatted here to two decimals, so 12.5 becomes 12.50, and then
        // placed into the mine_freeze_money string.
        mBinding.freezeMoney.setText(getString(R.string.mine_freeze_money, String.format(Locale.CHINA, "%.2f", user.getFreezemoney())));
    }
}
