/*
 * Opens the main screen on a fresh backend and reads the home tab's lists through ShopTestKit:
 * icons, categories, favourite products and nearby shops. It checks each list's rows as joined
 * texts, then clicks a nearby shop and a category title to check the intents they fire.
 */
package com.cydefen.youche.modules.main.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.modules.business.detail.BusinessDetailActivity;
import com.cydefen.youche.modules.main.MainActivity;
import com.cydefen.youche.modules.product.search.ProdSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.cydefen.youche.modules.ShopTestKit.rows;
import static com.cydefen.youche.modules.ShopTestKit.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeTabListsTheShopsAndProductsAndOpensThem() throws Exception {
        TestBackend.fresh();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        assertEquals(Arrays.asList("美食", "汽车服务", "酒店", "休闲娱乐"), texts((RecyclerView) main.findViewById(R.id.rv_appicons)));
        assertEquals(3, texts((RecyclerView) main.findViewById(R.id.rv_classify)).size());
        // Favourite rows read as name, price and sold count joined with |.
        assertEquals("手工牛肉面|¥28.00|已售530", texts((RecyclerView) main.findViewById(R.id.rv_favorite)).get(0));
        RecyclerView near = (RecyclerView) main.findViewById(R.id.rv_near_business);
        List<String> shops = texts(near);
        assertEquals(5, shops.size());
        // Nearby rows read as name, rating, distance and address, with the rating taken from the
        // row's rating bar.
        assertEquals("好味餐厅|4.5|0.8km|北京市朝阳区建国路8号", shops.get(0));

        // rows is called again, so the second row is clicked on a fully laid-out list.
        rows(near).get(1).performClick();
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), shop.getComponent().getClassName());
        // The second nearby row opens shop id 4, so the list is not in shop-id order.
        assertEquals(4, shop.getIntExtra("bid", 0));

        // The click goes to the title inside the category row, not to the row itself.
        rows((RecyclerView) main.findViewById(R.id.rv_classify)).get(1).findViewById(R.id.tvTitle).performClick();
        Intent classify = shadowOf(main).getNextStartedActivity();
        assertEquals(ProdSearchActivity.class.getName(), classify.getComponent().getClassName());
        // The second category opens the product search with category id 2.
        assertEquals(2, classify.getIntExtra("cid", 0));
    }
}
