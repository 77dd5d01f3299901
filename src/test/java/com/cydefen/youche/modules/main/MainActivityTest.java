package com.cydefen.youche.modules.main;

import android.widget.RadioGroup;

import com.cydefen.youche.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsMainScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RadioGroup tabBar = (RadioGroup) activity.findViewById(R.id.tabBar);
        assertNotNull(tabBar);
        assertNotNull(activity.findViewById(R.id.container));
    }
}
