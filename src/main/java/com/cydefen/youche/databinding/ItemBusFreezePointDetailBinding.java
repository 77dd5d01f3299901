/*
 * Shows one FreePoint record in four text fields (time, status name, point name and remark), with
 * no presenter and no click handling. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * lock and, if either is set, reads all four getters and writes the texts. The static inflate and
 * bind methods build instances, and bind checks that the view's tag names this layout.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.pojo.FreePoint;
import com.drasarix.recyclerview.adapter.BR;

public class ItemBusFreezePointDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private FreePoint mItem;
    public final TextView cost;
    public final TextView date;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    public final TextView remark;
    /**
     * Only two bits exist here, 0x1 item and 0x2 full rebind, so executeBindings tests mask 0x3;
     * the constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemBusFreezePointDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 5 views: root at 0, date at 1, the status text at 2, remark at 3 and cost at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cost = (TextView) bindings[4];
        this.cost.setTag(null);
        this.date = (TextView) bindings[1];
        this.date.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.remark = (TextView) bindings[3];
        this.remark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x4 because this binding has no presenter bit to leave room
            // for.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // This layout declares no presenter, so BR.presenter falls to the default and returns
            // false.
            case BR.item:
                setItem((FreePoint) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next rebind then clears all four texts to null.
     */
    public void setItem(@Nullable FreePoint Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public FreePoint getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together keeps a setItem from another thread from being
        // lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreePoint Item = mItem;
        String ItemTime = null;
        String ItemRemark = null;
        String ItemPointName = null;
        String ItemStatusname = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so all four getters run
        // again; there is no finer split by field.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Item != null) {
                // read item.time
                ItemTime = Item.getTime();
                // read item.remark
                ItemRemark = Item.getRemark();
                // read item.pointName
                ItemPointName = Item.getPointName();
                // read item.statusname
                ItemStatusname = Item.getStatusname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view named cost shows the point name and date shows the time; each view takes
            // its value from a fixed getter.
            TextViewBindingAdapter.setText(this.cost, ItemPointName);
            TextViewBindingAdapter.setText(this.date, ItemTime);
            TextViewBindingAdapter.setText(this.mboundView2, ItemStatusname);
            TextViewBindingAdapter.setText(this.remark, ItemRemark);
        }
    }

    @NonNull
    public static ItemBusFreezePointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusFreezePointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBusFreezePointDetailBinding>inflate(inflater, R.layout.item_bus_freeze_point_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBusFreezePointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusFreezePointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_bus_freeze_point_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBusFreezePointDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusFreezePointDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws RuntimeException here instead of
        // producing a binding with mismatched views.
        if (!"layout/item_bus_freeze_point_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusFreezePointDetailBinding(bindingComponent, view);
    }
}
