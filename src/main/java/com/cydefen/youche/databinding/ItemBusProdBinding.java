/*
 * Binds one BusinessProd record to a product row: executeBindings passes purl to
 * DataBindingProperty.setImageScr for the image view and writes saleNum, priceDesc and productname
 * into the saleNum, tvPrice and tvProductName text views. The setters and executeBindings
 * communicate through a dirty-flag long that is read and written under this object's monitor. Bits
 * 0x1 (item set) and 0x2 (invalidate all) both trigger a full refresh. Static inflate and bind
 * overloads construct the binding, which looks up its views and queues a first bind.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.pojo.BusinessProd;
import com.drasarix.recyclerview.adapter.BR;

public class ItemBusProdBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final ImageView ivProductImg;
  private final RelativeLayout rootLayout;
  private final TextView saleNum;
  public final TextView tvPrice;
  public final TextView tvProductName;
  private BusinessProd mItem;

  public ItemBusProdBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Slots: 0 root layout, 1 ivProductImg, 2 tvProductName, 3 tvPrice, 4 saleNum.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.ivProductImg = (ImageView) bindings[1];
    this.ivProductImg.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.saleNum = (TextView) bindings[4];
    this.saleNum.setTag(null);
    this.tvPrice = (TextView) bindings[3];
    this.tvPrice.setTag(null);
    this.tvProductName = (TextView) bindings[2];
    this.tvProductName.setTag(null);
    // Records this binding on the root so it can be retrieved from the view later, then the next
    // line schedules the first full bind.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR.item maps to setItem. Other ids leave the binding unchanged and return false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      switch (variableId) {
        case BR.item :
          setItem((BusinessProd) variable);
          break;
        default:
          variableSet = false;
          break;
    }
    return variableSet;
  }

  /**
   * The record is stored before the dirty bit is set, so the pass triggered by requestRebind reads
   * the new value.
   */
  public void setItem(BusinessProd Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Schedules the pass rather than running it; callers that need the views updated right away
    // can call executePendingBindings.
    super.requestRebind();
  }
  public BusinessProd getItem() {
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
        dirtyFlags = mDirtyFlags;
        // Zeroing here, inside the lock, lets calls to setItem made during binding queue a new
        // pass.
        mDirtyFlags = 0;
    }
    java.lang.String ItemSaleNum = null;
    java.lang.String ItemProductname = null;
    java.lang.String ItemPriceDesc = null;
    java.lang.String ItemPurl = null;
    com.cydefen.youche.pojo.BusinessProd item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

                // For a null item all four values stay null, and setImageScr is still called with
                // a null url.
                if (item != null) {
                    // read item.saleNum
                    ItemSaleNum = item.getSaleNum();
                    // read item.productname
                    ItemProductname = item.getProductname();
                    // read item.priceDesc
                    ItemPriceDesc = item.getPriceDesc();
                    // read item.purl
                    ItemPurl = item.getPurl();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The image is set first, then the three texts; all of them run together whenever bit 0x1
        // or 0x2 was set.
        com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.ivProductImg, ItemPurl);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.saleNum, ItemSaleNum);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, ItemPriceDesc);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, ItemProductname);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  public static ItemBusProdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusProdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate both inflates against the given parent and builds this binding from
    // the result.
    return DataBindingUtil.<ItemBusProdBinding>inflate(inflater, com.cydefen.youche.R.layout.item_bus_prod, root, attachToRoot, bindingComponent);
  }
  public static ItemBusProdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusProdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.cydefen.youche.R.layout.item_bus_prod, null, false), bindingComponent);
  }
  public static ItemBusProdBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusProdBinding bind(View view, DataBindingComponent bindingComponent) {
    // Guards the constructor: only a view tagged with this layout's marker is accepted, and
    // anything else, including an untagged view, throws.
    if (!"layout/item_bus_prod_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBusProdBinding(bindingComponent, view);
  }
}
