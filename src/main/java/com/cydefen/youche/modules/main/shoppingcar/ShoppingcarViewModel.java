/*
 * Plain state for one shop row of the cart, set and read by the cart's other classes; it has no
 * logic of its own.
 */
package com.cydefen.youche.modules.main.shoppingcar;

import com.cydefen.youche.pojo.Shoppingcar;

import javax.inject.Inject;

/**
 * One shop row of the cart: the shop, whether the shop box stands for "all its products ticked",
 * and whether the next unpressed change of the box should leave the products alone.
 */
public class ShoppingcarViewModel {
    /**
     * The shop this row shows; it is null until setListBean is called.
     */
    private Shoppingcar.ListBean listBean;
    private boolean selectAll;
    private boolean ignoreSelectAll;

    @Inject
    public ShoppingcarViewModel() {
    }

    public Shoppingcar.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(Shoppingcar.ListBean listBean) {
        this.listBean = listBean;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public boolean isIgnoreSelectAll() {
        return ignoreSelectAll;
    }

    public void setIgnoreSelectAll(boolean ignoreSelectAll) {
        this.ignoreSelectAll = ignoreSelectAll;
    }
}
