/*
 * Checks that launching the main screen builds a four-tab bar with the expected labels in order,
 * checks the first tab, and puts the home fragment in the container.
 */
package com.cydefen.youche.modules.main;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.main.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsMainScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RadioGroup tabBar = (RadioGroup) activity.findViewById(R.id.tabBar);
        String[] tabs = {"首页", "消息", "购物车", "我的"};
        // The bar must have exactly these children, so an extra or missing tab fails here before
        // the labels are compared.
        assertEquals(tabs.length, tabBar.getChildCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], ((TextView) tabBar.getChildAt(i)).getText().toString());
        }
        // The first tab starts checked, and its fragment is the one shown.
        assertTrue(((RadioButton) tabBar.getChildAt(0)).isChecked());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }
}
