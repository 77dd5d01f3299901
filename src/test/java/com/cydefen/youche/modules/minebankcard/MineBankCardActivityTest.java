/*
 * Covers bank card management from MineBankCardActivity. Adding a card goes through
 * BankTypeActivity for the bank, then the AddBankCardActivity form, whose submit stores the card
 * on the stub backend. The list shows cards with a default tick. Tapping a row opens a dialog that
 * can make the card default or delete it. The result hand-off between screens is replayed through
 * Robolectric shadows, and each screen is built from the intent its caller started.
 */
package com.cydefen.youche.modules.minebankcard;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.UserSteps;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.address.AddressSteps;
import com.cydefen.youche.modules.bankcard.AddBankCardActivity;
import com.cydefen.youche.modules.banktype.BankTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineBankCardActivityTest {
    private Backend backend;
    private ActivityController<MineBankCardActivity> controller;
    private MineBankCardActivity mine;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
        UserSteps.login("13800000001");
        controller = Robolectric.buildActivity(MineBankCardActivity.class).setup();
        mine = controller.get();
    }

    /** Taps add, picks the bank at bankRow on the bank list and opens the form for it. */
    private AddBankCardActivity openForm(int bankRow) {
        ((TitleBar) mine.findViewById(R.id.title)).getChildAt(2).performClick();
        // The add button starts the bank list for a result; the shadow keeps that intent so the
        // bank list can be built from it.
        ShadowActivity.IntentForResult started = shadowOf(mine).getNextStartedActivityForResult();
        BankTypeActivity banks = Robolectric.buildActivity(BankTypeActivity.class, started.intent).setup().get();
        AddressSteps.row((RecyclerView) banks.findViewById(R.id.rv_bank_type), bankRow).performClick();
        // Hands the bank list's result code and intent back to the card list, which then starts
        // the form for the chosen bank.
        shadowOf(mine).receiveResult(started.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        Intent form = shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(AddBankCardActivity.class, form).setup().get();
    }

    private AddBankCardActivity fill(AddBankCardActivity form, String code, String phone) {
        ((EditText) form.findViewById(R.id.et_realname)).setText("张三");
        ((EditText) form.findViewById(R.id.et_bankcode)).setText(code);
        ((EditText) form.findViewById(R.id.et_idcard)).setText("110101199001011234");
        ((EditText) form.findViewById(R.id.editText)).setText(phone);
        form.findViewById(R.id.ll_address_detail).performClick();
        // Picks region wheel positions 2, 0 and 1; the first test checks the province, city and
        // district text this stores.
        AddressSteps.pickRegion(2, 0, 1);
        // Submits through the activity method; the form finishes on success and stays open when a
        // field is refused.
        form.toSubmit();
        return form;
    }

    private void tapCard(int row, int choice) {
        AddressSteps.row((RecyclerView) mine.findViewById(R.id.rv_bankcard), row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Choice 0 makes the tapped card the default; choice 1 deletes it.
        shadowOf(dialog).clickOnItem(choice);
    }

    @Test
    public void userAddsCardsMakesOneDefaultAndDeletesIt() {
        assertTrue(fill(openForm(1), "6222020200112233445", "13912345678").isFinishing());
        assertTrue(fill(openForm(3), "6225880155667788", "13912345678").isFinishing());
        assertEquals("广东省 广州市 天河区", backend.bankCards.get(1).address);
        // Pausing and resuming reloads the list, so both new cards appear.
        controller.pause().resume();

        RecyclerView rows = (RecyclerView) mine.findViewById(R.id.rv_bankcard);
        assertEquals(2, rows.getAdapter().getItemCount());
        ViewGroup texts = (ViewGroup) ((ViewGroup) AddressSteps.row(rows, 0)).getChildAt(1);
        assertEquals("中国建设银行", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("6222020200112233445", ((TextView) texts.getChildAt(2)).getText().toString());
        // The first card added is the default, shown by the tick box that checked() reads at child
        // 2 of its row.
        assertTrue(checked(rows, 0));
        assertFalse(checked(rows, 1));

        tapCard(1, 0);
        assertFalse(checked(rows, 0));
        assertTrue(checked(rows, 1));
        // The second card, id 2 on the server, now carries the default flag and the tick has moved
        // to its row.
        assertEquals(1, backend.bankCards.get(2).isdefaul);

        tapCard(1, 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertFalse(backend.bankCards.containsKey(2));
    }

    private static boolean checked(RecyclerView rows, int row) {
        return ((CheckBox) ((ViewGroup) AddressSteps.row(rows, row)).getChildAt(2)).isChecked();
    }

    @Test
    public void emptyNumberOrMalformedPhoneIsRefused() {
        AddBankCardActivity form = fill(openForm(0), "", "13912345678");
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        // The same form is refilled with a number, so the seven-digit phone is now the refused
        // field.
        fill(form, "6222020200112233445", "1391234");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Neither refusal finished the form or stored a card.
        assertTrue(backend.bankCards.isEmpty());
    }
}
