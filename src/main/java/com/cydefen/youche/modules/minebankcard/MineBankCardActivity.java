/*
 * Shows the user's bank cards in a list with an empty-state view, and reloads them from the
 * presenter each time the screen resumes. The title bar's right button opens the bank picker for a
 * result. A returned bank type is passed on to the add-card screen, and because the list reloads
 * in onResume the new card appears on coming back. A tap on a card opens a two-item dialog whose
 * choice goes to the presenter, which reloads the list after a successful change and calls back
 * into loadBankCards.
 */
package com.cydefen.youche.modules.minebankcard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.cydefen.youche.modules.bankcard.AddBankCardActivity;
import com.cydefen.youche.modules.banktype.BankTypeActivity;
import com.cydefen.youche.pojo.BankCard;
import com.cydefen.youche.pojo.BankType;
import com.cydefen.youche.utils.ToastUtil;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's bank cards. Adding one starts with choosing the bank; tapping a card offers to make
 * it the default or to delete it.
 */
public class MineBankCardActivity extends BaseActivity<MineBankCardContract.View, MineBankCardPresenter> implements MineBankCardContract.View {
    /**
     * Request code that pairs the bank-picker launch with onActivityResult; only a result carrying
     * this code is read as a chosen bank.
     */
    private static final int REQUEST_BANK_TYPE = 1;
    /**
     * Injected in onCreate and returned by createPresent, so the activity and the base class work
     * with one presenter instance.
     */
    @Inject
    MineBankCardPresenter mPresenter;
    private SingleTypeAdapter<BankCard> adapter;
    private RecyclerView recyclerView;
    private View emptyView;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MineBankCardActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter is already set if the base setup
        // asks createPresent for it.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bankcard);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        processStatusBar(titleBar, true, true);
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                // Started for a result rather than directly, so the chosen bank comes back to
                // onActivityResult under REQUEST_BANK_TYPE.
                startActivityForResult(BankTypeActivity.getStartIntent(MineBankCardActivity.this), REQUEST_BANK_TYPE);
            }
        });
        adapter = new SingleTypeAdapter<>(this, R.layout.item_mine_bankcard);
        // Each row's tap is routed to MineBankCardClickPresenter, which offers the set-default and
        // delete choices.
        adapter.setPresenter(new MineBankCardClickPresenter());
        recyclerView = (RecyclerView) findViewById(R.id.rv_bankcard);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list both on first show and after
        // returning from the add-card screen.
        mPresenter.requestBankCards();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for any other request, is ignored and leaves the list
        // untouched.
        if (requestCode == REQUEST_BANK_TYPE && resultCode == RESULT_OK) {
            BankType bankType = (BankType) data.getSerializableExtra(BankTypeActivity.EXTRA_BANK_TYPE);
            startActivity(AddBankCardActivity.getStartIntent(this, bankType));
        }
    }

    @Override
    public void loadBankCards(List<BankCard> bankCards) {
        adapter.set(bankCards);
        // A null list counts as empty, so the empty view shows and the list hides; for example,
        // two cards give empty false, which hides the empty view and shows the list.
        boolean empty = bankCards == null || bankCards.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected MineBankCardPresenter createPresent() {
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
     * A card row shows the default tick and the delete mark; tapping it offers those two.
     */
    public class MineBankCardClickPresenter implements SingleTypeAdapter.Presenter<BankCard> {
        @Override
        public void onItemClick(final BankCard bankCard) {
            // The dialog title is the card's bank name, and the order of the two strings fixes the
            // index mapping below, so reordering them would swap the actions.
            new AlertDialog.Builder(MineBankCardActivity.this)
                    .setTitle(bankCard.getBankname())
                    .setItems(new String[]{getString(R.string.set_default), getString(R.string.delete)}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Index 0 is set-default; index 1 and any other value fall to delete.
                            // Both send the change and, on success, reload the list.
                            if (which == 0) {
                                mPresenter.setDefault(bankCard);
                            } else {
                                mPresenter.delete(bankCard);
                            }
                        }
                    }).show();
        }
    }
}
