/*
 * Tops up the balance with a payment. The screen binds a view model holding the current balance
 * and the typed amount. Submit passes the amount and the chosen pay type to the presenter's
 * recharge, which starts the payment with this activity; showUser fills in the balance once
 * loaded.
 */
package com.cydefen.youche.modules.person.cashrecharge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.databinding.ActivityPersonCashRechargeBinding;
import com.cydefen.youche.modules.person.PersonActivity;
import com.cydefen.youche.pojo.User;

/**
 * Recharge: the balance is topped up by a payment through WeChat or Alipay.
 */
public class PersonCashRechargeActivity extends PersonActivity {
    private final PersonCashRechargeViewModel viewModel = new PersonCashRechargeViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPersonCashRechargeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_person_cash_recharge);
        binding.setViewModel(viewModel);
        initTitle(binding.title);
        final RadioGroup payType = (RadioGroup) findViewById(R.id.rg_payType);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Alipay button gives 1. Anything else, including no choice, gives 2, which
                // the presenter treats as WeChat.
                mPresenter.recharge(PersonCashRechargeActivity.this, viewModel.getRechargeMoney(),
                        payType.getCheckedRadioButtonId() == R.id.rb_zfb ? 1 : 2);
            }
        });
        mPresenter.loadUser();
    }

    @Override
    public void showUser(User user) {
        // Set through the view model, whose change notification refreshes the bound balance text.
        viewModel.setRestMoney(user.getMoneyStr());
    }
}
