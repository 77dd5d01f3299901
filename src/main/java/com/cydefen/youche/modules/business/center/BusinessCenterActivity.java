/*
 * Shows the logged-in owner's business center. onCreate asks the presenter for the center of the
 * saved user id. The presenter's callback either binds the figures through a
 * BusinessCenterViewModel or, when the center is null, replaces this screen with the settle-in
 * form. The loaded center is kept in a field so that the three detail handlers can pass its money,
 * point or frozen-point records to BusinessRecordActivity.
 */
package com.cydefen.youche.modules.business.center;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityBusinessCenterBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.modules.enterbusinessinfo.EnterBusinessInfoActivity;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.pojo.BusinessCenter;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.inject.Inject;

/**
 * The shop owner's money and points; their records open from the figures. A user who owns no
 * shop is sent on to the settle-in form.
 */
public class BusinessCenterActivity extends BaseActivity<BusinessCenterContract.View, BusinessCenterPresenter> implements BusinessCenterContract.View {
    @Inject
    BusinessCenterPresenter mPresenter;
    private ActivityBusinessCenterBinding mBinding;
    private BusinessCenter businessCenter;

    /**
     * The way in from the mine tab: a logged-out user logs in first; the screen then shows the
     * owner's shop, or opens the settle-in form (or its review state) for anyone else.
     */
    public static Intent getStartIntent(Context context) {
        // Saver is read at the moment the intent is built, so the target class follows the login
        // state at that time.
        return new Intent(context, Saver.getLoginState() ? BusinessCenterActivity.class : LoginActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter is already set when the base class
        // asks createPresent for it.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_center);
        processStatusBar(mBinding.title, true, true);
        mBinding.title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        // The request starts only after the binding exists, because the callback writes into
        // mBinding.
        mPresenter.loadBusinessCenter(Saver.getUserId());
    }

    @Override
    public void onBusinessCenterLoaded(BusinessCenter businessCenter) {
        // A null center means the user owns no shop. The activity opens the settle-in form and
        // finishes, so back does not return to an empty center.
        if (businessCenter == null) {
            startActivity(EnterBusinessInfoActivity.getStartIntent(this));
            finish();
            return;
        }
        this.businessCenter = businessCenter;
        mBinding.setViewModel(new BusinessCenterViewModel(businessCenter));
        // The scale is shown as a percentage figure: a scale of 0.05 is passed as 5.0 to the
        // business_scale string.
        mBinding.tvScale.setText(getString(R.string.business_scale, businessCenter.getScale() * 100));
    }

    /**
     * Taps before the center has loaded are ignored. The three handlers differ only in the title,
     * the row layout and the record list they hand over.
     */
    public void toMoneyDetail(View view) {
        if (businessCenter != null) {
            startActivity(BusinessRecordActivity.getStartIntent(this, R.string.business_money_detail,
                    R.layout.item_bus_money_detail, businessCenter.getMoneys()));
        }
    }

    public void toPointDetail(View view) {
        if (businessCenter != null) {
            startActivity(BusinessRecordActivity.getStartIntent(this, R.string.business_point_detail,
                    R.layout.item_bus_point_detail, businessCenter.getPoints()));
        }
    }

    public void toFreezePointDetail(View view) {
        if (businessCenter != null) {
            startActivity(BusinessRecordActivity.getStartIntent(this, R.string.business_freeze_point_detail,
                    R.layout.item_bus_freeze_point_detail, businessCenter.getFreezePoints()));
        }
    }

    @Override
    protected BusinessCenterPresenter createPresent() {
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
