/*
 * Sends money from the user's balance to another account named by its phone. showUser shows the
 * avatar and the current balance. Submit checks the phone with Validate, then passes the trimmed
 * phone, amount and remark to the presenter; onDone toasts and closes once the server accepts.
 */
package com.cydefen.youche.modules.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.databinding.ActivityTransferBinding;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.utils.DataBindingProperty;
import com.cydefen.youche.utils.Validate;

/**
 * Transfer: money from the balance to another account, named by its phone, with a remark.
 */
public class TransferActivity extends PersonActivity {
    private ActivityTransferBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_transfer);
        initTitle(mBinding.title);
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = mBinding.account.getText().toString().trim();
                // Only the phone is checked here; the amount and remark are passed on unchecked,
                // even when empty.
                if (!Validate.validatePhoneNum(phone)) {
                    showError("请输入正确的手机号码");
                } else {
                    mPresenter.transfer(phone, mBinding.outputMoney.getText().toString().trim(),
                            mBinding.remark.getText().toString().trim());
                }
            }
        });
        mPresenter.loadUser();
    }

    @Override
    public void showUser(User user) {
        // The avatar is loaded from the user's head URL through the shared binding helper.
        DataBindingProperty.setImageScr(mBinding.userHead, user.getHeadurl());
        // The balance string is inserted into the mine_transfer_desc text.
        mBinding.outputDesc.setText(getString(R.string.mine_transfer_desc, user.getMoneyStr()));
    }

    @Override
    public void onDone() {
        showError(getString(R.string.mine_done));
        finish();
    }
}
