/*
 * Collects a new bank card for the BankType passed in the start intent and submits it through
 * AddBankCardPresenter. The bank name and the region text are pushed into AddBankCardViewModel
 * from here. The region tree is requested on creation and reaches AddressUtils through
 * loadAddress. A pick comes back through onAddressSelected along with its ids. toSubmit validates
 * in order, and onAddSuccess returns RESULT_OK.
 */
package com.cydefen.youche.modules.bankcard;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityAddBankcardBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.BankType;
import com.cydefen.youche.pojo.BasicAddress;
import com.cydefen.youche.utils.AddressUtils;
import com.cydefen.youche.utils.ToastUtil;
import com.cydefen.youche.utils.Validate;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * A new bank card of the bank chosen before: holder, card number, id card, phone and the region
 * picked on the wheels.
 */
public class AddBankCardActivity extends BaseActivity<AddBankCardContract.View, AddBankCardPresenter> implements AddBankCardContract.View, AddressUtils.AddressSelectedListener {
    /**
     * Required: onCreate reads the bank type from this extra straight away.
     */
    private static final String EXTRA_BANK_TYPE = "bankType";
    @Inject
    AddBankCardPresenter mPresenter;
    private final AddBankCardViewModel viewModel = new AddBankCardViewModel();
    private BankType bankType;
    private AddressUtils addressUtils;
    /**
     * -1 until a region is picked; only provinceId is checked, since onAddressSelected sets all
     * three at once.
     */
    private int provinceId = -1;
    private int cityId = -1;
    private int areaId = -1;

    public static Intent getStartIntent(Context context, BankType bankType) {
        return new Intent(context, AddBankCardActivity.class).putExtra(EXTRA_BANK_TYPE, bankType);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate so mPresenter is set by the time the base class may call
        // createPresent.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        ActivityAddBankcardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bankcard);
        bankType = (BankType) getIntent().getSerializableExtra(EXTRA_BANK_TYPE);
        // Set before setViewModel so the first bind already has the bank name.
        viewModel.setBankName(bankType.getBankname());
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        processStatusBar(binding.title, true, true);
        binding.title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        addressUtils = new AddressUtils(this);
        addressUtils.setAddressSelectedListener(this);
        mPresenter.requestAddress();
    }

    public void chooseAddress() {
        addressUtils.showPopWindow(R.layout.activity_add_bankcard);
    }

    @Override
    public void onAddressSelected(String province, String city, String area, int provinceId, int cityId, int areaId) {
        // Joined with single spaces, e.g. province A, city B and area C give the text A B C, which
        // is also sent to the server as the region text.
        viewModel.setAddress(province + " " + city + " " + area);
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
    }

    public void toSubmit() {
        // Only the first failing check is shown, in form order, and the region is checked last.
        if (TextUtils.isEmpty(viewModel.getRealName())) {
            showError("请输入持卡人姓名");
        } else if (TextUtils.isEmpty(viewModel.getBankCode())) {
            showError("请输入银行卡号");
        } else if (TextUtils.isEmpty(viewModel.getIdentityCode())) {
            showError("请输入身份证号");
        } else if (!Validate.validatePhoneNum(viewModel.getPhoneNumber())) {
            showError("请输入正确的手机号码");
        } else if (provinceId == -1) {
            showError("请选择开户地区");
        } else {
            // The bank is identified by the id of the BankType from the start intent; the view
            // model itself goes to the presenter, which trims the typed fields.
            mPresenter.addBankCard(bankType.getId(), viewModel, provinceId, cityId, areaId);
        }
    }

    @Override
    public void loadAddress(List<BasicAddress> basicAddresses) {
        addressUtils.init(basicAddresses);
    }

    @Override
    public void onAddSuccess() {
        showError("添加成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected AddBankCardPresenter createPresent() {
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
