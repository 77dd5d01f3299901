/*
 * Tests the privileges screen. It lists the levels on offer. Buying one through
 * PayPrivilegeActivity and the pay password charges the balance and raises the account's level on
 * the stub backend. The apply-partner button either opens ApplyActivity or explains by toast why
 * not, depending on the account's isproxy flag.
 */
package com.cydefen.youche.modules.mineprivilege;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.modules.mineprivilege.apply.ApplyActivity;
import com.cydefen.youche.modules.payprivilege.PayPrivilegeActivity;
import com.cydefen.youche.modules.person.MineListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

import static com.cydefen.youche.UserSteps.enterPayPassword;
import static com.cydefen.youche.UserSteps.login;
import static com.cydefen.youche.UserSteps.texts;
import static com.cydefen.youche.modules.person.PersonTestSupport.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MinePrivilegeActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
    }

    /**
     * Returns ApplyActivity's class name when the button started a screen, and the latest toast
     * otherwise, so one string comparison checks either outcome.
     */
    private String applyPartner() {
        MinePrivilegeActivity activity = Robolectric.setupActivity(MinePrivilegeActivity.class);
        activity.findViewById(R.id.submit).performClick();
        return shadowOf(activity).getNextStartedActivity() != null
                ? ApplyActivity.class.getName() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void listsPrivilegesAndBuyingOneRaisesLevel() {
        login("13800000001");
        MinePrivilegeActivity activity = Robolectric.setupActivity(MinePrivilegeActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getChildCount());
        // The list shows the price with one decimal; the pay screen shows two.
        assertTrue(texts(list).contains("金卡会员|¥299.0|"));

        list.getChildAt(1).performClick();
        PayPrivilegeActivity pay = Robolectric.buildActivity(PayPrivilegeActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("金卡会员|¥299.00|"));
        assertEquals("立即支付", ((TextView) pay.findViewById(R.id.payOrder)).getText().toString());
        pay.findViewById(R.id.payOrder).performClick();
        enterPayPassword("666666");

        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, backend.users.get(1).level);
        assertEquals("金卡会员", backend.users.get(1).levelname);
        // The 299 price comes off the balance, leaving 201, and the money detail list shows the
        // matching consumption line.
        assertEquals(201, backend.users.get(1).money, 0);
        assertTrue(list(MineListActivity.MONEY).contains("title=消费  -299.00"));
        backend.stop();
        // With the backend stopped, merely opening the screen ends in the network error toast.
        Robolectric.setupActivity(MinePrivilegeActivity.class);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyPartnerFollowsIsproxy() {
        login("13800000001");
        assertEquals(ApplyActivity.class.getName(), applyPartner());
        // The flag is changed on the server and login is repeated so the app holds the changed
        // account. The initial value opens the form, 1 means pending review and 2 means already
        // applied.
        backend.users.get(1).isproxy = 1;
        login("13800000001");
        assertEquals("待审核中，请耐心等候", applyPartner());
        backend.users.get(1).isproxy = 2;
        login("13800000001");
        assertEquals("已经申请过合伙人了", applyPartner());
    }
}
