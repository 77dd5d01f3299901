/*
 * Binds one product row of a cart-based order detail from a CarsBean (image, name, pcode, price
 * and quantity) and sends a click anywhere on the row to the presenter's onItemClick with that
 * item. Unlike the sibling rows, the item is registered as observable slot 0. A whole-object
 * change notification from it therefore sets bit 0x1 through onFieldChange and onChangeItem, just
 * as setItem does. executeBindings clears mDirtyFlags under the lock. Bits 0x1 (item) and 0x4
 * (full refresh) refresh the five views, 0x4 alone attaches the row listener, and the presenter
 * bit 0x2 repaints nothing.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasarix.recyclerview.adapter.BR;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;

public class ItemOrderDetailProdBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // With no ID map, every slot of the 6-slot array is filled from view tags.
    sViewsWithIds = null;
  }
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1;
  private final android.widget.RelativeLayout rootLayout;
  public final android.widget.ImageView prodImg;
  public final android.widget.TextView prodName;
  public final android.widget.TextView prodNum;
  public final android.widget.TextView prodPrice;
  public final android.widget.TextView prodSpec;
  private com.cydefen.youche.pojo.Shoppingcar.ListBean.CarsBean mItem;
  private SingleTypeAdapter.Presenter mPresenter;
  /**
   * A single listener with source ID 1 that calls _internalCallbackOnClick. It is attached to the
   * root layout, so the whole row is clickable.
   */
  private final android.view.View.OnClickListener mCallback73;

  public ItemOrderDetailProdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The last argument reserves one observable slot, which setItem fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.prodImg = (android.widget.ImageView) bindings[1];
    this.prodImg.setTag(null);
    this.prodName = (android.widget.TextView) bindings[2];
    this.prodName.setTag(null);
    this.prodNum = (android.widget.TextView) bindings[5];
    this.prodNum.setTag(null);
    this.prodPrice = (android.widget.TextView) bindings[4];
    this.prodPrice.setTag(null);
    this.prodSpec = (android.widget.TextView) bindings[3];
    this.prodSpec.setTag(null);
    setRootTag(root);
    // listeners
    mCallback73 = new android.databinding.generated.callback.OnClickListener(this, 1);
    // Schedules the first pass, which attaches the row listener even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x4 satisfies both the 0x5 and the 0x4 mask, so the pass still
        // re-reads the item.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the item and presenter IDs are accepted; any other ID returns false.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.cydefen.youche.pojo.Shoppingcar.ListBean.CarsBean) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((SingleTypeAdapter.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.cydefen.youche.pojo.Shoppingcar.ListBean.CarsBean Item) {
    // Registers the new item in slot 0 before it is stored, so its change notifications reach
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public com.cydefen.youche.pojo.Shoppingcar.ListBean.CarsBean getItem() {
    return mItem;
  }
  public void setPresenter(SingleTypeAdapter.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x2 matches neither mask in executeBindings. The new presenter is used because the click
      // handler reads mPresenter when the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public SingleTypeAdapter.Presenter getPresenter() {
    return mPresenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; any other slot returns false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.cydefen.youche.pojo.Shoppingcar.ListBean.CarsBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.cydefen.youche.pojo.Shoppingcar.ListBean.CarsBean Item, int fieldId) {
    switch (fieldId) {
      // Only BR._all marks the item dirty. Any other property ID returns false, so a
      // notification for a single property leaves the row unchanged.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class a rebind is needed, and that pass sees bit 0x1 and
        // re-reads the item.
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears in one locked step, so a notification or setter arriving during the pass
      // keeps its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemPcode = null;
    java.lang.String itemPname = null;
    java.lang.String itemProductQty = null;
    java.lang.String itemPurl = null;
    com.cydefen.youche.pojo.Shoppingcar.ListBean.CarsBean item = mItem;
    java.lang.String itemProductPrice = null;
    SingleTypeAdapter.Presenter presenter = mPresenter;

    // For example, an item notification sets 0x1, and 0x1 & 0x5 = 1, so the properties are
    // re-read. setPresenter alone gives 0x2 & 0x5 = 0, so this block is skipped. A null item
    // leaves every value null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.pcode
          itemPcode = item.getPcode();
          // read item.pname
          itemPname = item.getPname();
          // read item.productQty
          itemProductQty = item.getProductQty();
          // read item.purl
          itemPurl = item.getPurl();
          // read item.productPrice
          itemProductPrice = item.getProductPrice();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Set only under the full-refresh bit, so item changes do not reattach the listener.
      this.rootLayout.setOnClickListener(mCallback73);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The image URL, possibly null, is handed to DataBindingProperty.setImageScr.
      com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.prodImg, itemPurl);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.prodName, itemPname);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.prodNum, itemProductQty);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.prodPrice, itemProductPrice);
      // prodSpec displays the pcode value.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.prodSpec, itemPcode);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    SingleTypeAdapter.Presenter presenter = mPresenter;
    // item
    com.cydefen.youche.pojo.Shoppingcar.ListBean.CarsBean item = mItem;



    // Presenter and item are read at click time. With no presenter the click is ignored, and a
    // null item is passed on unchanged.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.onItemClick(item);
    }
  }
  public static ItemOrderDetailProdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailProdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates item_order_detail_prod and returns this binding; attachToRoot
    // decides whether root becomes the parent.
    return DataBindingUtil.<ItemOrderDetailProdBinding>inflate(inflater, com.cydefen.youche.R.layout.item_order_detail_prod, root, attachToRoot, bindingComponent);
  }
  public static ItemOrderDetailProdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailProdBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and validates through bind.
    return bind(inflater.inflate(com.cydefen.youche.R.layout.item_order_detail_prod, null, false), bindingComponent);
  }
  public static ItemOrderDetailProdBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailProdBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view without the item_order_detail_prod root tag, including one with a null tag, throws,
    // with the tag found in the message.
    if (!"layout/item_order_detail_prod_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemOrderDetailProdBinding(bindingComponent, view);
  }
}
