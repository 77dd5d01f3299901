/*
 * Binds one BusPoint record to a row of four text views: executeBindings writes pointName to the
 * cost view, time to date, typename to typeName and remark to remark. setItem and invalidateAll
 * set bits in a shared dirty-flag long under this object's lock and request a rebind, and
 * executeBindings consumes those bits. Any set bit refreshes all four views. The static inflate
 * and bind overloads all end in the constructor, which locates the views and queues the first
 * bind.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.pojo.BusPoint;
import com.drasarix.recyclerview.adapter.BR;

public class ItemBusPointDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final TextView cost;
  public final TextView date;
  private final RelativeLayout rootLayout;
  private final TextView typeName;
  public final TextView remark;
  private BusPoint mItem;

  public ItemBusPointDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Five slots: 0 root layout, 1 date, 2 typeName, 3 remark, 4 cost; a layout whose binding tags
    // are numbered differently breaks these casts.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.cost = (TextView) bindings[4];
    // Clearing the tag after lookup removes the marker that mapBindings relied on.
    this.cost.setTag(null);
    this.date = (TextView) bindings[1];
    this.date.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.typeName = (TextView) bindings[2];
    this.typeName.setTag(null);
    this.remark = (TextView) bindings[3];
    this.remark.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // True whenever bit 0x1 or 0x2 is set, that is, between a setItem or invalidateAll and the
        // executeBindings pass that clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * This returns false for any id other than BR.item, so the caller can detect a variable this layout
   * does not use.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      switch (variableId) {
        case BR.item :
          // An argument of another type makes this cast throw ClassCastException; null passes and
          // clears the row's text.
          setItem((BusPoint) variable);
          break;
        default:
          variableSet = false;
          break;
    }
    return variableSet;
  }

  public void setItem(BusPoint Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners observing this binding are notified after mItem is assigned, so getItem already
    // returns the new record when they run.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public BusPoint getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because nothing observable is registered on BusPoint; field changes inside the
    // record do not mark the binding dirty.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String ItemTime = null;
    java.lang.String ItemPointName = null;
    java.lang.String ItemRemark = null;
    java.lang.String ItemTypename = null;
    com.cydefen.youche.pojo.BusPoint item = mItem;

    // Uses the same mask as the write block below, so values are read only when they will be
    // written; with flags of 0 both blocks are skipped.
    if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.time
                    ItemTime = item.getTime();
                    // read item.pointName
                    ItemPointName = item.getPointName();
                    // read item.remark
                    ItemRemark = item.getRemark();
                    // read item.typename
                    ItemTypename = item.getTypename();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.cost, ItemPointName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.date, ItemTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, ItemTypename);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, ItemRemark);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  public static ItemBusPointDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusPointDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBusPointDetailBinding>inflate(inflater, com.cydefen.youche.R.layout.item_bus_point_detail, root, attachToRoot, bindingComponent);
  }
  public static ItemBusPointDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusPointDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attach, then validates the root tag through bind.
    return bind(inflater.inflate(com.cydefen.youche.R.layout.item_bus_point_detail, null, false), bindingComponent);
  }
  public static ItemBusPointDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusPointDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/item_bus_point_detail_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBusPointDetailBinding(bindingComponent, view);
  }
}
