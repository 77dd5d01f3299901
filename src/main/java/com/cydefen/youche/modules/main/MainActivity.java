/*
 * Builds the bottom tab bar at run time. addTab appends a fragment to tabs and a radio button to
 * tabBar at the same index, and select shows the fragment at an index while hiding the current
 * one. A fragment is added on its first selection and only hidden afterwards, so each tab keeps
 * its state when the user switches tabs.
 */
package com.cydefen.youche.modules.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.main.msg.MsgFragment;
import com.cydefen.youche.modules.main.mine.MineFragment;
import com.cydefen.youche.modules.main.shoppingcar.ShoppingcarFragment;
import com.cydefen.youche.modules.main.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the app's tabs in a bottom bar, each tab a fragment shown on demand.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Index i is both the fragment here and child i of tabBar; addTab keeps the two in step.
     */
    private final List<Fragment> tabs = new ArrayList<>();
    private RadioGroup tabBar;
    /**
     * -1 means no tab is shown yet, so the first select has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = (RadioGroup) findViewById(R.id.tabBar);
        // home
        addTab(R.string.tab_home, new HomeFragment());
        // messages
        addTab(R.string.tab_msg, new MsgFragment());
        // cart
        addTab(R.string.tab_cart, new ShoppingcarFragment());
        // mine
        addTab(R.string.tab_mine, new MineFragment());
        if (!tabs.isEmpty()) {
            select(0);
        }
    }

    private void addTab(int title, Fragment fragment) {
        // The index is captured before the fragment is added, so the first tab gets 0 and each
        // click listener selects its own fragment.
        final int index = tabs.size();
        tabs.add(fragment);
        RadioButton button = new RadioButton(this);
        // A generated id is needed because RadioGroup.check works by view id.
        button.setId(View.generateViewId());
        button.setButtonDrawable(null);
        button.setBackgroundResource(R.drawable.tab_background);
        button.setGravity(Gravity.CENTER);
        button.setText(title);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select(index);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the bar.
        tabBar.addView(button, new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    public void select(int index) {
        // Selecting the tab already shown does nothing, so the transaction is not repeated.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs.get(current));
        }
        Fragment fragment = tabs.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // Each fragment is tagged with its index as text, for example "2" for the cart.
            transaction.add(R.id.container, fragment, String.valueOf(index));
        }
        // commitNow runs synchronously, so isAdded is already true the next time this tab is
        // chosen.
        transaction.commitNow();
        current = index;
        // Checks the matching button, so the bar also follows selections made from code.
        tabBar.check(tabBar.getChildAt(index).getId());
    }
}
