/*
 * Tests the product detail screen and what it triggers, against a fresh backend with user
 * 13800000002 logged in. open builds the detail screen for a product code; the first test checks
 * the header, the evaluation summary, the footprint list and the evaluation list, and the second
 * drives the spec popup, the cart and buy-now. ShopTestKit.texts gives one string per RecyclerView
 * row, with the row's texts joined by '|'.
 */
package com.cydefen.youche.modules.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.databinding.ActivityProductDetailBinding;
import com.cydefen.youche.modules.minecollect.MineCollectActivity;
import com.cydefen.youche.modules.product.evaluate.EvaluateActivity;
import com.cydefen.youche.modules.shoppingcar.balance.BalanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import stub.backend.Backend;
import stub.backend.CartApi;

import static com.cydefen.youche.modules.ShopTestKit.binding;
import static com.cydefen.youche.UserSteps.login;
import static com.cydefen.youche.modules.ShopTestKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    private static ProductDetailActivity open(String pcode) {
        return Robolectric.buildActivity(ProductDetailActivity.class,
                ProductDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), pcode)).setup().get();
    }

    @Test
    public void productShowsLatestEvaluationAndLandsInMyFootprints() throws Exception {
        // Reset and login come before open because the screen loads the product and records the
        // visit during setup.
        TestBackend.fresh();
        login("13800000002");
        ActivityProductDetailBinding binding = binding(open("P1002"));
        assertEquals("车载手机支架", binding.tvShopName.getText().toString());
        assertEquals("¥39.90", binding.tvPrice.getText().toString());
        assertEquals("小李", binding.tvUsername.getText().toString());
        // The heading counts both evaluations of P1002, and the username field shows 小李, whose
        // evaluation is the newer of the two.
        assertEquals("商品评价(2)", binding.textView.getText().toString());
        assertEquals(4f, binding.ratingbarProductEvaluate.getRating(), 0);

        // The true flag opens the collect screen on footprints, which must now hold just the
        // product opened above.
        MineCollectActivity footprints = Robolectric.buildActivity(MineCollectActivity.class,
                MineCollectActivity.getStartIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        assertEquals(Collections.singletonList("车载手机支架|¥39.90"),
                texts((RecyclerView) footprints.findViewById(R.id.recyclerView)));

        EvaluateActivity evaluates = Robolectric.buildActivity(EvaluateActivity.class,
                EvaluateActivity.getStartIntent(RuntimeEnvironment.getApplication(), "P1002")).setup().get();
        // Rows come newest first: the 2018-03-10 evaluation before the 2018-03-02 one.
        assertEquals(Arrays.asList("小李|3.0|2018-03-10|吸盘款不太牢", "小王|5.0|2018-03-02|很稳，好用"),
                texts((RecyclerView) evaluates.findViewById(R.id.recyclerView)));
    }

    @Test
    public void chosenSpecAndQuantityGoToCartAndCheckout() throws Exception {
        Backend backend = TestBackend.fresh();
        login("13800000002");
        ProductDetailActivity product = open("P3001");
        product.addShoppingcar();
        // The spec chooser is a PopupWindow, found through the application's latest popup rather
        // than the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        content.findViewById(R.id.comfirm).performClick();
        // Confirming with no spec chosen toasts and leaves the popup open.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());

        RadioGroup specs = (RadioGroup) content.findViewById(R.id.rg_spec);
        // The second spec button is clicked; the cart check below shows it is 大份.
        specs.getChildAt(1).performClick();
        content.findViewById(R.id.incrQty).performClick();
        content.findViewById(R.id.incrQty).performClick();
        content.findViewById(R.id.decrQty).performClick();
        // Starting from 1, two increments and one decrement leave 2.
        assertEquals("2", ((TextView) content.findViewById(R.id.tv_qty)).getText().toString());
        content.findViewById(R.id.comfirm).performClick();
        assertFalse(popup.isShowing());

        product.addShoppingcar();
        // Only the last cart item is inspected, since the fresh backend may already hold other
        // items.
        CartApi.Item added = backend.cart.items.get(backend.cart.items.size() - 1);
        assertEquals(Arrays.asList(2, "P3001", 2, "大份"), Arrays.<Object>asList(added.userId, added.pcode, added.qty, added.spec));
        product.buyNow();
        Intent checkout = shadowOf(product).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), checkout.getComponent().getClassName());
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, checkout).setup().get();
        // Checkout receives the chosen spec and quantity: two portions priced at 56.00 in all.
        assertEquals("¥ 56.00", ((TextView) balance.findViewById(R.id.prodsPrice)).getText().toString());
    }
}
