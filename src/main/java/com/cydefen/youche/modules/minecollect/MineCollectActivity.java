/*
 * One screen serves two modes chosen by the footPrint extra. In collection mode a radio group
 * switches between a products list and a shops list. In footprint mode the group is hidden and
 * only the products list is used. Each list has its own adapter and item count; the presenter
 * fills them in onResume, and show() swaps the recycler's adapter and the empty view to match the
 * checked tab. Loading and tab switching both end in show(), so either order gives a consistent
 * display.
 */
package com.cydefen.youche.modules.minecollect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.modules.main.home.HomeFragment;
import com.cydefen.youche.modules.product.ProductDetailActivity;
import com.cydefen.youche.pojo.HomeBean;
import com.cydefen.youche.pojo.MineFootPrink;
import com.cydefen.youche.utils.ToastUtil;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * My collection: the collected products or shops, as the tab says; or, started for footprints, the
 * products the user has viewed. A row opens the product or shop. The lists are reloaded each time
 * the screen shows, so what was uncollected meanwhile is gone.
 */
public class MineCollectActivity extends BaseActivity<MineCollectContract.View, MineCollectPresenter> implements MineCollectContract.View {
    @Inject
    MineCollectPresenter mPresenter;
    private RecyclerView recyclerView;
    /**
     * Products list, used for collected products and for footprints alike, since both loads yield
     * MineFootPrink items.
     */
    private SingleTypeAdapter<MineFootPrink> prodAdapter;
    private SingleTypeAdapter<HomeBean.BBusinessVosBean> businessAdapter;
    /**
     * Sizes of the last loaded lists, kept so show() can set the empty view on a tab switch
     * without reloading; both start at 0.
     */
    private int prodCount;
    private int businessCount;
    private boolean footPrint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collect);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        processStatusBar(titleBar, true, true);
        // The key must match the one getStartIntent writes; a missing extra means collection mode.
        footPrint = getIntent().getBooleanExtra("footPrint", false);
        titleBar.setTitle(getString(footPrint ? R.string.mine_foot_print : R.string.mine_collect));
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        prodAdapter = new SingleTypeAdapter<>(this, R.layout.item_foot_prod);
        prodAdapter.setPresenter(new SingleTypeAdapter.Presenter<MineFootPrink>() {
            @Override
            public void onItemClick(MineFootPrink item) {
                startActivity(ProductDetailActivity.getStartIntent(MineCollectActivity.this, item.getPcode()));
            }
        });
        businessAdapter = new SingleTypeAdapter<>(this, R.layout.item_home_near_business);
        // Shop rows reuse the home screen's click presenter, which is built with this activity.
        businessAdapter.setPresenter(new HomeFragment.NearBusinessClickPresenter(this));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RadioGroup rgType = (RadioGroup) findViewById(R.id.rg_type);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                show();
            }
        });
        // Selects the products tab on start. When this changes the selection, the listener runs
        // show() with both counts still 0, so the empty view shows until the first load.
        rgType.check(R.id.rb_prods);
        // In footprint mode the tab stays on products and is hidden, so the shops list can never
        // be chosen.
        rgType.setVisibility(footPrint ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shops are not requested in footprint mode because their tab is hidden; businessCount
        // then stays 0 and is never shown.
        mPresenter.requestProducts(footPrint);
        if (!footPrint) {
            mPresenter.requestBusiness();
        }
    }

    private void show() {
        // The checked button decides both the adapter and which count drives the empty view; for
        // example, the shops tab with businessCount 3 and prodCount 0 shows the shops list and
        // hides the empty view.
        boolean prods = ((RadioGroup) findViewById(R.id.rg_type)).getCheckedRadioButtonId() == R.id.rb_prods;
        recyclerView.setAdapter(prods ? prodAdapter : businessAdapter);
        findViewById(R.id.emptyView).setVisibility((prods ? prodCount : businessCount) == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadProducts(List<MineFootPrink> list) {
        // The count is stored before show() so the empty view reflects this load. A load for the
        // tab not on screen still updates its adapter and count for a later switch.
        prodAdapter.set(list);
        prodCount = list.size();
        show();
    }

    @Override
    public void loadBusiness(List<HomeBean.BBusinessVosBean> list) {
        businessAdapter.set(list);
        businessCount = list.size();
        show();
    }

    /**
     * Pass true to open footprint mode; onCreate reads the extra under the same key.
     */
    public static Intent getStartIntent(Context context, boolean footPrint) {
        return new Intent(context, MineCollectActivity.class).putExtra("footPrint", footPrint);
    }

    @Override
    protected MineCollectPresenter createPresent() {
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
