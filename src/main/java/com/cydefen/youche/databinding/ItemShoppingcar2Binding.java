/*
 * Binds a cart row grouped by shop. The CheckBox shows the shop name read from the view model's
 * ListBean, while the nested RecyclerView is only exposed for the caller to fill. setViewModel
 * sets bit 1 and a full rebind sets bit 2; either one makes executeBindings follow viewModel to
 * ListBean to bname. A null at any step writes null text. Check state and the product list are not
 * handled here.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.main.shoppingcar.ShoppingcarViewModel;
import com.cydefen.youche.pojo.Shoppingcar;
import com.drasarix.recyclerview.adapter.BR;

/**
 * Binds one shop row of the cart (item_shoppingcar2): the shop box shows viewModel.listBean.bname.
 */
public class ItemShoppingcar2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbBusinessName;
    public final RecyclerView rvProds;
    private final LinearLayout mboundView0;
    private ShoppingcarViewModel mViewModel;
    /**
     * Starts with all bits set. invalidateAll in the constructor sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only rv_prods is found by id, at slot 2. The root and the CheckBox take slots 0 and 1
        // and have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_prods, 2);
    }

    public ItemShoppingcar2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, matching the indexes 0 to 2 used below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbBusinessName = (CheckBox) bindings[1];
        this.cbBusinessName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProds = (RecyclerView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. The mask 3 in executeBindings tests it together with the
            // view-model bit 1.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                // A value of any other type throws ClassCastException instead of making the method
                // return false.
                this.setViewModel((ShoppingcarViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(ShoppingcarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ShoppingcarViewModel viewModel = this.mViewModel;
        Shoppingcar.ListBean viewModelListBean = null;
        String viewModelListBeanBname = null;
        // Flags of 1 after setViewModel or 2 after invalidateAll both pass this test. With a view
        // model whose ListBean is null, the name stays null and the CheckBox shows no text.
        if ((3L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                // The ListBean is read once per pass, and no field is observed (onFieldChange
                // returns false). A change inside the view model therefore appears only after
                // another setViewModel or invalidateAll.
                viewModelListBean = viewModel.getListBean();
            }
            if (viewModelListBean != null) {
                viewModelListBeanBname = viewModelListBean.getBname();
            }
            TextViewBindingAdapter.setText(this.cbBusinessName, viewModelListBeanBname);
        }

    }

    public static ItemShoppingcar2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShoppingcar2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shoppingcar2, root, attachToRoot, bindingComponent);
    }

    public static ItemShoppingcar2Binding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, throws instead of being bound.
        if ("layout/item_shoppingcar2_0".equals(view.getTag())) {
            return new ItemShoppingcar2Binding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
