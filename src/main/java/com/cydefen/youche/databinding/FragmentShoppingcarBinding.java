/*
 * Ties the cart screen layout to a ShoppingcarFragment and exposes its views as public fields that
 * the fragment drives directly. The constructor maps the inflated tree once, then marks everything
 * dirty so the binding's rebind pass runs executeBindings and installs the one click listener. The
 * fragment is read only when tvBalance is tapped, so setting it changes no view, and a tap before
 * setFragment does nothing. Bit 2 stands for a full rebind and bit 1 for a new fragment.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.main.shoppingcar.ShoppingcarFragment;
import com.drasarix.recyclerview.adapter.BR;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Binds fragment_shoppingcar to a ShoppingcarFragment. A tap on tvBalance is forwarded to that
 * fragment's balance().
 */
public class FragmentShoppingcarBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbSelectAll;
    public final TextView emptyView;
    public final LinearLayout llPrice;
    public final RelativeLayout rlController;
    public final RecyclerView rvShoppingcar;
    public final PullToRefreshScrollView scrollView;
    public final TitleBar title;
    public final TextView tvBalance;
    public final TextView tvProdCount;
    public final TextView tvProdPrice;
    private ShoppingcarFragment mFragment;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 2 before any pass,
     * so only the full-rebind bit is pending at first.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback1;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed: they hold
        // the root and tvBalance, whose tags are cleared after mapping. Slots run up to 10, which
        // is why mapBindings is sized 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rv_shoppingcar, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.rl_controller, 6);
        sViewsWithIds.put(R.id.cb_select_all, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.tv_prod_count, 9);
        sViewsWithIds.put(R.id.tv_prod_price, 10);
    }

    public FragmentShoppingcarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count. Every index cast below must stay under it and match sViewsWithIds,
        // or the lookup or cast fails.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbSelectAll = (CheckBox) bindings[7];
        this.emptyView = (TextView) bindings[5];
        this.llPrice = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on the root and tvBalance drops the markers used for mapping.
        // setRootTag then marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        this.rlController = (RelativeLayout) bindings[6];
        this.rvShoppingcar = (RecyclerView) bindings[4];
        this.scrollView = (PullToRefreshScrollView) bindings[3];
        this.title = (TitleBar) bindings[2];
        this.tvBalance = (TextView) bindings[1];
        this.tvBalance.setTag(null);
        this.tvProdCount = (TextView) bindings[9];
        this.tvProdPrice = (TextView) bindings[10];
        this.setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. It is the only callback,
        // so that method does not check it.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit and the only bit executeBindings acts on.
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
            case BR.fragment:
                this.setFragment((ShoppingcarFragment) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setFragment(ShoppingcarFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 1 marks the fragment change, but executeBindings does nothing for it because the
            // click handler reads mFragment at tap time. The requested pass only clears the flag.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means bits that a setter sets
            // during this pass are not wiped by it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only a full rebind attaches the listener. A later setFragment needs no reattach because
        // the same mCallback1 is reused.
        if ((2L & dirtyFlags) != 0L) {
            this.tvBalance.setOnClickListener(this.mCallback1);
        }

    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copying the field to a local reads it once, so the null check and the call see the same
        // fragment.
        ShoppingcarFragment fragment = this.mFragment;
        if (fragment != null) {
            fragment.balance();
        }

    }

    public static FragmentShoppingcarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShoppingcarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shoppingcar, root, attachToRoot, bindingComponent);
    }

    public static FragmentShoppingcarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker for variant 0. Any other view, including
        // one whose tag is null, throws.
        if ("layout/fragment_shoppingcar_0".equals(view.getTag())) {
            return new FragmentShoppingcarBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
