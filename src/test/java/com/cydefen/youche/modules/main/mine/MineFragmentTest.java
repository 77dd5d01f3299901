/*
 * Checks the personal tab of the main screen against a stub backend. Logged in, it must show the
 * server's profile and balance figures, start the right screen from every entry point, and repeat
 * two of those figures in an explanation dialog. Logged out, it must send the user to login.
 * Screen starts are read one at a time from the Robolectric shadow of the main activity.
 */
package com.cydefen.youche.modules.main.mine;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cydefen.youche.TestBackend;
import com.cydefen.youche.modules.address.AddressListActivity;
import com.cydefen.youche.modules.business.center.BusinessCenterActivity;
import com.cydefen.youche.modules.business.search.BusinessSearchActivity;
import com.cydefen.youche.modules.capture.CaptureActivity;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.modules.main.MainActivity;
import com.cydefen.youche.modules.minecollect.MineCollectActivity;
import com.cydefen.youche.modules.mineprivilege.MinePrivilegeActivity;
import com.cydefen.youche.modules.order.OrderListActivity;
import com.cydefen.youche.modules.person.AccountActivity;
import com.cydefen.youche.modules.person.FeedbackActivity;
import com.cydefen.youche.modules.person.MineListActivity;
import com.cydefen.youche.modules.person.PersonTestSupport;
import com.cydefen.youche.modules.person.MineQrcodeActivity;
import com.cydefen.youche.modules.person.SettingActivity;
import com.cydefen.youche.modules.person.TransferActivity;
import com.cydefen.youche.modules.person.WithdrawActivity;
import com.cydefen.youche.modules.person.cashrecharge.PersonCashRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.cydefen.youche.UserSteps.login;
import static com.cydefen.youche.modules.person.PersonTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Returns the fragment that PersonTestSupport.showMineTab brings up on the given main
     * activity; the tests then call its methods directly instead of tapping views.
     */
    private static MineFragment mineTab(MainActivity main) {
        return PersonTestSupport.showMineTab(main);
    }

    @Test
    public void tabShowsServerUserAndOpensEachEntry() throws Exception {
        // The order is fresh backend, then login, then the main screen, so the tab is built for
        // the logged-in account.
        TestBackend.fresh();
        login("13800000001");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        MineFragment mine = mineTab(main);
        String shown = texts(mine.getView());
        for (String text : new String[]{"小王", "13800000001", "普通会员", "已认证", "500.00", "200.00", "30.00", "10.00", "2.50", "0.50%"}) {
            // Pipes on both sides require each value to be one whole text in the joined view dump,
            // so 0.50% cannot pass by matching inside a longer number; the dump doubles as the
            // failure message.
            assertTrue(shown, shown.contains("|" + text + "|"));
        }

        // Each row holds the action to run, the screen it must start and the expected "kind"
        // string extra. A null kind means getStringExtra must return null. Several actions share
        // MineListActivity and differ only by kind.
        Object[][] entries = {
                {(Runnable) mine::toSetting, SettingActivity.class, null},
                {(Runnable) mine::toMineQrcode, MineQrcodeActivity.class, null},
                {(Runnable) mine::toMineAccount, AccountActivity.class, null},
                {(Runnable) mine::toRecharge, PersonCashRechargeActivity.class, null},
                {(Runnable) mine::toWithdraw, WithdrawActivity.class, null},
                {(Runnable) mine::toTransfer, TransferActivity.class, null},
                {(Runnable) mine::toFeedback, FeedbackActivity.class, null},
                {(Runnable) mine::toCapture, CaptureActivity.class, null},
                {(Runnable) mine::toShowPersonCashDetail, MineListActivity.class, MineListActivity.MONEY},
                {(Runnable) mine::toShowPersonPointDetail, MineListActivity.class, MineListActivity.POINT},
                {(Runnable) mine::toWaitPointDetail, MineListActivity.class, MineListActivity.WAIT_POINT},
                {(Runnable) mine::toFrozenDetail, MineListActivity.class, MineListActivity.FROZEN_POINT},
                {(Runnable) mine::toMineTeam, MineListActivity.class, MineListActivity.TEAM},
                {(Runnable) mine::toMineRemarl, MineListActivity.class, MineListActivity.REMARK},
                {(Runnable) mine::toMinePrivilege, MinePrivilegeActivity.class, null},
                {(Runnable) mine::toRecvAddrPage, AddressListActivity.class, null},
                {(Runnable) () -> mine.toOrderPage(2), OrderListActivity.class, null},
                {(Runnable) mine::toBusinessCenter, BusinessCenterActivity.class, null},
                {(Runnable) mine::toMineFootPrint, MineCollectActivity.class, null},
                {(Runnable) mine::toMineCollect, MineCollectActivity.class, null},
                {(Runnable) mine::toBusinessCirclePage, BusinessSearchActivity.class, null},
        };
        for (Object[] entry : entries) {
            ((Runnable) entry[0]).run();
            // getNextStartedActivity removes the intent it returns, so each row checks only the
            // start its own action caused; an action that starts nothing gives null and fails on
            // getComponent.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            assertEquals(entry[2], started.getStringExtra("kind"));
        }

        // The dialog must repeat the 2.50 and 0.50% figures already asserted on the tab.
        mine.showYesDesc();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("2.50") && message.contains("0.50%"));
    }

    @Test
    public void loggedOutTabOffersLogin() throws Exception {
        TestBackend.fresh();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        MineFragment mine = mineTab(main);
        // Showing the tab while logged out already starts LoginActivity. That start is consumed
        // here so the next check sees only what toTransfer caused.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A guarded entry: instead of TransferActivity, it also leads to LoginActivity.
        mine.toTransfer();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
