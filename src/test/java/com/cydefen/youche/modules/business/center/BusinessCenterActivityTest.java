/*
 * Checks the shop owner's center screen against payments seeded straight into the stub backend,
 * and checks the redirects for a logged-out user and for a user with no shop. pay changes the
 * backend before login and before the screen opens, so the screen's first load sees the seeded
 * data. The money record screen is then started from the intent the center fired.
 */
package com.cydefen.youche.modules.business.center;

import android.content.Intent;
import android.os.Looper;

import com.cydefen.youche.TestBackend;
import com.cydefen.youche.modules.enterbusinessinfo.EnterBusinessInfoActivity;
import com.cydefen.youche.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.Backend;
import stub.backend.Shop;

import static com.cydefen.youche.UserSteps.login;
import static com.cydefen.youche.modules.business.BusinessTestUtil.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessCenterActivityTest {

    /**
     * Adds a payment from user 2 to the shop and raises the shop's totals by the same amounts,
     * keeping the totals equal to the sum of its payments.
     */
    private static void pay(Shop shop, double money, double point, long time) {
        Shop.Payment payment = new Shop.Payment();
        payment.userId = 2;
        payment.money = money;
        payment.point = point;
        payment.time = time;
        shop.payments.add(payment);
        shop.money += money;
        shop.point += point;
    }

    @Test
    public void ownerSeesPaymentsInMoneyPointsAndRecords() throws Exception {
        Backend backend = TestBackend.fresh();
        // Dated two days back, in milliseconds, so this payment's points count as released while
        // those of the payment made now still wait.
        pay(backend.shops.get(1), 50, 5, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        pay(backend.shops.get(1), 100, 10, System.currentTimeMillis());
        login("13800000001");

        BusinessCenterActivity center = Robolectric.setupActivity(BusinessCenterActivity.class);
        // Drains main-thread work so the loaded figures are on screen before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(center.getWindow().getDecorView());
        assertTrue(shown, shown.contains("好味餐厅"));
        // money 150, points 15 of which the older payment's 5 are released and 10 still wait
        assertTrue(shown, shown.contains("150.00\n") && shown.contains("15.00\n"));
        // Each label is followed directly by its value in traversal order, so a label and its
        // value are matched together.
        assertTrue(shown, shown.contains("已释放积分\n5.00\n") && shown.contains("待释放积分\n10.00\n"));

        // Opens the money records through the same handler a click would call.
        center.toMoneyDetail(null);
        Intent records = shadowOf(center).getNextStartedActivity();
        BusinessRecordActivity list = Robolectric.buildActivity(BusinessRecordActivity.class, records).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String rows = texts(list.getWindow().getDecorView());
        // An indexOf above 0 means the newer +100.00 is present, and its position before +50.00
        // means records are listed newest first.
        assertTrue(rows, rows.indexOf("+100.00") > 0 && rows.indexOf("+100.00") < rows.indexOf("+50.00"));
        assertTrue(rows, rows.contains("小李消费"));
    }

    @Test
    public void userWithoutShopIsSentToSettleInForm() throws Exception {
        TestBackend.fresh();
        // Even before anyone logs in, the start intent already points at the log-in screen.
        assertEquals(LoginActivity.class.getName(),
                BusinessCenterActivity.getStartIntent(RuntimeEnvironment.getApplication()).getComponent().getClassName());
        // This seed user owns no shop.
        login("13800000002");

        BusinessCenterActivity center = Robolectric.buildActivity(BusinessCenterActivity.class,
                BusinessCenterActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals(EnterBusinessInfoActivity.class.getName(),
                shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        // The center forwards to the settle-in form and closes itself.
        assertTrue(center.isFinishing());
    }
}
