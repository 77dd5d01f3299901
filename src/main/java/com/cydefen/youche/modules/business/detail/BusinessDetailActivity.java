/*
 * Shows one shop, named by the bid extra, and reloads it on pull-to-refresh. The presenter's
 * loadBusiness stores the shop and fills three adapters: the classes in a horizontal strip, the
 * products filtered by the selected class, and the remarks. Products and remarks are the two pages
 * of a ViewPager built from fixed views. Collecting and paying both check login first, and paying
 * also waits for the shop to have loaded.
 */
package com.cydefen.youche.modules.business.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.business.pay.payorder.PayOrderActivity;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.FullyLinearLayoutManager;
import com.cydefen.youche.databinding.ActitivtyBusinessBinding;
import com.cydefen.youche.modules.login.BusinessRemark;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.pojo.BusinessClassify;
import com.cydefen.youche.pojo.BusinessDetail;
import com.cydefen.youche.pojo.BusinessProd;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.ToastUtil;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A shop: its cover, name, score and address, its product classes (a class shows only its products,
 * tapped again all of them), its products and remarks; the user collects it or pays it.
 */
public class BusinessDetailActivity extends BaseActivity<BusinessDetailContract.View, BusinessDetailPresenter> implements BusinessDetailContract.View {
    @Inject
    BusinessDetailPresenter mPresenter;
    private ActitivtyBusinessBinding mBinding;
    private BusinessDetail business;
    /**
     * Shop id from the intent, 0 when missing. It is reused for every refresh, collect and pay.
     */
    private int bid;
    /**
     * 0 means no class filter; any other value is the id of the class whose products are shown. It
     * survives reloads.
     */
    private int selectedCid;
    private SingleTypeAdapter<BusinessClassify> classifyAdapter;
    private SingleTypeAdapter<BusinessProd> prodAdapter;
    private SingleTypeAdapter<BusinessRemark> remarkAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.actitivty_business);
        mBinding.setActivity(this);
        bid = getIntent().getIntExtra("bid", 0);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.payOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toPay();
            }
        });
        mBinding.refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<NestedScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
                mPresenter.requestBusiness(bid);
            }
        });
        classifyAdapter = new SingleTypeAdapter<>(this, R.layout.item_bus_icon);
        classifyAdapter.setPresenter(new SingleTypeAdapter.Presenter<BusinessClassify>() {
            @Override
            public void onItemClick(BusinessClassify item) {
                // Tapping the selected class again clears the filter. With class 7 selected, a
                // second tap on 7 sets 0 and all products show, while a tap on 3 switches to 3.
                // The pager then jumps to the product page so the result is visible.
                selectedCid = selectedCid == item.getId() ? 0 : item.getId();
                showProds();
                mBinding.viewPager.setCurrentItem(0);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(classifyAdapter);
        prodAdapter = new SingleTypeAdapter<>(this, R.layout.item_bus_prod);
        remarkAdapter = new SingleTypeAdapter<>(this, R.layout.item_bus_remark);
        // Both pages are created once and reused. The pager adapter only adds and removes these
        // two views, so their adapters keep their data while off screen.
        final View[] pages = {page(prodAdapter), page(remarkAdapter)};
        mBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is added when the pager needs it and returned as its own key, which
                // isViewFromObject compares by identity.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // This is the first load; later loads come from the pull-to-refresh listener.
        mPresenter.requestBusiness(bid);
    }

    /**
     * Wraps an adapter in a new vertical list so it can serve as one pager page.
     */
    private RecyclerView page(RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Rebuilds the product list from the full list of the loaded shop each time, so a filter never
     * narrows an already filtered list. It is only reached after loadBusiness, since class items
     * exist only once a shop has loaded.
     */
    private void showProds() {
        List<BusinessProd> prods = new ArrayList<>();
        for (BusinessProd prod : business.getProds()) {
            if (selectedCid == 0 || prod.getCid() == selectedCid) {
                prods.add(prod);
            }
        }
        prodAdapter.set(prods);
    }

    /**
     * For a logged-out user this opens the login screen and returns the state read afterwards. The
     * caller's action is taken only when that state is true.
     */
    private boolean checkLogin() {
        if (!Saver.getLoginState()) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        return Saver.getLoginState();
    }

    /**
     * The presenter's reply, not this method, sets the collect icon through onCollectChanged.
     */
    public void collect() {
        if (checkLogin()) {
            mPresenter.collect(bid);
        }
    }

    /**
     * Opens the shop pay screen with the shop's name and scale.
     */
    private void toPay() {
        if (checkLogin() && business != null) {
            // The user's balance and points come from the saved user object. They go to the pay
            // screen together with the shop's name and scale.
            User user = (User) Saver.getSerializableObject("user");
            startActivity(PayOrderActivity.getStartIntent(this, bid, user.getMoney(), user.getPoint(),
                    business.getBusname(), business.getScale()));
        }
    }

    @Override
    public void loadBusiness(BusinessDetail business) {
        // The shop is kept for showProds and toPay, and the refresh indicator is stopped here.
        this.business = business;
        mBinding.refreshView.onRefreshComplete();
        mBinding.setBusiness(business);
        mBinding.businessType.setText(business.getTypename());
        // The collect icon's selected state mirrors the shop's collected flag in the reply.
        mBinding.ivCollect.setSelected(business.isCollected());
        classifyAdapter.set(business.getClassifies());
        // Products are filtered again with the current selectedCid, so a refresh keeps the chosen
        // class.
        showProds();
        remarkAdapter.set(business.getRemarks());
    }

    @Override
    public void onCollectChanged(boolean collected) {
        mBinding.ivCollect.setSelected(collected);
        // Reuses showError only to toast the collected or uncollected message.
        showError(getString(collected ? R.string.shop_collected : R.string.shop_uncollected));
    }

    /**
     * onCreate reads the bid extra back; without it the screen asks for shop 0.
     */
    public static Intent getStartIntent(Context context, int bid) {
        return new Intent(context, BusinessDetailActivity.class).putExtra("bid", bid);
    }

    @Override
    protected BusinessDetailPresenter createPresent() {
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
