/*
 * Tests the shopping cart fragment, hosted by ShoppingcarActivity and by the main screen's cart
 * tab, against a stub backend. Ticking products and shops updates the count and total bar.
 * Checkout and row taps start the next screens. Edit mode changes quantities and deletes ticked
 * products on the server. A destroyed fragment ignores RxBus select-all events, and a logged-out
 * tab sends no list request. Helpers find rows by their text and idle pending work after each
 * step, so every assertion sees the settled UI.
 */
package com.cydefen.youche.modules.main.shoppingcar;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.databinding.FragmentShoppingcarBinding;
import com.cydefen.youche.databinding.ItemShoppingcar2Binding;
import com.cydefen.youche.modules.main.MainActivity;
import com.cydefen.youche.modules.product.ProductDetailActivity;
import com.cydefen.youche.modules.shoppingcar.ShoppingcarActivity;
import com.cydefen.youche.modules.shoppingcar.balance.BalanceActivity;
import com.cydefen.youche.utils.rx.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;
import stub.backend.CartApi;

import static com.cydefen.youche.UserSteps.login;
import static com.cydefen.youche.modules.shoppingcar.CartSteps.idle;
import static com.cydefen.youche.modules.shoppingcar.CartSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShoppingcarFragmentTest {
    private Backend backend;
    private ActivityController<ShoppingcarActivity> controller;
    private ShoppingcarActivity activity;
    private FragmentShoppingcarBinding cart;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
    }

    private void openCart() {
        login("13800000001");
        controller = Robolectric.buildActivity(ShoppingcarActivity.class).setup();
        activity = controller.get();
        // The fragment's root view carries a data binding, which gives typed access to the bar,
        // title and empty view.
        cart = DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.rl_container).getView());
        idle();
    }

    private CheckBox box(String pname) {
        return (CheckBox) row(activity, pname).findViewById(R.id.cb_prod);
    }

    private CheckBox shopBox(String bname) {
        // A shop heading row's tick box is reached through its ItemShoppingcar2Binding rather than
        // by id.
        return ((ItemShoppingcar2Binding) DataBindingUtil.getBinding(row(activity, bname))).cbBusinessName;
    }

    private void press(View view) {
        // The view is pressed only for the duration of the click, as with a real tap, and idle()
        // then lets the resulting updates settle.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        idle();
    }

    /**
     * Child 1 of the title bar finishes the activity. Child 2 toggles edit mode, in which the
     * checkout button deletes ticked products and leaving the mode saves quantities.
     */
    private void titleButton(int index) {
        ((ViewGroup) cart.title).getChildAt(index).performClick();
        idle();
    }

    /**
     * Returns null once the item has been deleted on the server.
     */
    private CartApi.Item item(int id) {
        for (CartApi.Item item : backend.cart.items) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void tickingUpdatesBarAndCheckoutOpensBalance() {
        openCart();
        cart.tvBalance.performClick();
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());

        press(box("宫保鸡丁套餐"));
        press(box("苹果 500g"));
        // The two ticked rows add up to 3 items and ¥24.00.
        assertEquals("共3件商品", cart.tvProdCount.getText().toString());
        assertEquals("¥ 24.00", cart.tvProdPrice.getText().toString());

        press(cart.cbSelectAll);
        assertTrue(box("红烧牛肉面").isChecked() && box("香蕉 1kg").isChecked() && shopBox("鲜果超市").isChecked());
        assertEquals("¥ 73.00", cart.tvProdPrice.getText().toString());

        press(box("红烧牛肉面"));
        // Unticking one product clears its shop box and the select-all box while the other product
        // of that shop stays ticked. The count falls to 6, so that row held 1 of 7 items.
        assertFalse(shopBox("好味餐厅").isChecked());
        assertFalse(cart.cbSelectAll.isChecked());
        assertTrue(box("宫保鸡丁套餐").isChecked());
        assertEquals("共6件商品", cart.tvProdCount.getText().toString());

        cart.tvBalance.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("deskey"));

        row(activity, "香蕉 1kg").performClick();
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        titleButton(1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editSavesQuantitiesAndDeleteRemovesTickedProducts() {
        openCart();
        titleButton(2);
        assertEquals("删除", cart.tvBalance.getText().toString());
        View oil = row(activity, "宫保鸡丁套餐");
        assertEquals(View.VISIBLE, oil.findViewById(R.id.ll_num).getVisibility());
        press(oil.findViewById(R.id.tv_plus));
        titleButton(2);
        // One plus press, saved on leaving edit mode, leaves item 1 at 3 both on the server and in
        // the row's x3 label.
        assertEquals(3, item(1).qty);
        assertEquals("x3", ((TextView) row(activity, "宫保鸡丁套餐").findViewById(R.id.tv_prod_num)).getText().toString());

        titleButton(2);
        press(box("宫保鸡丁套餐"));
        press(box("苹果 500g"));
        press(box("香蕉 1kg"));
        cart.tvBalance.performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Item 3 must be gone along with its whole shop section, while item 1 stays in the cart.
        assertNull(item(3));
        assertNotNull(item(1));
        assertNull(row(activity, "鲜果超市"));
        // The reloaded rows are still in edit mode.
        View noodles = row(activity, "红烧牛肉面");
        assertEquals(View.VISIBLE, noodles.findViewById(R.id.ll_num).getVisibility());
        press(noodles.findViewById(R.id.tv_plus));
        titleButton(2);
        assertEquals(2, item(2).qty);

        // Deleting everything leaves no ticks behind for checkout.
        titleButton(2);
        press(cart.cbSelectAll);
        cart.tvBalance.performClick();
        assertEquals(View.VISIBLE, cart.emptyView.getVisibility());
        titleButton(2);
        cart.tvBalance.performClick();
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedCartNoLongerFollowsSelectAll() {
        openCart();
        CheckBox shop = shopBox("鲜果超市");
        ShoppingcarFragment fragment = (ShoppingcarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rl_container);
        // The shop box is captured before destroy; the later RxBus post must not tick it, so the
        // fragment must stop listening once destroyed.
        controller.pause().stop().destroy();
        RxBus.getDefault().post(fragment.new SelectAllEvent(true));
        assertFalse(shop.isChecked());
    }

    @Test
    public void loggedOutCartTabHidesBarAndAsksNothing() {
        final int[] asked = {0};
        // Counts every cart list request the stub backend receives; there is no login, so the tab
        // must send none.
        backend.route("shoppingcar/list", r -> ++asked[0]);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.tabBar);
        View cartTab = null;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("购物车".contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                cartTab = tabs.getChildAt(i);
            }
        }
        // cartTab stays null when no tab reads 购物车, and this click then throws.
        cartTab.performClick();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.rl_controller).getVisibility());
        assertEquals(0, asked[0]);
    }
}
