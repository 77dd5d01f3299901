/*
 * Tests the shop detail screen: its bound header fields, its category list and the collect toggle,
 * whose effect is checked on the collection screen's shops tab. The collection screen is built
 * once and reloaded with pause and resume, so the list read after uncollecting is the same view
 * read before.
 */
package com.cydefen.youche.modules.business.detail;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.databinding.ActitivtyBusinessBinding;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.modules.minecollect.MineCollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.cydefen.youche.modules.ShopTestKit.binding;
import static com.cydefen.youche.UserSteps.login;
import static com.cydefen.youche.modules.ShopTestKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessDetailActivityTest {

    /**
     * Opens the detail screen for shop id bid through the screen's own start intent.
     */
    private static BusinessDetailActivity open(int bid) {
        return Robolectric.buildActivity(BusinessDetailActivity.class,
                BusinessDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), bid)).setup().get();
    }

    @Test
    public void shopShowsItselfAndCollectingTogglesItInMyCollection() throws Exception {
        TestBackend.fresh();
        login("13800000001");
        // The header fields are read from the data binding rather than by id.
        ActitivtyBusinessBinding binding = binding(open(1));
        assertEquals("好味餐厅", binding.shopName.getText().toString());
        assertEquals(4.5f, binding.expressRatingbar.getRating(), 0);
        assertEquals("美食", binding.businessType.getText().toString());
        // texts joins each row's texts, so the first category row only has to contain the expected
        // name.
        assertTrue(texts(binding.recyclerView).get(0).contains("食品饮料"));

        // The first click collects: the icon becomes selected and the shop appears under the shops
        // tab.
        binding.ivCollect.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(binding.ivCollect.isSelected());
        ActivityController<MineCollectActivity> collect = Robolectric.buildActivity(MineCollectActivity.class).setup();
        ((TextView) collect.get().findViewById(R.id.rb_shops)).performClick();
        RecyclerView list = (RecyclerView) collect.get().findViewById(R.id.recyclerView);
        assertEquals(1, texts(list).size());
        // Collected rows start with the name and then the rating, shown as 4.5 from the float
        // rating.
        assertTrue(texts(list).get(0).startsWith("好味餐厅|4.5|"));

        binding.ivCollect.performClick();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(binding.ivCollect.isSelected());
        // Pausing and resuming makes the collection reload, and it is empty now that the second
        // click has uncollected the shop.
        collect.pause().resume();
        assertEquals(Collections.emptyList(), texts(list));
    }

    @Test
    public void loggedOutCollectGoesToLogIn() throws Exception {
        TestBackend.fresh();
        BusinessDetailActivity shop = open(2);
        // Without a login, collecting sends the user to the log-in screen.
        shop.collect();
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }
}
