/*
 * Checks product search: the screen opens on a type and keyword, and each click on a sort button
 * reruns the search with the keyword then in the box. The first keyword matches 11 products; 汽车
 * matches two, which the price sort puts cheapest first; 冰箱 matches none, so the empty view
 * replaces the list.
 */
package com.cydefen.youche.modules.product.search;

import android.view.View;

import com.cydefen.youche.TestBackend;
import com.cydefen.youche.databinding.ActivityProdSearchBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.cydefen.youche.modules.ShopTestKit.binding;
import static com.cydefen.youche.modules.ShopTestKit.texts;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProdSearchActivityTest {

    @Test
    public void keywordsFilterAndPriceSorts() throws Exception {
        TestBackend.fresh();
        ProdSearchActivity search = Robolectric.buildActivity(ProdSearchActivity.class,
                ProdSearchActivity.getStartIntent(RuntimeEnvironment.getApplication(), 0, "商品")).setup().get();
        ActivityProdSearchBinding binding = binding(search);
        // mRecyclerView is the list inside the custom recyclerView view, and its rows are what
        // gets counted.
        assertEquals(11, texts(binding.recyclerView.mRecyclerView).size());

        binding.etKeywords.setText("汽车");
        // Typing alone does not search; the sort click is what reloads the results.
        binding.rbDefault.performClick();
        assertEquals(Arrays.asList("汽车座椅靠垫|¥128.00|已售56", "汽车香薰|¥59.00|已售88"), texts(binding.recyclerView.mRecyclerView));
        binding.rbPrice.performClick();
        assertEquals(Arrays.asList("汽车香薰|¥59.00|已售88", "汽车座椅靠垫|¥128.00|已售56"), texts(binding.recyclerView.mRecyclerView));

        binding.etKeywords.setText("冰箱");
        binding.rbSaleCount.performClick();
        assertEquals(View.VISIBLE, binding.emptyView.getVisibility());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
    }
}
