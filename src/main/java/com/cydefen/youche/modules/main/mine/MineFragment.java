/*
 * Shows the mine tab through data binding: the layout gets this fragment, whose public methods it
 * calls on clicks, and a MineViewModel that showUser fills. MinePresenter fetches the user, saves
 * it and passes it to showUser. Most entries go through open, which starts the screen only when
 * Saver reports a login and otherwise opens the login screen instead. The user is reloaded each
 * time the tab is shown or resumed while logged in.
 */
package com.cydefen.youche.modules.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.address.AddressListActivity;
import com.cydefen.youche.modules.business.center.BusinessCenterActivity;
import com.cydefen.youche.modules.business.search.BusinessSearchActivity;
import com.cydefen.youche.modules.minecollect.MineCollectActivity;
import com.cydefen.youche.modules.mineprivilege.MinePrivilegeActivity;
import com.cydefen.youche.modules.order.OrderListActivity;
import com.cydefen.youche.base.BaseFragment;
import com.cydefen.youche.databinding.FragmentMineBinding;
import com.cydefen.youche.modules.capture.CaptureActivity;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.modules.person.AccountActivity;
import com.cydefen.youche.modules.person.FeedbackActivity;
import com.cydefen.youche.modules.person.MineListActivity;
import com.cydefen.youche.modules.person.MineQrcodeActivity;
import com.cydefen.youche.modules.person.SettingActivity;
import com.cydefen.youche.modules.person.TransferActivity;
import com.cydefen.youche.modules.person.WithdrawActivity;
import com.cydefen.youche.modules.person.cashrecharge.PersonCashRechargeActivity;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.inject.Inject;

/**
 * The mine tab: the user, the money and points, and the entries to the user's own pages. Logged
 * out, showing the tab or using an entry offers the login screen.
 */
public class MineFragment extends BaseFragment<MineContract.View, MinePresenter> implements MineContract.View {
    @Inject
    MinePresenter mPresenter;
    /**
     * The view model lives as long as the fragment, so a rebuilt view binds to the user that is
     * already shown.
     */
    private final MineViewModel viewModel = new MineViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMineBinding binding = FragmentMineBinding.inflate(inflater, container, false);
        // The layout calls the public to... methods below through this fragment and reads its
        // texts from the view model.
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void lazyLoadContent() {
        // The first showing only checks the login; loading waits for onHiddenChanged or onResume.
        checkLogin();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab while logged out opens the login screen; when logged in, it reloads the
        // user.
        if (!hidden && checkLogin()) {
            mPresenter.loadUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads Saver directly instead of calling checkLogin, so a resume while logged out does
        // not open the login screen again. One such case is coming back from the login screen
        // without logging in. A hidden tab is skipped here; onHiddenChanged loads it when it is
        // shown.
        if (!isHidden() && Saver.getLoginState()) {
            mPresenter.loadUser();
        }
    }

    /**
     * True when logged in; otherwise opens the login screen.
     */
    private boolean checkLogin() {
        if (Saver.getLoginState()) {
            return true;
        }
        startActivity(new Intent(getContext(), LoginActivity.class));
        return false;
    }

    /**
     * Every login-only entry goes through here. When logged out, the requested screen is dropped
     * and only the login screen opens.
     */
    private void open(Intent intent) {
        if (checkLogin()) {
            startActivity(intent);
        }
    }

    private void open(Class<?> screen) {
        open(new Intent(getContext(), screen));
    }

    /**
     * The OK button has no listener, so pressing it only closes the dialog.
     */
    private void showDesc(int title, String message) {
        new AlertDialog.Builder(getContext()).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.mine_ok, null).show();
    }

    @Override
    public void showUser(User user) {
        // The view model notifies the binding, which redraws every amount.
        viewModel.setUser(user);
    }

    public void toSetting() {
        open(SettingActivity.class);
    }

    public void toMineQrcode() {
        open(MineQrcodeActivity.class);
    }

    /**
     * Needs no login, because it only shows a fixed text.
     */
    public void showProfit() {
        showDesc(R.string.mine_profit, getString(R.string.mine_profit_desc));
    }

    public void showYesDesc() {
        if (checkLogin()) {
            // Fills the text with getYesPoint and getYesScale. For example, a point value of 1.5
            // and a rate of 0.0325 become 1.50 and 3.25%.
            showDesc(R.string.mine_yesterday, getString(R.string.mine_yes_desc, viewModel.getYesPoint(), viewModel.getYesScale()));
        }
    }

    public void toShowPersonCashDetail() {
        // The four lists share the one screen, MineListActivity, and are told apart by its MONEY,
        // POINT, WAIT_POINT or FROZEN_POINT constant.
        open(MineListActivity.getStartIntent(getContext(), MineListActivity.MONEY));
    }

    public void toShowPersonPointDetail() {
        open(MineListActivity.getStartIntent(getContext(), MineListActivity.POINT));
    }

    public void toWaitPointDetail() {
        open(MineListActivity.getStartIntent(getContext(), MineListActivity.WAIT_POINT));
    }

    public void toFrozenDetail() {
        open(MineListActivity.getStartIntent(getContext(), MineListActivity.FROZEN_POINT));
    }

    public void toOrderPage(int status) {
        // status is passed through unchanged to OrderListActivity.
        open(OrderListActivity.getStartIntent(getContext(), status));
    }

    public void toBusinessCenter() {
        open(BusinessCenterActivity.getStartIntent(getContext()));
    }

    public void toRecharge() {
        open(PersonCashRechargeActivity.class);
    }

    public void toWithdraw() {
        open(WithdrawActivity.class);
    }

    public void toTransfer() {
        open(TransferActivity.class);
    }

    public void toMineTeam() {
        open(MineListActivity.getStartIntent(getContext(), MineListActivity.TEAM));
    }

    public void toMinePrivilege() {
        User user = viewModel.getUser();
        // Before the user has loaded, the level sent is 0.
        open(MinePrivilegeActivity.getStartIntent(getContext(), user == null ? 0 : user.getLevel()));
    }

    public void toCapture() {
        open(CaptureActivity.class);
    }

    public void toBusinessCirclePage() {
        // Opens even when logged out, unlike the entries that go through open.
        startActivity(BusinessSearchActivity.getStartIntent(getContext(), 0, getString(R.string.business_list)));
    }

    public void toMineFootPrint() {
        // toMineFootPrint and toMineCollect open the same screen and differ only in the flag, true
        // or false.
        open(MineCollectActivity.getStartIntent(getContext(), true));
    }

    public void toRecvAddrPage() {
        open(AddressListActivity.getStartIntent(getContext(), false));
    }

    public void toMineCollect() {
        open(MineCollectActivity.getStartIntent(getContext(), false));
    }

    public void toMineRemarl() {
        open(MineListActivity.getStartIntent(getContext(), MineListActivity.REMARK));
    }

    public void toFeedback() {
        open(FeedbackActivity.class);
    }

    public void toMineAccount() {
        open(AccountActivity.class);
    }

    @Override
    protected MinePresenter createPresent() {
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        ToastUtil.show(getContext(), error);
    }
}
