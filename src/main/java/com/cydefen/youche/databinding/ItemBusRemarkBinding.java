/*
 * Binds one BusinessRemark to a review row: executeBindings loads purls into the avatar through
 * DataBindingProperty.setImageScr, writes contents into a text view and converts the double score
 * to a float rating on the BaseRatingBar. nickName is found by its view id and exposed, but no
 * binding expression writes to it. setItem and invalidateAll set bits in a lock-guarded dirty-flag
 * long. executeBindings clears those bits and refreshes all bound views when any bit was set.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.login.BusinessRemark;
import com.drasarix.recyclerview.adapter.BR;

public class ItemBusRemarkBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Maps the nickName view id to slot 4, so mapBindings finds that view by id rather than by a
      // binding tag.
      sViewsWithIds.put(R.id.nickName, 4);
  }
  // views
  public final com.cydefen.youche.customview.ratingbar.BaseRatingBar ratingBar;
  private final de.hdodenhof.circleimageview.CircleImageView avatar;
  private final android.widget.TextView contents;
  private final android.widget.RelativeLayout rootLayout;
  public final android.widget.TextView nickName;
  private BusinessRemark mItem;

  public ItemBusRemarkBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Slots: 0 root layout, 1 avatar, 2 ratingBar, 3 contents, 4 nickName.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    this.avatar.setTag(null);
    this.contents = (android.widget.TextView) bindings[3];
    this.contents.setTag(null);
    // executeBindings never writes to this view, so any text it shows is set elsewhere through
    // this public field or by the layout.
    this.nickName = (android.widget.TextView) bindings[4];
    this.ratingBar = (com.cydefen.youche.customview.ratingbar.BaseRatingBar) bindings[2];
    this.ratingBar.setTag(null);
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
   * Returns false for ids other than BR.item; a value that is not a BusinessRemark makes the cast
   * throw.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      switch (variableId) {
        case BR.item :
          setItem((BusinessRemark) variable);
          break;
        default:
          variableSet = false;
          break;
    }
    return variableSet;
  }

  public void setItem(BusinessRemark Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public BusinessRemark getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a score or contents change inside the record needs setItem or
    // invalidateAll before it shows.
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
    float ItemScore = 0.0f;
    java.lang.String ItemPurls = null;
    double itemScore = 0;
    com.cydefen.youche.modules.login.BusinessRemark item = mItem;
    java.lang.String ItemContents = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps itemScore at 0, so the rating below becomes 0.0f and the
                // avatar and contents get null.
                if (item != null) {
                    // read item.purls
                    ItemPurls = item.getPurls();
                    // read item.contents
                    ItemContents = item.getContents();
                    // read item.score
                    itemScore = item.getScore();
                }

                // read (float) item.score
                ItemScore = ((float)(itemScore));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.avatar, ItemPurls);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.contents, ItemContents);
        this.ratingBar.setRating(ItemScore);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  public static ItemBusRemarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusRemarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBusRemarkBinding>inflate(inflater, R.layout.item_bus_remark, root, attachToRoot, bindingComponent);
  }
  public static ItemBusRemarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusRemarkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflated without a parent, then routed through bind so the tag check still runs.
    return bind(inflater.inflate(R.layout.item_bus_remark, null, false), bindingComponent);
  }
  public static ItemBusRemarkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBusRemarkBinding bind(View view, DataBindingComponent bindingComponent) {
    // The expected tag names this layout; a view from any other layout, or one without a tag,
    // throws here.
    if (!"layout/item_bus_remark_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBusRemarkBinding(bindingComponent, view);
  }
}
