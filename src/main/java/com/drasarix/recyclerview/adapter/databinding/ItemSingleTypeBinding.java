/*
 * Data binding for the item_single_type layout, whose only bound view is the root LinearLayout.
 * The static inflate methods either go through DataBindingUtil or inflate the layout themselves
 * and then call bind. bind checks the root tag before it runs the constructor. A lock-guarded
 * long, mDirtyFlags, records pending work. invalidateAll sets it and requests a rebind, and
 * executeBindings takes and clears it under the same lock. The item and presenter variables are
 * held in fields but not applied to any view, so binding them changes nothing on screen.
 */
package com.drasarix.recyclerview.adapter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drasarix.recyclerview.adapter.BR;
import com.drasarix.recyclerview.adapter.Dummy;
import com.drasarix.recyclerview.adapter.R;

public class ItemSingleTypeBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts and has no id-only views that need
     * mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout ll;
    // variables
    private Dummy mItem;
    private Dummy mPresenter;

    public ItemSingleTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One binding slot is mapped, and slot 0 is the tagged root, which is why it is cast to
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.ll = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the view is not treated as unbound
        // later.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids, such as BR.user (37), fall to default and return false, so the caller can
        // tell that this binding has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.item :
                setItem((Dummy) variable);
                break;
            case BR.presenter :
                setPresenter((Dummy) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setItem(Dummy Item) {
        this.mItem = Item;
    }

    public Dummy getItem() {
        return mItem;
    }

    public void setPresenter(Dummy Presenter) {
        this.mPresenter = Presenter;
    }

    public Dummy getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change events are never handled and the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags atomically under the lock; there are no expressions to apply
        // afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_single_type, root, attachToRoot, bindingComponent);
    }

    public static ItemSingleTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attach false, so the root gets no layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.item_single_type, null, false), bindingComponent);
    }

    public static ItemSingleTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout; a missing tag yields null, which also fails
        // the equals check and throws.
        if (!"layout/item_single_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSingleTypeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
