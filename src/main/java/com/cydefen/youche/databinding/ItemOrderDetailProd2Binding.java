/*
 * Fills one product row of an order detail from a BOrderDetailBean: image, name, pcode, price and
 * quantity. The row also has a withdraw button labelled with refundContent, which is enabled only
 * while status is null. setItem sets bit 0x1 and requests a rebind. executeBindings then clears
 * mDirtyFlags under the lock and, if bit 0x1 or the full-refresh bit 0x2 is set, re-reads every
 * property and writes all six bound views. There is no presenter or click handling, and
 * btnEvaluate is only exposed as a field.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.youche.R;
import com.drasarix.recyclerview.adapter.BR;

public class ItemOrderDetailProd2Binding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // btn_evaluate has no binding expression, so it is located by ID at slot 7. Slots 0 to 6 come
    // from tags.
    sViewsWithIds.put(R.id.btn_evaluate, 7);
  }
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1;
  public final android.widget.Button btnEvaluate;
  public final android.widget.Button btnWithdraw;
  private final android.widget.RelativeLayout rootLayout;
  public final android.widget.ImageView prodImg;
  public final android.widget.TextView prodName;
  public final android.widget.TextView prodNum;
  public final android.widget.TextView prodPrice;
  public final android.widget.TextView prodSpec;
  private com.cydefen.youche.pojo.Order.PageInfoBean.ListBean.BOrderDetailBean mItem;

  public ItemOrderDetailProd2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Eight slots: root at 0, the image and the four texts at 1 to 5, btnWithdraw at 6 and
    // btnEvaluate at 7.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.btnEvaluate = (android.widget.Button) bindings[7];
    this.btnWithdraw = (android.widget.Button) bindings[6];
    this.btnWithdraw.setTag(null);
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
    // Schedules the first pass. mItem is still null then, so the views get null text and image,
    // and btnWithdraw is enabled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // In this layout the full-refresh bit is 0x2. Assigning drops a pending 0x1, but 0x2 still
        // passes the 0x3 mask.
        mDirtyFlags = 0x2L;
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
    // Only the item ID is accepted. Any other ID returns false and changes nothing.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.cydefen.youche.pojo.Order.PageInfoBean.ListBean.BOrderDetailBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.cydefen.youche.pojo.Order.PageInfoBean.ListBean.BOrderDetailBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 makes the next executeBindings re-read every property of the item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public com.cydefen.youche.pojo.Order.PageInfoBean.ListBean.BOrderDetailBean getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are declared, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears in one locked step, so a setItem racing with this pass keeps its bit for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer itemStatus = null;
    java.lang.String itemPcode = null;
    java.lang.String itemPname = null;
    java.lang.String itemProductQty = null;
    java.lang.String itemRefundContent = null;
    java.lang.String itemPurl = null;
    java.lang.String itemProductPrice = null;
    com.cydefen.youche.pojo.Order.PageInfoBean.ListBean.BOrderDetailBean item = mItem;
    boolean itemStatusJavaLangObjectNull = false;

    // 0x3 is the item bit 0x1 or the full-refresh bit 0x2; either causes a full re-read.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.status
          itemStatus = item.getStatus();
          // read item.pcode
          itemPcode = item.getPcode();
          // read item.pname
          itemPname = item.getPname();
          // read item.productQty
          itemProductQty = item.getProductQty();
          // read item.refundContent
          itemRefundContent = item.getRefundContent();
          // read item.purl
          itemPurl = item.getPurl();
          // read item.productPrice
          itemProductPrice = item.getProductPrice();
        }


        // Computed even when item is null, in which case itemStatus stays null and the button is
        // enabled. For example, status 2 gives false (disabled), while a null status gives true
        // (enabled).
        itemStatusJavaLangObjectNull = (itemStatus) == (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.btnWithdraw, itemRefundContent);
      // The button's enabled state comes only from whether status is null, not from its value.
      this.btnWithdraw.setEnabled(itemStatusJavaLangObjectNull);
      // Image loading is delegated to DataBindingProperty.setImageScr with the URL string, which
      // may be null.
      com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.prodImg, itemPurl);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.prodName, itemPname);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.prodNum, itemProductQty);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.prodPrice, itemProductPrice);
      // prodSpec displays the pcode value.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.prodSpec, itemPcode);
    }
  }
  public static ItemOrderDetailProd2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailProd2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates item_order_detail_prod2 and returns this binding; attachToRoot
    // decides whether root becomes the parent.
    return DataBindingUtil.<ItemOrderDetailProd2Binding>inflate(inflater, com.cydefen.youche.R.layout.item_order_detail_prod2, root, attachToRoot, bindingComponent);
  }
  public static ItemOrderDetailProd2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailProd2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and validates through bind.
    return bind(inflater.inflate(com.cydefen.youche.R.layout.item_order_detail_prod2, null, false), bindingComponent);
  }
  public static ItemOrderDetailProd2Binding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailProd2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view without the item_order_detail_prod2 root tag, including one with a null tag, throws,
    // with the tag found in the message.
    if (!"layout/item_order_detail_prod2_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemOrderDetailProd2Binding(bindingComponent, view);
  }
}
