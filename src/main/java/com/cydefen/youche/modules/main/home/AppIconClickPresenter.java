/*
 * Opens the shop search screen for a home-screen icon, passing the icon's id and name as the
 * category to search.
 */
package com.cydefen.youche.modules.main.home;

import android.content.Context;

import com.cydefen.youche.modules.business.search.BusinessSearchActivity;
import com.cydefen.youche.pojo.HomeBean;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;

/**
 * An app icon is a shop category: it opens the shops of that category.
 */
public class AppIconClickPresenter implements SingleTypeAdapter.Presenter<HomeBean.SysAppiconsBean> {
    private final Context context;

    /**
     * The context is kept for the presenter's whole life and is used only to start the search
     * screen.
     */
    public AppIconClickPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onItemClick(HomeBean.SysAppiconsBean item) {
        context.startActivity(BusinessSearchActivity.getStartIntent(context, item.getId(), item.getIconname()));
    }
}
