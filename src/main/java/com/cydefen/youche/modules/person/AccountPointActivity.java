/*
 * Shows the logged-in user's points with two decimals, with a way back and a way to the point
 * records. onCreate binds the layout and wires the left block to close the screen. It wires the
 * right block to open MineListActivity with the POINT kind, then asks the presenter for the user.
 * The answer arrives later in showUser.
 */
package com.cydefen.youche.modules.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.databinding.ActivityAccountPointBinding;
import com.cydefen.youche.pojo.User;

import java.util.Locale;

/**
 * The user's points, leading to the point records.
 */
public class AccountPointActivity extends PersonActivity {
    private ActivityAccountPointBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_point);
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
                startActivity(MineListActivity.getStartIntent(AccountPointActivity.this, MineListActivity.POINT));
            }
        });
        // This is called after the listeners are set. showUser runs on the main thread once the
        // server answers; a server error only shows a toast.
        mPresenter.loadUser();
    }

    @Override
    public void showUser(User user) {
        mBinding.setUser(user);
        // Locale.CHINA keeps a dot as the decimal separator whatever the device locale, so a point
        // value of 12.5 shows as 12.50.
        mBinding.money.setText(String.format(Locale.CHINA, "%.2f", user.getPoint()));
    }
}
