/*
 * Shows one privilege, picked by the privilegeId in the start intent, next to the user's balance,
 * and buys it in steps through the presenter. Tapping payOrder opens the pay password dialog. A
 * successful validatePwd calls payForPrivilege, which starts buyPrivilege, and its success calls
 * onBuySuccess, which returns RESULT_OK and closes the screen. Both the privilege and the user are
 * requested at the end of onCreate.
 */
package com.cydefen.youche.modules.payprivilege;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.Privilege;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.utils.PasswordUtil;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.inject.Inject;

/**
 * Buys one privilege with the balance, after the pay password is checked.
 */
public class PayPrivilegeActivity extends BaseActivity<PayPrivilegeContract.View, PayPrivilegePresenter> implements PayPrivilegeContract.View {
    @Inject
    PayPrivilegePresenter mPresenter;
    /**
     * 0 when the intent has none; the privilege fields are then filled only if the server lists a
     * privilege with id 0.
     */
    private int privilegeId;
    private PasswordUtil passwordUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_privilege);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        processStatusBar(titleBar, true, true);
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        // One dialog helper for the activity, reused on every tap of payOrder.
        passwordUtil = new PasswordUtil(this);
        privilegeId = getIntent().getIntExtra("privilegeId", 0);
        findViewById(R.id.payOrder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordUtil.showInputDialog(new PasswordUtil.OnPayPasswordInputedListener() {
                    @Override
                    public void onPayPasswordInputed(String payPwd) {
                        // Nothing is bought here: the password only goes to validation, and buying
                        // follows in payForPrivilege.
                        mPresenter.validatePwd(payPwd);
                    }
                });
            }
        });
        mPresenter.loadPrivilege(privilegeId);
        mPresenter.personalcenter(Saver.getUserId());
    }

    public static Intent getStartIntent(Context context, int privilegeId) {
        return new Intent(context, PayPrivilegeActivity.class).putExtra("privilegeId", privilegeId);
    }

    /**
     * Called once for each matching privilege; with no match the fields keep their layout text.
     */
    @Override
    public void loadPrivilege(Privilege privilege) {
        ((TextView) findViewById(R.id.name)).setText(privilege.getLevelname());
        ((TextView) findViewById(R.id.money)).setText(getString(R.string.price, privilege.getPrice()));
        ((TextView) findViewById(R.id.remark)).setText(privilege.getRemark());
    }

    @Override
    public void loadUser(User user) {
        ((TextView) findViewById(R.id.account)).setText(getString(R.string.rest_money, user.getMoneyStr()));
    }

    @Override
    public void payForPrivilege() {
        // The presenter calls this only after the password check succeeded.
        mPresenter.buyPrivilege(privilegeId);
    }

    @Override
    public void onBuySuccess() {
        showError(getString(R.string.buy_success));
        // RESULT_OK tells a caller that used startActivityForResult that the purchase went
        // through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected PayPrivilegePresenter createPresent() {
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
