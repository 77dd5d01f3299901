/*
 * Binds one BusMoney record to a row of three text views: setItem stores the record and marks it
 * dirty, and executeBindings later copies its time, remark and moneyName into the date, remark and
 * cost views. A dirty-flag long guarded by this object's monitor links the setters to
 * executeBindings, and any set bit rewrites all three views. The static inflate and bind methods
 * create the binding, and the constructor looks up the views and schedules the first bind.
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

import com.cydefen.youche.pojo.BusMoney;
import com.drasarix.recyclerview.adapter.BR;

public class ItemBusMoneyDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final TextView cost;
  public final TextView date;
  private final RelativeLayout rootLayout;
  public final TextView remark;
  private BusMoney mItem;

  public ItemBusMoneyDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The 4-slot array is indexed 0 root layout, 1 date, 2 remark, 3 cost; these positions must
    // match the layout's binding tags or the casts below fail.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.cost = (TextView) bindings[3];
    this.cost.setTag(null);
    this.date = (TextView) bindings[1];
    this.date.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.remark = (TextView) bindings[2];
    this.remark.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns 0x2 instead of OR-ing, which drops a pending 0x1; both bits lie inside the 0x3
        // mask, so either way every view is rebound.
        mDirtyFlags = 0x2L;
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

  /**
   * Only BR.item is accepted. Any other id returns false, which tells the caller the variable does
   * not belong to this layout.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      switch (variableId) {
        case BR.item :
          setItem((BusMoney) variable);
          break;
        default:
          variableSet = false;
          break;
    }
    return variableSet;
  }

  public void setItem(BusMoney Item) {
    this.mItem = Item;
    synchronized(this) {
        // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next executeBindings
        // pass rewrites every view.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public BusMoney getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means a setItem during this pass sets a fresh bit
        // and schedules another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String ItemTime = null;
    com.cydefen.youche.pojo.BusMoney item = mItem;
    java.lang.String ItemRemark = null;
    java.lang.String ItemMoneyName = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, and each view is then given null
                // text.
                if (item != null) {
                    // read item.time
                    ItemTime = item.getTime();
                    // read item.remark
                    ItemRemark = item.getRemark();
                    // read item.moneyName
                    ItemMoneyName = item.getMoneyName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.cost, ItemMoneyName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.date, ItemTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, ItemRemark);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  public static ItemBusMoneyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusMoneyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBusMoneyDetailBinding>inflate(inflater, com.cydefen.youche.R.layout.item_bus_money_detail, root, attachToRoot, bindingComponent);
  }
  public static ItemBusMoneyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusMoneyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.cydefen.youche.R.layout.item_bus_money_detail, null, false), bindingComponent);
  }
  public static ItemBusMoneyDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusMoneyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view whose tag is not this layout's marker, for example a row from another layout,
    // before the constructor casts anything.
    if (!"layout/item_bus_money_detail_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBusMoneyDetailBinding(bindingComponent, view);
  }
}
