/*
 * Binds the shopping car screen and forwards clicks on tvBalance to the ShoppingcarActivity set as
 * this binding's variable. setActivity stores the activity, sets a dirty bit and requests a
 * rebind. executeBindings attaches the click listener only on a full invalidation. A click goes
 * through the OnClickListener callback object into _internalCallbackOnClick, which reads the
 * current activity at click time. The other views are exposed as fields for the activity to drive
 * directly.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.shoppingcar.ShoppingcarActivity;
import com.drasarix.recyclerview.adapter.BR;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class ActivityShoppingcarBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views land in slots 2–8; slot 0 is the root and slot 1 is tvBalance, both found by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final RecyclerView rvShoppingcar;
    @NonNull
    public final PullToRefreshScrollView scrollView;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvProdCount;
    @NonNull
    public final TextView tvProdPrice;
    /**
     * Read each time tvBalance is clicked. When it is null the click does nothing.
     */
    private ShoppingcarActivity mActivity;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit value 1 marks a new activity and bit value 2 a full rebind. The constructor's
     * invalidateAll replaces this all-ones start value with 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The single click callback, with source id 1. It is created before invalidateAll so the first
     * executeBindings has a listener to attach.
     */
    private final View.OnClickListener mCallback50;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rv_shoppingcar, 4);
        sViewsWithIds.put(R.id.cb_select_all, 5);
        sViewsWithIds.put(R.id.ll_price, 6);
        sViewsWithIds.put(R.id.tv_prod_count, 7);
        sViewsWithIds.put(R.id.tv_prod_price, 8);
    }

    public ActivityShoppingcarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots cover view indexes 0–8.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbSelectAll = (CheckBox) bindings[5];
        this.llPrice = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvShoppingcar = (RecyclerView) bindings[4];
        this.scrollView = (PullToRefreshScrollView) bindings[3];
        this.title = (TitleBar) bindings[2];
        this.tvBalance = (TextView) bindings[1];
        this.tvBalance.setTag(null);
        this.tvProdCount = (TextView) bindings[7];
        this.tvProdPrice = (TextView) bindings[8];
        this.setRootTag(root);
        this.mCallback50 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so this is the path that attaches the
            // click listener.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.activity:
                this.setActivity((ShoppingcarActivity) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setActivity(@Nullable ShoppingcarActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Only bit 1 is set, and executeBindings ignores it. A new activity still takes
            // effect, because the listener reads mActivity at click time.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public ShoppingcarActivity getActivity() {
        return this.mActivity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and clear the flags under the lock, so a concurrent setter leaves a fresh bit
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((2L & dirtyFlags) != 0L) {
            // Runs on full invalidation only; a change of activity alone never reaches this line.
            this.tvBalance.setOnClickListener(this.mCallback50);
        }

    }

    /**
     * Handles every click routed from mCallback50, and sourceId is not checked since 1 is the only
     * callback id here. It reads mActivity once into a local and calls balance() only when that
     * local is non-null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ShoppingcarActivity activityBalance = this.mActivity;
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = activityBalance != null;
        if (activityJavaLangObjectNull) {
            activityBalance.balance();
        }

    }

    @NonNull
    public static ActivityShoppingcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shoppingcar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShoppingcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_shoppingcar, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShoppingcarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingcarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only roots tagged for activity_shoppingcar; any other tag, null included, throws
        // a RuntimeException naming it.
        if ("layout/activity_shoppingcar_0".equals(view.getTag())) {
            return new ActivityShoppingcarBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
