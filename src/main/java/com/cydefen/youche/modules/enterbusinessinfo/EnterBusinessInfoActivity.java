/*
 * Runs the settle-in form. onCreate loads the server's choice lists and the region data, and every
 * onResume reloads the user's application, which also refreshes the picture count after the
 * picture screen. Choices from the dialogs and the region picker are written into one
 * EnterBusinessInfoViewModel. submit checks it field by field before the presenter sends it, and
 * the reply goes back through onApplyLoaded, which locks the form when the status is 1.
 */
package com.cydefen.youche.modules.enterbusinessinfo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityEnterBusinessInfoBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.modules.enterbusinessinfo.pic.BusinessPicActivity;
import com.cydefen.youche.pojo.BasicAddress;
import com.cydefen.youche.pojo.BusinessApply;
import com.cydefen.youche.pojo.SettleChoices;
import com.cydefen.youche.utils.AddressUtils;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.ToastUtil;
import com.cydefen.youche.utils.Validate;
import com.drasarix.recyclerview.adapter.BR;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * The settle-in form: the shop's details, the choices the server offers and the company's region;
 * once submitted the application is under review and the form only shows it.
 */
public class EnterBusinessInfoActivity extends BaseActivity<EnterBusinessInfoContract.View, EnterBusinessInfoPresenter> implements EnterBusinessInfoContract.View {
    @Inject
    EnterBusinessInfoPresenter mPresenter;
    private ActivityEnterBusinessInfoBinding mBinding;
    /**
     * Created once with the activity and bound in onCreate. The dialogs, the region picker and the
     * loaded application all write into this same instance.
     */
    private final EnterBusinessInfoViewModel viewModel = new EnterBusinessInfoViewModel();
    /**
     * Null until onChoicesLoaded, so the three choose buttons do nothing before then.
     */
    private SettleChoices choices;
    private AddressUtils addressUtils;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, EnterBusinessInfoActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_enter_business_info);
        mBinding.setViewModel(viewModel);
        processStatusBar(mBinding.title, true, true);
        mBinding.title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                submit();
            }
        });
        addressUtils = new AddressUtils(this);
        addressUtils.setAddressSelectedListener(new AddressUtils.AddressSelectedListener() {
            @Override
            public void onAddressSelected(String province, String city, String area, int provinceId, int cityId, int areaId) {
                viewModel.setCompanyAddress(province, city, area);
            }
        });
        mPresenter.loadChoices();
        mPresenter.loadAddress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once, so the status and picture count follow
        // changes made on other screens.
        mPresenter.loadApply(Saver.getUserId());
    }

    public void chooseIdentity(View view) {
        // Each chooser passes the binding id of the view model property it fills, so one dialog
        // routine serves all three.
        choose(choices == null ? null : choices.getIdentities(), BR.settledidentityDesc);
    }

    public void chooseClassify(View view) {
        choose(choices == null ? null : choices.getClasses(), BR.shopClassify);
    }

    public void chooseSaleType(View view) {
        choose(choices == null ? null : choices.getSaleTypes(), BR.saleType);
    }

    /**
     * A null list shows no dialog. The text of the tapped item is stored under the given field id.
     */
    private void choose(final List<String> items, final int field) {
        if (items != null) {
            new AlertDialog.Builder(this).setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    viewModel.choose(field, items.get(which));
                }
            }).show();
        }
    }

    public void chooseArea(View view) {
        // Passes the layout id that this activity set as its content.
        addressUtils.showPopWindow(R.layout.activity_enter_business_info);
    }

    public void toPictures(View view) {
        startActivity(BusinessPicActivity.getStartIntent(this));
    }

    /**
     * The checks run in form order and only the first failing one is shown. A region counts as
     * chosen once companyAddress is no longer null.
     */
    private void submit() {
        if (TextUtils.isEmpty(viewModel.getShopName())) {
            showError("请输入店铺名称");
        } else if (!Validate.validatePhoneNum(viewModel.getShopPhone())) {
            showError("请输入正确的店铺电话");
        } else if (!Validate.validatePhoneNum(viewModel.getOwnerPhone())) {
            showError("请输入正确的手机号码");
        } else if (viewModel.getSettledidentityDesc() == null) {
            showError("请选择入驻身份");
        } else if (viewModel.getShopClassify() == null) {
            showError("请选择店铺分类");
        } else if (viewModel.getSaleType() == null) {
            showError("请选择经营类型");
        } else if (viewModel.getCompanyAddress() == null) {
            showError("请选择公司所在地区");
        } else if (TextUtils.isEmpty(viewModel.getAddressDetail())) {
            showError("请输入详细地址");
        } else {
            // The whole view model is sent, and the reply comes back through onApplySubmitted.
            mPresenter.apply(Saver.getUserId(), viewModel);
        }
    }

    @Override
    public void onChoicesLoaded(SettleChoices choices) {
        this.choices = choices;
    }

    @Override
    public void onAddressLoaded(List<BasicAddress> addresses) {
        addressUtils.init(addresses);
    }

    @Override
    public void onApplyLoaded(BusinessApply apply) {
        // Null means there is no application, so the form stays as it is and remains editable.
        if (apply == null) {
            return;
        }
        // The picture count is shown for any status; for example, 3 pictures pass 3 to
        // settle_pics_count.
        viewModel.setBak3Desc(getString(R.string.settle_pics_count, apply.getPics().size()));
        // Only status 1 fills and locks the form: the title shows the status name, the right-hand
        // title text is removed and every input is disabled.
        if (apply.getStatus() == 1) {
            viewModel.fill(apply);
            mBinding.title.setTitle(getString(R.string.settle_title_status, apply.getStatusname()));
            mBinding.title.setRightText(null);
            for (View view : new View[]{mBinding.shopName, mBinding.shopDesc, mBinding.shopPhone, mBinding.ownerPhone,
                    mBinding.settledidentity, mBinding.classifyType, mBinding.shopType, mBinding.companyArea, mBinding.addressDetail}) {
                view.setEnabled(false);
            }
        }
    }

    @Override
    public void onApplySubmitted(BusinessApply apply) {
        showError("提交成功，请等待审核");
        // The submitted application takes the same path as a loaded one, so a status-1 reply locks
        // the form at once.
        onApplyLoaded(apply);
    }

    @Override
    protected EnterBusinessInfoPresenter createPresent() {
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
