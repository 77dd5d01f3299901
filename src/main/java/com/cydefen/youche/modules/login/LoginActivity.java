/*
 * Logs the user in. The log-in button checks that both fields hold text and passes them to the
 * presenter, which stores the user through Saver before calling onLoginSuccess. The screen then
 * returns RESULT_OK to whoever started it and closes. The register link replaces this screen with
 * the register screen rather than opening on top of it.
 */
package com.cydefen.youche.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.modules.register.RegisterActivity;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.inject.Inject;

/**
 * Log-in with phone and password; the user is kept by Saver and the screen returns.
 */
public class LoginActivity extends BaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {
    @Inject
    LoginPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so mPresenter exists when createPresent returns
        // it.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        processStatusBar(titleBar, true, true);
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        final EditText phone = (EditText) findViewById(R.id.userPhone);
        final EditText password = (EditText) findViewById(R.id.inputPwd);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked: a phone made only of spaces passes here and is sent,
                // after trimming, as an empty string.
                if (TextUtils.isEmpty(phone.getText()) || TextUtils.isEmpty(password.getText())) {
                    showError("请输入手机号码和密码");
                } else {
                    // The phone is trimmed, but the password is sent exactly as typed, spaces
                    // included.
                    mPresenter.login(phone.getText().toString().trim(), password.getText().toString());
                }
            }
        });
        findViewById(R.id.toRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                // Finishes this screen so that going back from the register screen does not return
                // to the log-in screen.
                finish();
            }
        });
    }

    @Override
    public void onLoginSuccess(User user) {
        // LoginPresenter has already saved the user by now, so the caller can read the logged-in
        // state as soon as it sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected LoginPresenter createPresent() {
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
