/*
 * Checkout screen. onCreate wires the layout, the per-shop adapter and a pay-result subscription,
 * then asks the presenter for the order detail of the deskey extra. loadOrderDetail stores the
 * detail, shows the address and rows, and computes the totals. Points typed into a row are written
 * into that row's data, and the totals are recomputed each time. commitOrder requires an address
 * and asks for the pay password only for pay type 4. It then passes the deskey, pay type, address,
 * shop rows and password to the presenter, which reports through onPaySuccess or showError.
 */
package com.cydefen.youche.modules.shoppingcar.balance;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.FullyLinearLayoutManager;
import com.cydefen.youche.customview.recyclerview.BaseUltimateViewAdapter;
import com.cydefen.youche.customview.recyclerview.DatabindingUltimateViewHolder;
import com.cydefen.youche.databinding.ActivityBalanceBinding;
import com.cydefen.youche.databinding.ItemOrderDetailBusinessBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.modules.address.AddressListActivity;
import com.cydefen.youche.pojo.Address;
import com.cydefen.youche.pojo.OrderDetail;
import com.cydefen.youche.pojo.PayResult;
import com.cydefen.youche.utils.PasswordUtil;
import com.cydefen.youche.utils.ToastUtil;
import com.cydefen.youche.utils.rx.RxBus;
import com.cydefen.youche.wxapi.WXPayEntryActivity;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Checkout of the cart products a key names: the address, the pay type, each shop's products with
 * a remark and the points to use, and the totals. Submitting makes the orders and pays them.
 */
public class BalanceActivity extends BaseActivity<BalanceContract.View, BalancePresenter> implements BalanceContract.View, PasswordUtil.OnPayPasswordInputedListener {
    @Inject
    BalancePresenter mPresenter;
    private ActivityBalanceBinding mBinding;
    private final ShopAdapter adapter = new ShopAdapter();
    /**
     * Request code that ties onActivityResult to the address picker.
     */
    private static final int CHOOSE_ADDRESS = 1;
    /**
     * Null until loadOrderDetail runs; the totals, the adapter's rest-point label and pay all read
     * it.
     */
    private OrderDetail.MapBean detail;
    /**
     * The address the order ships to: first the detail's address, then whatever the picker
     * returns. A null value blocks commitOrder.
     */
    private Address address;

    public static Intent getStartIntent(Context context, String deskey) {
        return new Intent(context, BalanceActivity.class).putExtra("deskey", deskey);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_balance);
        mBinding.setActivity(this);
        processStatusBar(mBinding.title, true, true);
        mBinding.title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        mBinding.prodList.setLayoutManager(new FullyLinearLayoutManager(this));
        mBinding.prodList.setAdapter(adapter);
        // WeChat and Alipay answer through the bus; paid or not, the orders are in the order list.
        RxBus.getDefault().toObservable(PayResult.class).compose(this.<PayResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<PayResult>() {
                    @Override
                    public void call(PayResult payResult) {
                        finish();
                    }
                });
        mPresenter.getOrderDetail(getIntent().getStringExtra("deskey"));
    }

    @Override
    public void loadOrderDetail(OrderDetail orderDetail) {
        detail = orderDetail.getMap();
        // The detail's address may be null, in which case the add-address prompt shows instead of
        // the receiver block.
        showAddress(detail.getAddress());
        adapter.setData(detail.getPayVos());
        showTotals();
    }

    private void showAddress(Address chosen) {
        address = chosen;
        mBinding.llRecvUser.setVisibility(address != null ? View.VISIBLE : View.GONE);
        mBinding.toAddRecv.setVisibility(address != null ? View.GONE : View.VISIBLE);
        if (address != null) {
            mBinding.recvName.setText(address.getReceivedname());
            mBinding.recvPhone.setText(address.getReceivedphone());
            mBinding.locationDetail.setText(address.getAddressdetail());
        }
    }

    private void showTotals() {
        double points = 0;
        // Sums the points typed in every shop row; each point takes 1 off the total, matching the
        // per-row deduction label. Example: a total of 120.00 with points 20 and 5.5 shows ¥
        // 120.00 as the product price and ¥ 94.50 in both totals.
        for (OrderDetail.MapBean.PayVosBean shop : detail.getPayVos()) {
            points += shop.getPoint();
        }
        mBinding.prodsPrice.setText(String.format(Locale.CHINA, "¥ %.2f", detail.getTotalMoney()));
        mBinding.totalMoney1.setText(String.format(Locale.CHINA, "¥ %.2f", detail.getTotalMoney() - points));
        mBinding.totalMoney2.setText(String.format(Locale.CHINA, "合计：¥ %.2f", detail.getTotalMoney() - points));
    }

    public void commitOrder() {
        if (address == null) {
            showError(getString(R.string.choose_address));
            return;
        }
        // Pay type 4, the case when neither rbWeixin nor rbZfb is checked, needs the pay password;
        // the dialog answers through onPayPasswordInputed.
        if (paytype() == 4) {
            new PasswordUtil(this).showInputDialog(this);
        } else {
            // Other pay types go straight to the presenter with a null password.
            pay(null);
        }
    }

    @Override
    public void onPayPasswordInputed(String payPwd) {
        pay(payPwd);
    }

    private void pay(String payPwd) {
        // The shop rows carry the remarks and points the user typed, because the adapter writes
        // each edit into them.
        mPresenter.commitOrder(this, getIntent().getStringExtra("deskey"), paytype(), address, detail.getPayVos(), payPwd);
    }

    private int paytype() {
        // Checked in order: rbWeixin gives 2, rbZfb gives 1, anything else gives 4.
        return mBinding.rbWeixin.isChecked() ? 2 : mBinding.rbZfb.isChecked() ? 1 : 4;
    }

    public void toChooseAddress() {
        // true is passed as the picker's second argument; the picked address comes back through
        // onActivityResult.
        startActivityForResult(AddressListActivity.getStartIntent(this, true), CHOOSE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous address in place.
        if (requestCode == CHOOSE_ADDRESS && resultCode == RESULT_OK) {
            showAddress((Address) data.getSerializableExtra(AddressListActivity.EXTRA_ADDRESS));
        }
    }

    @Override
    public void onPaySuccess() {
        // Hands over to WXPayEntryActivity with the arguments true and false, and closes the
        // checkout so back does not return to a paid order.
        startActivity(WXPayEntryActivity.getStartIntent(this, true, false));
        finish();
    }

    @Override
    protected BalancePresenter createPresent() {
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

    /**
     * One row per shop; what the user types into a row goes into that shop's remark and points.
     */
    private class ShopAdapter extends BaseUltimateViewAdapter<OrderDetail.MapBean.PayVosBean> {

        @Override
        public DatabindingUltimateViewHolder onCreateViewHolder(ViewGroup parent) {
            final ItemOrderDetailBusinessBinding binding = ItemOrderDetailBusinessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            final DatabindingUltimateViewHolder holder = new DatabindingUltimateViewHolder(binding.getRoot(), binding);
            // Watchers are added once per holder here, not in onBindViewHolder, so recycling never
            // stacks them. They find their row through getAdapterPosition at edit time, so a
            // recycled holder writes into its current row.
            binding.userRemark.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    data.get(holder.getAdapterPosition()).setRemark(s.toString());
                }
            });
            binding.userPoint.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text counts as 0 points.
                    double point = s.length() == 0 ? 0 : Double.parseDouble(s.toString());
                    data.get(holder.getAdapterPosition()).setPoint(point);
                    binding.decrMoney.setText(String.format(Locale.CHINA, "-¥ %.2f", point));
                    // Recomputes the page totals on every keystroke so they track the row sums.
                    showTotals();
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(DatabindingUltimateViewHolder holder, int position) {
            // executePendingBindings applies the item at once rather than on the next frame, so
            // the row never shows another item's values.
            super.onBindViewHolder(holder, position);
            ItemOrderDetailBusinessBinding binding = (ItemOrderDetailBusinessBinding) holder.getBinding();
            binding.setItem(data.get(position));
            binding.executePendingBindings();
            // Every row shows the same order-wide rest points, with no decimals.
            binding.userRestPoint.setText(String.format(Locale.CHINA, "可用积分 %.0f", detail.getRestPoint()));
        }
    }

    /**
     * Empty bodies for the two unused callbacks, leaving only afterTextChanged for each watcher to
     * implement.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
