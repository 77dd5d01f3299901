/*
 * Shows the cart as a pull-to-refresh list of shops, keeps the set of selected products and the
 * totals shown under it, and makes the bottom button check out or delete depending on edit mode.
 * Pages come from the presenter into loadShoppingcars, which keeps page pointing at the next page
 * to request. The adapter reports each product selected or deselected through the listener
 * methods, which rebuild the count and price from carsBeanSet. The select-all box reaches the shop
 * rows only through a SelectAllEvent on RxBus, posted only when the user taps the box.
 */
package com.cydefen.youche.modules.main.shoppingcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import com.cydefen.youche.base.BaseFragment;
import com.cydefen.youche.customview.FullyLinearLayoutManager;
import com.cydefen.youche.databinding.FragmentShoppingcarBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.modules.shoppingcar.balance.BalanceActivity;
import com.cydefen.youche.pojo.Shoppingcar;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.StatusBarUtils;
import com.cydefen.youche.utils.ToastUtil;
import com.cydefen.youche.utils.rx.RxBus;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ShoppingcarFragment extends BaseFragment<ShoppingcarContract.View, ShoppingcarPresenter> implements ShoppingcarContract.View, ShoppingcarAdapter.onCountAndTotalMoneyChangedListener {

    @Inject
    ShoppingcarPresenter mPresenter;
    @Inject
    ShoppingcarAdapter adapter;

    private FragmentShoppingcarBinding mBinding;
    /**
     * Next page to request: reset to 1 for a full reload and raised by one after each non-empty
     * load.
     */
    private int page = 1;
    /**
     * True while the title's right button reads 完成; while it is true, balance deletes instead of
     * checking out.
     */
    private boolean isEdit;
    /**
     * Products currently selected; the totals and the checkout, delete and quantity-update
     * requests all read it.
     */
    private Set<Shoppingcar.ListBean.CarsBean> carsBeanSet = new HashSet<>();
    /**
     * Every product on the loaded pages; onCarsBeanAdded accepts a product into carsBeanSet only
     * if it is in here.
     */
    private Set<Shoppingcar.ListBean.CarsBean> carsBeens = new HashSet<>();

    public void setPage(int page) {
        this.page = page;
    }

    @Inject
    public ShoppingcarFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter and adapter are already set when
        // base-class code in onCreate, such as a call to createPresent, runs.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        mBinding = FragmentShoppingcarBinding.inflate(inflater, container,false);
        mBinding.setFragment(this);
        initTitle();
        mBinding.cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a user's tap is broadcast; setChecked calls from onResume and
                // onBusinessUnSelected change the box without resetting every shop.
                if (buttonView.isPressed()) {
                    RxBus.getDefault().post(new SelectAllEvent(isChecked));
                }
            }
        });
        return mBinding.getRoot();
    }

    private void initTitle() {

        StatusBarUtils
                .from(getActivity())
                .setActionbarView(mBinding.title)
                .setLightStatusBar(true)
                .setTransparentStatusbar(true)
                .process();
        mBinding.title.setOnTitleBarClickListener(new HookTitlebarListener() {

            @Override
            public void onRightButtonClickListener(View view) {
                // Leaving edit mode restores price and checkout, sends the selected products to
                // the presenter through updateCarQtyMore and posts HideProdNum(false).
                if (isEdit) {
                    mBinding.llPrice.setVisibility(View.VISIBLE);
                    mBinding.title.setRightText("编辑");
                    mBinding.tvBalance.setText("结算");
                    mPresenter.updateCarQtyMore(carsBeanSet);
                    RxBus.getDefault().post(new HideProdNum(false));
                } else {
                    mBinding.llPrice.setVisibility(View.GONE);
                    mBinding.title.setRightText("完成");
                    mBinding.tvBalance.setText("删除");
                    RxBus.getDefault().post(new HideProdNum(true));
                }
                // Toggled last, so the branch above still sees the mode that is being left.
                isEdit = !isEdit;
            }


            @Override
            public void onLeftButtonClickListener(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected ShoppingcarPresenter createPresent() {
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        ToastUtil.show(getContext(),error);
    }

    public void balance() {
        // With nothing selected, only a message is shown and no request is sent.
        if (carsBeanSet.size() == 0) {
            showError("请先选择商品");
            return;
        }
        // In edit mode the button deletes the selected products; otherwise it asks for the deskey
        // string, which arrives in getDeskeySuccessful and opens checkout.
        if (isEdit){
            mPresenter.deleteAllShoppingCar(carsBeanSet);
        }else {
            mPresenter.getDeskey(carsBeanSet);
        }

    }

    @Override
    public void lazyLoadContent() {
        super.lazyLoadContent();
        // The list, its refresh listeners and the adapter's listener are set up only here, not in
        // onCreateView.
        initRecyclerView();

    }

    private void initRecyclerView() {
        // Mode BOTH turns on both pull-down reload and pull-up paging.
        mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mBinding.scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                // Pull-down resets to page 1, so loadShoppingcars replaces the list instead of
                // appending to it.
                mPresenter.requestShoppingcar(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up asks for page as it stands, already advanced by the last non-empty load:
                // once page 1 has loaded, page is 2.
                mPresenter.requestShoppingcar(page);
            }
        });
        mBinding.rvShoppingcar.setAdapter(adapter);
        mBinding.rvShoppingcar.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        adapter.setOnCountChangedListener(this);
    }

    @Override
    public void loadShoppingcars(Shoppingcar data) {
        // Stops the refresh spinner for every reply, empty or not.
        mBinding.scrollView.onRefreshComplete();
        // An empty first page empties the list, hides nothing but shows the empty view, and zeroes
        // the totals. An empty later page changes nothing.
        if (data.getList() == null||data.getList().size() == 0) {
            if (page == 1){
                if (adapter.getData()!=null){
                    adapter.getData().clear();
                }
                carsBeens.clear();
                carsBeanSet.clear();
                mBinding.emptyView.setVisibility(View.VISIBLE);
                mBinding.tvProdPrice.setText("¥ 0");
                mBinding.tvProdCount.setText("共0件商品");
                adapter.notifyDataSetChanged();
            }
            return;
        }
        mBinding.emptyView.setVisibility(View.GONE);
        // Page 1 replaces the list and drops the old selections and totals; a later page is
        // appended.
        if (page == 1) {
            carsBeens.clear();
            mBinding.tvProdPrice.setText("¥ 0");
            mBinding.tvProdCount.setText("共0件商品");
            carsBeanSet.clear();
            adapter.setData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
        // Remembers every product of this page so that onCarsBeanAdded will accept it.
        for (Shoppingcar.ListBean listBean : data.getList()) {
            carsBeens.addAll(listBean.getCars());
        }
        // Raised only for non-empty pages, so an empty pull-up leaves page unchanged and the next
        // pull-up asks for the same page again.
        page++;
    }

    @Override
    public void getDeskeySuccessful(String data) {
        startActivity(BalanceActivity.getStartIntent(getContext(), data));
    }


    @Override
    public void deleteSuccessful() {
        showError("删除成功");
        // Reloads from page 1, so loadShoppingcars replaces the list and clears the selections and
        // totals.
        page = 1;
        mPresenter.requestShoppingcar(page);


    }


    @Override
    public void onCountChanged(int count) {
        mBinding.tvProdCount.setText(String.format(Locale.getDefault(), "共%d件商品", count));
    }

    @Override
    public void onTotalMoneyChanged(double totalMoney) {
        // A negative total shows as 0; for example -3.5 becomes ¥ 0.00. The decimal mark follows
        // the device locale.
        mBinding.tvProdPrice.setText(String.format(Locale.getDefault(), "¥ %.2f", totalMoney < 0 ? 0 : totalMoney));
    }

    @Override
    public void onCarsBeanSetChanged(Set<Shoppingcar.ListBean.CarsBean> carsBeans) {
    }

    @Override
    public void onBusinessUnSelected(int bid) {
        // A programmatic change, so no SelectAllEvent is posted and the other shops keep their
        // checks.
        mBinding.cbSelectAll.setChecked(false);
    }

    @Override
    public void onCarsBeanAdded(Shoppingcar.ListBean.CarsBean carsBean) {
        // HashSet.add keeps an existing equal element, so the old entry is removed first and the
        // passed object, with its current qty, takes its place.
        if (carsBeanSet.contains(carsBean)) {
            carsBeanSet.remove(carsBean);
        }
        // Only products from loaded pages are kept; any other product is dropped, but the totals
        // are still redrawn.
        if (carsBeens.contains(carsBean)) {
            carsBeanSet.add(carsBean);
        }
        // Totals are recomputed from the whole set each time: qty 2 at 10.5 plus qty 1 at 3 gives
        // 共3件商品 and ¥ 24.00.
        int count = 0;
        double money = 0;
        for (Shoppingcar.ListBean.CarsBean carsBean1 : carsBeanSet) {
            count += carsBean1.getQty();
            money += carsBean1.getPrice() * carsBean1.getQty();
        }

        mBinding.tvProdCount.setText(String.format(Locale.getDefault(), "共%d件商品", count));
        mBinding.tvProdPrice.setText(String.format(Locale.getDefault(), "¥ %.2f", money));
    }

    @Override
    public void onCarsBeanRemoved(Shoppingcar.ListBean.CarsBean carsBean) {
        // Removing a product that is not in the set changes nothing; the totals are then
        // recomputed as in onCarsBeanAdded.
        carsBeanSet.remove(carsBean);
        int count = 0;
        double money = 0;
        for (Shoppingcar.ListBean.CarsBean carsBean1 : carsBeanSet) {
            count += carsBean1.getQty();
            money += carsBean1.getPrice() * carsBean1.getQty();
        }

        mBinding.tvProdCount.setText(String.format(Locale.getDefault(), "共%d件商品", count));
        mBinding.tvProdPrice.setText(String.format(Locale.getDefault(), "¥ %.2f", money));
    }

    @Override
    public void onDestroyView() {
        // Recycles the shop rows, which drops their select-all subscriptions.
        mBinding.rvShoppingcar.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unchecked programmatically, so no SelectAllEvent reaches the shops.
        mBinding.cbSelectAll.setChecked(false);
        // When logged out, the bottom controls are hidden and no request is made.
        if (Saver.getLoginState()){
            mBinding.rlController.setVisibility(View.VISIBLE);
            page = 1;
            mPresenter.requestShoppingcar(page);
        }else {
            mBinding.rlController.setVisibility(View.GONE);
        }

    }

    //全选事件
    public class SelectAllEvent {
        /**
         * The new state of the select-all box; each bound shop row subscribes to this event type.
         */
        private boolean isSelectAll;

        public SelectAllEvent(boolean isSelectAll) {
            this.isSelectAll = isSelectAll;
        }

        public boolean isSelectAll() {
            return isSelectAll;
        }
    }

    public class HideProdNum {
        /**
         * True when edit mode starts and false when it ends.
         */
        private boolean isHide;

        public HideProdNum(boolean isHide) {
            this.isHide = isHide;
        }

        public boolean isHide() {
            return isHide;
        }
    }
}
