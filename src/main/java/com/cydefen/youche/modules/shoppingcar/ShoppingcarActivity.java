/*
 * Hosts the cart fragment as a full screen and forwards balance calls to it.
 */
package com.cydefen.youche.modules.shoppingcar;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.cydefen.youche.R;
import com.cydefen.youche.databinding.ActivityShoppingcar2Binding;
import com.cydefen.youche.modules.main.shoppingcar.ShoppingcarFragment;

/**
 * The cart as a screen of its own: it hosts the cart tab's fragment, whose back button closes it.
 */
public class ShoppingcarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShoppingcar2Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_shoppingcar2);
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment at once, so balance can find it by its container id
            // straight away.
            getSupportFragmentManager().beginTransaction().add(binding.rlContainer.getId(), new ShoppingcarFragment()).commitNow();
        }
    }

    public void balance() {
        ((ShoppingcarFragment) getSupportFragmentManager().findFragmentById(R.id.rl_container)).balance();
    }
}
