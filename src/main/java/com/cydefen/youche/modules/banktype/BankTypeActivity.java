/*
 * Lists bank types for a picker flow. onCreate sets up the list with a SingleTypeAdapter and asks
 * BankTypePresenter for the types, which come back through loadBankTypes. Each row's click goes to
 * BankItemPresenter, which puts the tapped BankType in the result and closes the screen.
 */
package com.cydefen.youche.modules.banktype;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.BankType;
import com.cydefen.youche.utils.ToastUtil;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * The banks a card can be added for; the tapped one is returned in the result extra
 * {@link #EXTRA_BANK_TYPE}.
 */
public class BankTypeActivity extends BaseActivity<BankTypeContract.View, BankTypePresenter> implements BankTypeContract.View {
    /**
     * Callers read the picked BankType from the result under this key.
     */
    public static final String EXTRA_BANK_TYPE = "bankType";
    @Inject
    BankTypePresenter mPresenter;
    private SingleTypeAdapter<BankType> adapter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BankTypeActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate so mPresenter exists whenever the base class calls
        // createPresent.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_type);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        processStatusBar(titleBar, true, true);
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        // Rows use item_bank_type; the presenter set next receives their clicks.
        adapter = new SingleTypeAdapter<>(this, R.layout.item_bank_type);
        adapter.setPresenter(new BankItemPresenter());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_bank_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Requested after the adapter is attached, so loadBankTypes always has an adapter to fill.
        mPresenter.requestBankTypes();
    }

    @Override
    public void loadBankTypes(List<BankType> bankTypes) {
        adapter.set(bankTypes);
    }

    @Override
    protected BankTypePresenter createPresent() {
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
     * Every click ends the screen with RESULT_OK, so only the first tap's bank is returned.
     */
    public class BankItemPresenter implements SingleTypeAdapter.Presenter<BankType> {
        @Override
        public void onItemClick(BankType bankType) {
            // The BankType goes into the result intent, so it must be Parcelable or Serializable;
            // closing right after ends the pick.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_BANK_TYPE, bankType));
            finish();
        }
    }
}
