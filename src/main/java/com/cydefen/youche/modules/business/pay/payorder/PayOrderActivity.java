/*
 * Runs the screen where a user pays a shop. It shows the shop's name and profit scale, taken from
 * intent extras or fetched by the presenter, and the user's balance and points loaded from the
 * server. A radio group stores the chosen payment method in payType, which toPay and payForOrder
 * read when the pay action fires. The balance method first asks for a payment password, and the
 * presenter calls back payForOrder only after the server accepts it. The screen closes when a
 * PayResult arrives on RxBus or when the presenter reports success.
 */
package com.cydefen.youche.modules.business.pay.payorder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityPayOrderBinding;
import com.cydefen.youche.pojo.BusinessDetail;
import com.cydefen.youche.pojo.PayResult;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.utils.PasswordUtil;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.ToastUtil;
import com.cydefen.youche.utils.rx.RxBus;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import rx.functions.Action1;

public class PayOrderActivity extends BaseActivity<PayOrderContract.View, PayOrderPresenter> implements PayOrderContract.View {
    @Inject
    PayOrderPresenter mPresenter;
    private PayOrderViewModel viewModel;
    private ActivityPayOrderBinding mBinding;
    private int payType;
    private PasswordUtil passwordUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mPresenter is already set if the base class asks
        // createPresent for it during its own onCreate.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_order);
        processStatusBar(mBinding.title, true, true);
        viewModel = new PayOrderViewModel();
        mBinding.setViewModel(viewModel);
        Intent reqIntent = getIntent();
        passwordUtil = new PasswordUtil(this);
        // The two getStartIntent overloads lead to these two branches: the home-page intent
        // carries only bid, so shop details are fetched, while the other carries shopName and
        // scale directly.
        if (reqIntent.getBooleanExtra("isFromHomePage", false)) {
            viewModel.setBid(reqIntent.getIntExtra("bid", 0));
            mPresenter.getBusniessInfo(reqIntent.getIntExtra("bid", 0));
        } else {
            mBinding.title.setTitle(reqIntent.getStringExtra("shopName"));
            viewModel.setBid(reqIntent.getIntExtra("bid", 0));
            // A scale of 0.5 becomes 50.0 and shows as "50.0%"; a missing extra defaults to 0 and
            // shows "0.0%".
            viewModel.setProfitScale(reqIntent.getDoubleExtra("scale", 0) * 100 + "%");
        }

        // Any PayResult posted while this screen exists closes it with RESULT_OK, whatever the
        // event holds; the subscription ends at onDestroy.
        RxBus.getDefault().toObservable(PayResult.class).compose(this
                .<PayResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });

        mBinding.rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // The values match the presenter's handleBuy branches: payByWx sets 2, payByZfb
                // sets 1 and payByRest sets 4. Any other id leaves payType as it was.
                switch (checkedId) {
                    case R.id.payByWx:
                        payType = 2;
                        break;
                    case R.id.payByZfb:
                        payType = 1;
                        break;
                    case R.id.payByRest:
                        payType = 4;
                        break;

                }
            }
        });
        // Fills the balance and points shown on screen; the presenter also stores the returned
        // user through Saver.login.
        mPresenter.personalcenter(Saver.getUserId());
    }

    public void toPay(View view) {
        // payType keeps its default 0 until a radio button is checked, so 0 means no method has
        // been chosen.
        if (payType == 0) {
            showError("请选择支付方式");
        } else if (payType == 4) {
            // Balance payment waits for the password: validatePwd calls back payForOrder only when
            // the server accepts it.
            passwordUtil.showInputDialog(new PasswordUtil.OnPayPasswordInputedListener() {
                @Override
                public void onPayPasswordInputed(String payPwd) {
                    mPresenter.validatePwd(payPwd);
                }
            });
        } else {
            payForOrder();
        }
    }

    /**
     * Used for the non-home-page path; onCreate reads bid, shopName and scale from this intent.
     */
    public static Intent getStartIntent(Context context, int bid, double restMoney, double restPoint, String shopName, double scale) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("bid", bid);
        intent.putExtra("restMoney", restMoney);
        intent.putExtra("restPoint", restPoint);
        intent.putExtra("shopName", shopName);
        intent.putExtra("scale", scale);
        return intent;
    }

    /**
     * Returns the injected presenter, so it is null unless getComponent().inject has already run.
     */
    @Override
    protected PayOrderPresenter createPresent() {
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

    @Override
    public void payForOrder() {
        // payMoney and usePoint are sent as the strings the view model holds and may still be null
        // if never set.
        mPresenter.handleBuy(this, viewModel.getPayMoney(), viewModel.getBid(), payType, viewModel.getUsePoint());
    }

    @Override
    public void onPaySuccess() {
        finish();
    }

    @Override
    public void loadUser(User data) {
        // The view model's setters refresh the bound balance and points descriptions.
        viewModel.setRestMoney(data.getMoney());
        viewModel.setRestPoint(data.getPoint());
    }

    @Override
    public void loadBusinessDetail(BusinessDetail data) {
        mBinding.title.setTitle(data.getBusname());
        viewModel.setProfitScale(data.getScale() * 100 + "%");
    }

    /**
     * Carries only bid and the flag, so onCreate takes the branch that fetches the shop's name and
     * scale.
     */
    public static Intent getStartIntent(Context context, int bid, boolean isFromHomePage) {
        return new Intent(context, PayOrderActivity.class)
                .putExtra("bid", bid)
                .putExtra("isFromHomePage", isFromHomePage);
    }

}
