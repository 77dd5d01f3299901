/*
 * Collects a new receiving address and hands it to AddAddressPresenter. On creation it asks the
 * presenter for the region tree, which arrives through loadAddress and feeds AddressUtils. A pick
 * on the wheels calls back onAddressSelected, which fills the region labels and ids. commit checks
 * the form in order and, once every check passes, sends it all to the presenter, whose success
 * ends in onAddSuccess returning RESULT_OK.
 */
package com.cydefen.youche.modules.address;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityAddAddressBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.BasicAddress;
import com.cydefen.youche.utils.AddressUtils;
import com.cydefen.youche.utils.ToastUtil;
import com.cydefen.youche.utils.Validate;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * A new receiving address: receiver, phone, the region picked on the wheels and the street detail.
 */
public class AddAddressActivity extends BaseActivity<AddAddressContract.View, AddAddressPresenter> implements AddAddressContract.View, AddressUtils.AddressSelectedListener {
    @Inject
    AddAddressPresenter mPresenter;
    private ActivityAddAddressBinding mBinding;
    private AddressUtils addressUtils;
    /**
     * -1 means no region is picked yet; commit tests only provinceId, since onAddressSelected
     * always sets all three together.
     */
    private int provinceId = -1;
    private int cityId = -1;
    private int areaId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate so mPresenter is already set whenever the base class
        // calls createPresent.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        mBinding.setActivity(this);
        processStatusBar(mBinding.title, true, true);
        mBinding.title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        addressUtils = new AddressUtils(this);
        addressUtils.setAddressSelectedListener(this);
        mPresenter.requestAddress();
    }

    public void selectCity() {
        // Passes this screen's layout id to the picker; the wheels get their data only from
        // loadAddress.
        addressUtils.showPopWindow(R.layout.activity_add_address);
    }

    @Override
    public void onAddressSelected(String province, String city, String area, int provinceId, int cityId, int areaId) {
        mBinding.tvProvince.setText(province);
        mBinding.tvCity.setText(city);
        mBinding.tvArea.setText(area);
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
    }

    public void commit() {
        String receiver = mBinding.etReceiver.getText().toString().trim();
        String phone = mBinding.etPhone.getText().toString().trim();
        String detail = mBinding.etAddressDetail.getText().toString().trim();
        // Checks run in form order and only the first failure is shown, e.g. an empty receiver
        // hides a bad phone number.
        if (TextUtils.isEmpty(receiver)) {
            showError("请输入收货人姓名");
        } else if (!Validate.validatePhoneNum(phone)) {
            showError("请输入正确的手机号码");
        } else if (provinceId == -1) {
            showError("请选择所在地区");
        } else if (TextUtils.isEmpty(detail)) {
            showError("请输入详细地址");
        } else {
            // Region names are read back from the labels onAddressSelected set, so they always
            // match the ids stored with them.
            mPresenter.addAddress(receiver, phone, mBinding.tvProvince.getText().toString(), mBinding.tvCity.getText().toString(),
                    mBinding.tvArea.getText().toString(), provinceId, cityId, areaId, detail);
        }
    }

    @Override
    public void loadAddress(List<BasicAddress> basicAddresses) {
        addressUtils.init(basicAddresses);
    }

    @Override
    public void onAddSuccess() {
        // The toast is shown before finish; RESULT_OK lets a caller that started this for a result
        // know an address was added.
        showError("添加成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected AddAddressPresenter createPresent() {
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
