/*
 * Shows one order, found by the ordercode in its start intent, through a data-bound layout that
 * reads from OrderDetailViewModel. The presenter loads the order on create and again after a
 * payment: a balance payment reports back through onPaySuccess, and any PayResult posted on RxBus
 * triggers the same reload. toPay picks the pay type from the checked radio button, and for the
 * balance it first asks for the pay password.
 */
package com.cydefen.youche.modules.order.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityOrderDetailBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.Order;
import com.cydefen.youche.pojo.PayResult;
import com.cydefen.youche.utils.PasswordUtil;
import com.cydefen.youche.utils.ToastUtil;
import com.cydefen.youche.utils.rx.RxBus;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * One order: address, pay type, products and amounts; an unpaid order can be paid from here.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View, PasswordUtil.OnPayPasswordInputedListener {
    @Inject
    OrderDetailPresenter mPresenter;
    private ActivityOrderDetailBinding mBinding;
    /**
     * Bound to the layout once in onCreate. loadOrder only swaps its order, and the binding
     * refreshes from that.
     */
    private final OrderDetailViewModel viewModel = new OrderDetailViewModel();
    private String ordercode;

    public static Intent getStartIntent(Context context, String ordercode) {
        return new Intent(context, OrderDetailActivity.class).putExtra("ordercode", ordercode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        mBinding.setActivity(this);
        mBinding.setViewModel(viewModel);
        processStatusBar(mBinding.title, true, true);
        mBinding.title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        ordercode = getIntent().getStringExtra("ordercode");
        // Each PayResult posted on RxBus reloads the order until the activity is destroyed, so the
        // shown state follows the reported payment.
        RxBus.getDefault().toObservable(PayResult.class).compose(this.<PayResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<PayResult>() {
                    @Override
                    public void call(PayResult payResult) {
                        mPresenter.requestOrder(ordercode);
                    }
                });
        mPresenter.requestOrder(ordercode);
    }

    @Override
    public void loadOrder(Order.PageInfoBean.ListBean order) {
        viewModel.setOrder(order);
    }

    public void toPay() {
        // Code 2 for rbWeixin and 1 for rbZfb, both without a password. With neither checked the
        // balance is used: it needs the pay password and continues in onPayPasswordInputed with
        // code 4.
        if (mBinding.rbWeixin.isChecked()) {
            mPresenter.pay(this, ordercode, 2, null);
        } else if (mBinding.rbZfb.isChecked()) {
            mPresenter.pay(this, ordercode, 1, null);
        } else {
            new PasswordUtil(this).showInputDialog(this);
        }
    }

    @Override
    public void onPayPasswordInputed(String payPwd) {
        mPresenter.pay(this, ordercode, 4, payPwd);
    }

    @Override
    public void onPaySuccess() {
        showError("支付成功");
        // Reloads so the screen shows the order's state after the balance payment.
        mPresenter.requestOrder(ordercode);
    }

    @Override
    protected OrderDetailPresenter createPresent() {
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
