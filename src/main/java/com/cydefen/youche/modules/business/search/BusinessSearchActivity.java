/*
 * Lists the shops for the category and title given in the start intent. It reruns the search
 * whenever an editor action fires in the keyword field or search is called with a sort. search
 * remembers the last sort so a keyword search keeps it. The presenter's reply arrives in
 * loadBusiness, which swaps the list and the empty view. Rows reuse the home screen's
 * near-business layout and click handler.
 */
package com.cydefen.youche.modules.business.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityBusinessSearchBinding;
import com.cydefen.youche.modules.main.home.HomeFragment;
import com.cydefen.youche.pojo.HomeBean;
import com.cydefen.youche.utils.ToastUtil;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * The shops of a category (cid 0: all shops), filtered by the keywords and sorted by default,
 * sales or price.
 */
public class BusinessSearchActivity extends BaseActivity<BusinessSearchContract.View, BusinessSearchPresenter> implements BusinessSearchContract.View {
    @Inject
    BusinessSearchPresenter mPresenter;
    private ActivityBusinessSearchBinding mBinding;
    private SingleTypeAdapter<HomeBean.BBusinessVosBean> adapter;
    /**
     * The last sort passed to search, which a search from the keyboard reuses.
     */
    private int sort;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_search);
        mBinding.setActivity(this);
        processStatusBar(mBinding.titlebar, true, true);
        mBinding.titlebar.setTitle(getIntent().getStringExtra("title"));
        adapter = new SingleTypeAdapter<>(this, R.layout.item_home_near_business);
        adapter.setPresenter(new HomeFragment.NearBusinessClickPresenter(this));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.etKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Any editor action runs the query, not only a search action, and returning true
                // consumes the event.
                search(sort);
                return true;
            }
        });
        // The first load uses sort 0 and the keyword field as it is.
        search(0);
    }

    /**
     * Every call reads the keywords afresh and trims them. It sends the category id from the
     * intent, which is 0 when missing.
     */
    public void search(int sort) {
        this.sort = sort;
        mPresenter.search(mBinding.etKeywords.getText().toString().trim(), getIntent().getIntExtra("cid", 0), sort);
    }

    @Override
    public void loadBusiness(List<HomeBean.BBusinessVosBean> list) {
        adapter.set(list);
        // A null reply counts as empty, so the empty view shows and the list hides.
        boolean empty = list == null || list.isEmpty();
        mBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * onCreate reads cid and title back, and the title goes straight to the title bar.
     */
    public static Intent getStartIntent(Context context, int cid, String title) {
        return new Intent(context, BusinessSearchActivity.class).putExtra("cid", cid).putExtra("title", title);
    }

    @Override
    protected BusinessSearchPresenter createPresent() {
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
