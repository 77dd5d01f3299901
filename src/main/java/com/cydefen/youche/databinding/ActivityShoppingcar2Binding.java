/*
 * Holds the views of the second shopping car layout, whose only exposed view is the root
 * FrameLayout rlContainer. It declares no variables, so setVariable rejects every id.
 * executeBindings has nothing to push and just clears the dirty flag, which turns
 * hasPendingBindings false. Instances come from the inflate and bind methods, which accept only a
 * root tagged for this layout.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cydefen.youche.R;

public class ActivityShoppingcar2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; the single slot is the root, found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout rlContainer;
    private long mDirtyFlags = -1L;

    public ActivityShoppingcar2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 is rlContainer, the root itself.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rlContainer = (FrameLayout) bindings[0];
        this.rlContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a single bit is enough to mark the first pass pending.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so passing a variable to this binding has no effect.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound here, so clearing the flag is all a rebind does.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityShoppingcar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingcar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shoppingcar2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShoppingcar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingcar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the result through bind, so a root without the
        // expected tag throws there.
        return bind(inflater.inflate(R.layout.activity_shoppingcar2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShoppingcar2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingcar2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag mismatch, including a null tag, throws a RuntimeException naming the tag found.
        if ("layout/activity_shoppingcar2_0".equals(view.getTag())) {
            return new ActivityShoppingcar2Binding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
