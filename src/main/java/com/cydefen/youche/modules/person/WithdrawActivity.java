/*
 * Withdraws an amount from the balance to a bank card picked from a radio list. The title bar's
 * right button opens the bank card screen, and because cards reload in onResume, cards added there
 * appear on return. showList rebuilds one radio button per BankCard with the card as its tag.
 * Submit reads the tag of the checked button, and onDone toasts and closes.
 */
package com.cydefen.youche.modules.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.modules.minebankcard.MineBankCardActivity;
import com.cydefen.youche.pojo.BankCard;
import com.cydefen.youche.pojo.User;

import java.util.List;

/**
 * Withdraw: money from the balance to one of the user's bank cards.
 */
public class WithdrawActivity extends PersonActivity {
    private RadioGroup cards;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // The listener set on the next line closes on the left button as initTitle's does, and
        // adds the right button.
        initTitle(findViewById(R.id.title));
        ((TitleBar) findViewById(R.id.title)).setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                startActivity(MineBankCardActivity.getStartIntent(WithdrawActivity.this));
            }
        });
        cards = (RadioGroup) findViewById(R.id.cards);
        final EditText money = (EditText) findViewById(R.id.money);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing checked the id is -1, for which findViewById returns null, so the
                // null check below covers "no choice".
                View card = cards.findViewById(cards.getCheckedRadioButtonId());
                if (card == null) {
                    showError(getString(R.string.mine_choose_card));
                } else {
                    // The tag is the BankCard attached in showList; the amount is sent as a
                    // trimmed string.
                    mPresenter.withdraw(((BankCard) card.getTag()).getId(), money.getText().toString().trim());
                }
            }
        });
        mPresenter.loadUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is both the first card load and the
        // reload after returning from the card screen.
        mPresenter.loadCards();
    }

    @Override
    public void showUser(User user) {
        ((TextView) findViewById(R.id.restMoney)).setText(getString(R.string.mine_transfer_desc, user.getMoneyStr()));
    }

    @Override
    public void showList(List<?> items) {
        // Old buttons are dropped, so an earlier choice no longer resolves to a view and the user
        // picks again after each reload.
        cards.removeAllViews();
        for (Object item : items) {
            BankCard card = (BankCard) item;
            RadioButton button = new RadioButton(this);
            // Each button needs its own id for RadioGroup to check it and for submit to find it
            // again.
            button.setId(View.generateViewId());
            button.setTag(card);
            String code = card.getBankcode();
            // Only the last four characters of the code are shown: "ABCD1234" gives "(1234)".
            // Math.max keeps shorter codes whole, so "123" gives "(123)".
            button.setText(card.getBankname() + " (" + code.substring(Math.max(0, code.length() - 4)) + ")");
            cards.addView(button);
        }
    }

    @Override
    public void onDone() {
        showError(getString(R.string.mine_done));
        finish();
    }
}
