/*
 * Runs checkout, payment and order screens end to end for user 13800000001, whose two addresses
 * are added in setUp. checkout ticks cart rows and builds BalanceActivity from the intent the cart
 * started; open builds any screen from the last intent another screen started. Payments go through
 * onPayPasswordInputed, after which the tests read orders, money, points and later screens from
 * the backend and the UI.
 */
package com.cydefen.youche.modules.shoppingcar.balance;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.databinding.ActivityBalanceBinding;
import com.cydefen.youche.databinding.ActivityOrderDetailBinding;
import com.cydefen.youche.modules.address.AddressListActivity;
import com.cydefen.youche.modules.address.AddressSteps;
import com.cydefen.youche.modules.business.BusinessTestUtil;
import com.cydefen.youche.modules.business.center.BusinessCenterActivity;
import com.cydefen.youche.modules.order.OrderListActivity;
import com.cydefen.youche.modules.order.detail.OrderDetailActivity;
import com.cydefen.youche.modules.person.MineListActivity;
import com.cydefen.youche.modules.shoppingcar.ShoppingcarActivity;
import com.cydefen.youche.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Address;
import stub.backend.Backend;
import stub.backend.OrderApi;

import static com.cydefen.youche.UserSteps.login;
import static com.cydefen.youche.modules.person.PersonTestSupport.list;
import static com.cydefen.youche.modules.shoppingcar.CartSteps.find;
import static com.cydefen.youche.modules.shoppingcar.CartSteps.idle;
import static com.cydefen.youche.modules.shoppingcar.CartSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
        login("13800000001");
        address("小王", "北京市朝阳区建国路1号");
        address("老王", "北京市海淀区中关村2号");
    }

    /**
     * The id is the current count plus one, so the two addresses get ids 1 and 2 in call order;
     * the first becomes checkout's default.
     */
    private void address(String name, String detail) {
        Address address = new Address();
        address.id = backend.addresses.size() + 1;
        address.userId = 1;
        address.receivedname = name;
        address.receivedphone = "13900000000";
        address.addressdetail = detail;
        backend.addresses.put(address.id, address);
    }

    /** Ticks the products in the cart screen and checks out. */
    private BalanceActivity checkout(String... pnames) {
        // Each product's row is found by name and its checkbox clicked; balance() then starts
        // checkout with only the ticked items.
        ShoppingcarActivity cart = Robolectric.setupActivity(ShoppingcarActivity.class);
        for (String pname : pnames) {
            row(cart, pname).findViewById(R.id.cb_prod).performClick();
        }
        cart.balance();
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        idle();
        return balance;
    }

    private <T extends android.app.Activity> T open(Class<T> type, android.app.Activity from) {
        // Takes the intent from getNextStartedActivity, which removes it, so each started screen
        // can be opened once.
        T screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        return screen;
    }

    @Test
    public void balancePaymentCommitsOrderThatListAndDetailShow() {
        BalanceActivity balance = checkout("宫保鸡丁套餐", "红烧牛肉面");
        ActivityBalanceBinding screen = DataBindingUtil.findBinding(balance.findViewById(R.id.title));
        assertEquals("¥ 46.00", screen.prodsPrice.getText().toString());
        assertEquals("北京市朝阳区建国路1号", screen.locationDetail.getText().toString());
        screen.llRecvUser.performClick();
        // The for-result intent is peeked before open consumes it, because receiveResult needs it
        // to deliver the chosen address back.
        Intent choose = shadowOf(balance).peekNextStartedActivityForResult().intent;
        AddressListActivity addresses = open(AddressListActivity.class, balance);
        // The row picked at position 1 is the second address, as the next assertion shows.
        AddressSteps.row((RecyclerView) addresses.findViewById(R.id.rv_address), 1).performClick();
        shadowOf(balance).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("北京市海淀区中关村2号", screen.locationDetail.getText().toString());
        View shop = row(balance, "好味餐厅");
        ((EditText) shop.findViewById(R.id.userRemark)).setText("周末送货");
        ((EditText) shop.findViewById(R.id.userPoint)).setText("5");
        // 5 points are taken off 46.00, leaving 41.00 to pay.
        assertEquals("¥ 41.00", screen.totalMoney1.getText().toString());

        screen.rbRestMoney.performClick();
        screen.submitOrder.performClick();
        // A wrong pay password only toasts: points stay at 200 and no order is committed.
        balance.onPayPasswordInputed("000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(200, backend.users.get(1).point, 0.001);
        balance.onPayPasswordInputed("666666");
        assertEquals(1, backend.orders.orders.size());
        OrderApi.Order order = backend.orders.orders.get(0);
        assertEquals(OrderApi.PAID, order.orderstatus);
        assertEquals("周末送货", order.remark);
        assertEquals("北京市海淀区中关村2号", order.addressdetail);
        // 500 minus 41 leaves 459 in money, and 200 minus the 5 points used leaves 195.
        assertEquals(500 - 41, backend.users.get(1).money, 0.001);
        assertEquals(195, backend.users.get(1).point, 0.001);
        assertEquals(WXPayEntryActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
        String records = list(MineListActivity.MONEY);
        assertTrue(records, records.contains("title=消费  -41.00}"));
        // the order's money is held as its shop's (the user's own 好味餐厅) frozen money
        String center = BusinessTestUtil.texts(Robolectric.setupActivity(BusinessCenterActivity.class).getWindow().getDecorView());
        // The business centre shows the 41.00 under 冻结金额.
        assertTrue(center, center.contains("冻结金额\n41.00\n"));

        // The list opened with 2 must not show the paid order, and the one opened with 3 must.
        OrderListActivity unpaid = Robolectric.buildActivity(OrderListActivity.class, OrderListActivity.getStartIntent(balance, 2)).setup().get();
        assertNull(row(unpaid, "好味餐厅"));
        OrderListActivity paid = Robolectric.buildActivity(OrderListActivity.class, OrderListActivity.getStartIntent(balance, 3)).setup().get();
        assertNotNull(row(paid, "红烧牛肉面"));
        row(paid, "好味餐厅").performClick();
        OrderDetailActivity detail = open(OrderDetailActivity.class, paid);
        assertNotNull(row(detail, "宫保鸡丁套餐"));
        assertNotNull(row(detail, "红烧牛肉面"));
        assertNotNull(find(detail, "¥ 41.00"));
        // A paid order's detail hides the pay button.
        assertEquals(View.GONE, ((ActivityOrderDetailBinding) DataBindingUtil.findBinding(detail.findViewById(R.id.title))).toPay.getVisibility());
    }

    @Test
    public void unpaidOrderIsPaidFromItsDetail() {
        BalanceActivity balance = checkout("苹果 500g");
        ActivityBalanceBinding screen = DataBindingUtil.findBinding(balance.findViewById(R.id.title));
        // Alipay is chosen, the order is created but left TO_PAY, and the checkout screen
        // finishes.
        screen.rbZfb.performClick();
        screen.submitOrder.performClick();
        // The Alipay stand-in answers "cancelled": the order stays unpaid and checkout closes.
        assertTrue(balance.isFinishing());
        OrderApi.Order order = backend.orders.orders.get(0);
        assertEquals(OrderApi.TO_PAY, order.orderstatus);

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, OrderDetailActivity.getStartIntent(balance, order.ordercode)).setup().get();
        ActivityOrderDetailBinding page = DataBindingUtil.findBinding(detail.findViewById(R.id.title));
        idle();
        assertEquals(View.VISIBLE, page.toPay.getVisibility());
        assertEquals("去支付", page.toPay.getText().toString());
        // The detail screen starts on Alipay, so balance payment has to be chosen before paying.
        assertTrue(page.rbZfb.isChecked());
        page.rbRestMoney.performClick();
        page.toPay.performClick();
        detail.onPayPasswordInputed("666666");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderApi.PAID, order.orderstatus);
        // 500 minus 497 means the order cost 3.00, taken from the balance.
        assertEquals(497, backend.users.get(1).money, 0.001);
        // Idle again so the detail screen reloads the paid order before the pay button is checked.
        idle();
        assertEquals(View.GONE, page.toPay.getVisibility());
    }
}
