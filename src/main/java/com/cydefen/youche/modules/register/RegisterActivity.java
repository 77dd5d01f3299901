/*
 * Sign-up screen whose layout binding gets this activity through setActivity. getValidateCode
 * checks the phone and asks the presenter for a code; on success the send button starts its
 * countdown. toRegist checks the fields in a fixed order, shows only the first problem and submits
 * all the fields when they pass. A successful registration opens the login screen and closes this
 * one.
 */
package com.cydefen.youche.modules.register;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityRegisterBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.utils.CountDownTimerUtil;
import com.cydefen.youche.utils.ToastUtil;
import com.cydefen.youche.utils.Validate;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.inject.Inject;

/**
 * Sign-up: the phone gets a verification code, then the account is created with a login and a pay
 * password and an optional inviter.
 */
public class RegisterActivity extends BaseActivity<RegisterContract.View, RegisterPresenter> implements RegisterContract.View {
    @Inject
    RegisterPresenter mPresenter;
    private ActivityRegisterBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        mBinding.setActivity(this);
        processStatusBar(mBinding.title, true, true);
        mBinding.title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
    }

    public void getValidateCode() {
        String phone = mBinding.userPhone.getText().toString().trim();
        if (!Validate.validatePhoneNum(phone)) {
            // Stops before any request, so no code is sent to an invalid number.
            showError("请输入正确的手机号码");
            return;
        }
        mPresenter.sendValid(phone);
    }

    public void toRegist() {
        String phone = mBinding.userPhone.getText().toString().trim();
        String code = mBinding.validCode.getText().toString().trim();
        // Passwords are taken untrimmed, so leading or trailing spaces stay part of them, while
        // the phone and code are trimmed.
        String password = mBinding.inputPwd.getText().toString();
        String payPwd = mBinding.payPwd.getText().toString();
        // Only the first failing check shows a message. The phone is validated again here because
        // it may have changed after the code was sent.
        if (!Validate.validatePhoneNum(phone)) {
            showError("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(code)) {
            showError("请输入验证码");
        } else if (TextUtils.isEmpty(password)) {
            showError("请输入登录密码");
        } else if (TextUtils.isEmpty(payPwd)) {
            showError("请设置支付密码");
        } else {
            // The inviter is optional; an empty box is sent as an empty string.
            mPresenter.regist(phone, code, password, payPwd, mBinding.etInviter.getText().toString().trim());
        }
    }

    public void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onValidateCodeSent() {
        // showError also serves as the toast for success messages.
        showError("验证码已发送");
        CountDownTimerUtil.startCountDown(mBinding.sendVerifyCode);
    }

    @Override
    public void onRegistSuccess() {
        showError("注册成功，请登录");
        // toLogin finishes this activity, so pressing back on the login screen does not return to
        // the filled-in form.
        toLogin();
    }

    @Override
    protected RegisterPresenter createPresent() {
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        ToastUtil.show(this, error);
    }
}
