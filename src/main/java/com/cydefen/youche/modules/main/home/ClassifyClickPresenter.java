/*
 * Turns a click on a product class in a home list into the product search screen, passing that
 * class's id and title. It holds the Context that starts the screen.
 */
package com.cydefen.youche.modules.main.home;

import android.content.Context;

import com.cydefen.youche.modules.product.search.ProdSearchActivity;
import com.cydefen.youche.pojo.HomeBean;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;

/**
 * A product class opens the products of that class.
 */
public class ClassifyClickPresenter implements SingleTypeAdapter.Presenter<HomeBean.PcClassesBean> {
    private final Context context;

    public ClassifyClickPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onItemClick(HomeBean.PcClassesBean item) {
        context.startActivity(ProdSearchActivity.getStartIntent(context, item.getId(), item.getTitle()));
    }
}
