/*
 * Exercises paying a shop from the pay screen with balance, points, Alipay and WeChat, against a
 * stub backend whose user and shop records are read back after each flow. setUp logs user 1 in and
 * opens the screen for shop 1. pay picks a method, types an amount and presses pay, and a balance
 * payment then waits for the password step. assertNothingPaid is the shared check that a flow left
 * both accounts untouched.
 */
package com.cydefen.youche.modules.business.pay.payorder;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.modules.person.MineListActivity;
import com.cydefen.youche.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

import static com.cydefen.youche.UserSteps.enterPayPassword;
import static com.cydefen.youche.UserSteps.login;
import static com.cydefen.youche.UserSteps.texts;
import static com.cydefen.youche.modules.person.PersonTestSupport.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {
    private Backend backend;
    private PayOrderActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
        login("13800000001");
        // Shop id 1 is the shop whose payments list and totals the assertions read.
        Intent intent = PayOrderActivity.getStartIntent(RuntimeEnvironment.getApplication(), 1, true);
        activity = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
    }

    /**
     * payType is the view id of a payment method; when no method is picked, paying is refused with
     * a toast.
     */
    private void pay(int payType, String money) {
        activity.findViewById(payType).performClick();
        ((EditText) activity.findViewById(R.id.money)).setText(money);
        activity.findViewById(R.id.payOrder).performClick();
    }

    /**
     * The seeded balance of 500 is unchanged and the shop holds no payment.
     */
    private void assertNothingPaid() {
        assertEquals(500, backend.users.get(1).money, 0);
        assertTrue(backend.shops.get(1).payments.isEmpty());
    }

    @Test
    public void paysShopWithBalanceAndPoints() {
        String screen = texts(activity.getWindow().getDecorView());
        for (String shown : new String[]{"好味餐厅", "10.0%", "余额500.0", "剩余积分200.0"}) {
            assertTrue(screen, screen.contains(shown));
        }
        ((EditText) activity.findViewById(R.id.userPoint)).setText("20");
        pay(R.id.payByRest, "12.5");
        enterPayPassword("666666");

        assertTrue(activity.isFinishing());
        // The balance of 500 minus 12.5 gives 487.5, and the 200 points minus the 20 spent give
        // 180. The shop gains the 12.5, and the 20 points are recorded on its first payment.
        assertEquals(487.5, backend.users.get(1).money, 0);
        assertEquals(180, backend.users.get(1).point, 0);
        assertEquals(12.5, backend.shops.get(1).money, 0);
        assertEquals(20, backend.shops.get(1).payments.get(0).point, 0);
        String records = list(MineListActivity.MONEY);
        // The user's money records list this payment as an outgoing 12.50.
        assertTrue(records, records.contains("title=消费  -12.50}"));
    }

    @Test
    public void noPayTypeOrWrongPasswordPaysNothing() {
        activity.findViewById(R.id.payOrder).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        pay(R.id.payByRest, "12.5");
        // A wrong password is refused with a toast and the screen stays open.
        enterPayPassword("000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNothingPaid();
    }

    @Test
    public void networkFailureIsShownAtEachStep() {
        // Stopping the backend makes every later request fail. The screen is rebuilt from the same
        // intent so that its initial load fails too.
        backend.stop();
        ShadowToast.reset();
        activity = Robolectric.buildActivity(PayOrderActivity.class, activity.getIntent()).setup().get();
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        // Toasts are cleared before each step, so each assertion sees only the toast that step
        // raised.
        ShadowToast.reset();
        pay(R.id.payByRest, "12.5");
        enterPayPassword("666666");
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        pay(R.id.payByZfb, "12.5");
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alipayShowsFailureAndPaysNothing() {
        pay(R.id.payByZfb, "12.5");

        // On the Alipay path the next screen is the pay result screen, which reports failure.
        Intent next = shadowOf(activity).getNextStartedActivity();
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, next).setup().get();
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        assertNothingPaid();
    }

    @Test
    public void wechatGetsRequestAndPaysNothing() {
        pay(R.id.payByWx, "12.5");

        boolean sent = false;
        // The WeChat request is confirmed through the SDK's log lines; the |= keeps sent true once
        // any line starts with sendReq.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            sent |= log.msg.startsWith("sendReq");
        }
        assertTrue("the request reached WeChat's SDK", sent);
        // Sending the request neither closes the screen nor moves any money.
        assertFalse(activity.isFinishing());
        assertNothingPaid();
    }
}
