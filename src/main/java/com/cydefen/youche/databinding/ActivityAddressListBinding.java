/*
 * Binds the activity_address_list layout to typed fields and forwards rebinding work to an
 * included empty-view binding. The constructor fills five slots from the tagged root using two
 * static tables. The include table puts layout_empty_view at slot 2, inside the FrameLayout at
 * slot 1. The id table puts title at slot 3 and rv_address at slot 4. With no variables, the only
 * dirty bits are 0x1 (the included binding reported a whole-object change) and 0x2 (full
 * invalidation), and executeBindings simply clears them and runs the included binding.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.drasarix.recyclerview.adapter.BR;

public class ActivityAddressListBinding extends ViewDataBinding {
    /**
     * Built in the static block so mapBindings knows that slot 1 hosts an include whose binding
     * belongs in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots so mapBindings can place views that carry an id but no
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LayoutEmptyViewBinding emptyview;
    public final RecyclerView rvAddress;
    public final TitleBar title;
    /**
     * Bit 0x1 marks a change reported by emptyview and bit 0x2 a full invalidation; -1 is replaced
     * by the constructor's invalidateAll call.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;

    public ActivityAddressListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to emptyview.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        // The slot count 5 covers indexes 0 through 4 read below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        emptyview = (LayoutEmptyViewBinding) bindings[2];
        // Registers emptyview as a child binding so its pending work is tracked with this one.
        setContainedBinding(emptyview);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        rvAddress = (RecyclerView) bindings[4];
        title = (TitleBar) bindings[3];
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, the full-invalidate bit.
            mDirtyFlags = 2L;
        }
        // The included layout is invalidated too, because hasPendingBindings and executeBindings
        // both consult it.
        emptyview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (emptyview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included empty view, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyview((LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyview(LayoutEmptyViewBinding Emptyview, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1; a specific field id returns false
            // and schedules nothing.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings inside this pass.
        executeBindingsOn(emptyview);
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddressListBinding>inflate(inflater, com.cydefen.youche.R.layout.activity_address_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from a parent are not applied, then
        // binds the result.
        return bind(inflater.inflate(com.cydefen.youche.R.layout.activity_address_list, null, false), bindingComponent);
    }

    public static ActivityAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast on any view whose tag is not this layout's root marker, such as a view from
        // another layout.
        if (!"layout/activity_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressListBinding(bindingComponent, view);
    }

    static {
        // 5 matches the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Slot 1 hosts one include, layout_empty_view, whose binding goes to slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_empty_view"}, new int[]{2}, new int[]{R.layout.layout_empty_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rv_address, 4);
    }
}
