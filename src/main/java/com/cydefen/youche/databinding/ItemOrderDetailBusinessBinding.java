/*
 * Binds one business section of an order-detail screen. A PayVosBean supplies the name shown in
 * tvBusinessName and the cars list that BalancePresenter.addOrderDetailProds pushes into rvProds.
 * A click on the name is forwarded to the presenter's onItemClick with the current item. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind, and executeBindings later consumes the
 * flags and refreshes only the views whose bits are set: 0x1 is item, 0x2 is presenter, and 0x4 is
 * the full refresh from invalidateAll. The remark, point and decrMoney views are exposed as
 * fields, but this class never writes to them.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.InterceptRecyclerView;
import com.drasarix.recyclerview.adapter.BR;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;

public class ItemOrderDetailBusinessBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the IDs of views that have no binding expression to their slots 3 to 7 in the bindings
   * array. Slots 0 to 2 are the tagged views whose tags the constructor clears.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.userRemark, 3);
    sViewsWithIds.put(R.id.llUserPoint, 4);
    sViewsWithIds.put(R.id.userRestPoint, 5);
    sViewsWithIds.put(R.id.userPoint, 6);
    sViewsWithIds.put(R.id.decrMoney, 7);
  }
  /**
   * Starts with every bit set, until invalidateAll in the constructor replaces it with 0x4.
   */
  private long mDirtyFlags = -1;
  public final android.widget.TextView decrMoney;
  public final android.widget.LinearLayout llUserPoint;
  private final android.widget.LinearLayout rootLayout;
  public final InterceptRecyclerView rvProds;
  public final TextView tvBusinessName;
  public final android.widget.EditText userPoint;
  public final android.widget.EditText userRemark;
  public final android.widget.TextView userRestPoint;
  private com.cydefen.youche.pojo.OrderDetail.MapBean.PayVosBean mItem;
  private SingleTypeAdapter.Presenter mPresenter;
  /**
   * A single listener with source ID 1 that routes clicks to _internalCallbackOnClick. It is
   * created once and attached only during a full refresh.
   */
  private final android.view.View.OnClickListener mCallback86;

  public ItemOrderDetailBusinessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Fills an 8-slot array from root. The indices read below must match both the layout tags and
    // sViewsWithIds, or the casts fail.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.decrMoney = (android.widget.TextView) bindings[7];
    this.llUserPoint = (android.widget.LinearLayout) bindings[4];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvProds = (InterceptRecyclerView) bindings[2];
    this.rvProds.setTag(null);
    this.tvBusinessName = (TextView) bindings[1];
    this.tvBusinessName.setTag(null);
    this.userPoint = (android.widget.EditText) bindings[6];
    this.userRemark = (android.widget.EditText) bindings[3];
    this.userRestPoint = (android.widget.TextView) bindings[5];
    setRootTag(root);
    // listeners
    mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 1);
    // Schedules the first pass, so the click listener (bit 0x4) is attached even before any item
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops pending 0x1 or 0x2 bits. That is harmless, because
        // 0x4 alone passes both the 0x5 and 0x4 masks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a change has not yet been consumed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the item and presenter IDs are accepted. Any other ID leaves the binding untouched and
    // returns false.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.cydefen.youche.pojo.OrderDetail.MapBean.PayVosBean) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((SingleTypeAdapter.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.cydefen.youche.pojo.OrderDetail.MapBean.PayVosBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 makes the next executeBindings re-read cars and bname.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public com.cydefen.youche.pojo.OrderDetail.MapBean.PayVosBean getItem() {
    return mItem;
  }
  public void setPresenter(SingleTypeAdapter.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x2 matches neither mask in executeBindings, so a new presenter repaints nothing. It
      // still takes effect, because the click handler reads mPresenter at click time.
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
    // The constructor declares zero observable fields, so no field change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears in one locked step, so a setter running at the same time leaves its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cydefen.youche.pojo.OrderDetail.MapBean.PayVosBean item = mItem;
    java.util.List<com.cydefen.youche.pojo.Shoppingcar.ListBean.CarsBean> itemCars = null;
    java.lang.String itemBname = null;
    SingleTypeAdapter.Presenter presenter = mPresenter;

    // 0x5 covers the item bit and the full-refresh bit. For example, setItem followed by
    // invalidateAll leaves 0x4, and 0x4 & 0x5 = 4, so the item is still read. A null item leaves
    // cars and bname null, and those nulls are written to the views.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.cars
          itemCars = item.getCars();
          // read item.bname
          itemBname = item.getBname();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The list, possibly null, is handed to BalancePresenter.addOrderDetailProds to fill
      // rvProds.
      com.cydefen.youche.modules.shoppingcar.balance.BalancePresenter.addOrderDetailProds(this.rvProds, itemCars);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessName, itemBname);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only under the full-refresh bit, so a plain item change does not reattach the
      // listener.
      this.tvBusinessName.setOnClickListener(mCallback86);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    SingleTypeAdapter.Presenter presenter = mPresenter;
    // item
    com.cydefen.youche.pojo.OrderDetail.MapBean.PayVosBean item = mItem;



    // Presenter and item are read when the click happens. With no presenter the click does
    // nothing, and a null item is passed to onItemClick unchanged.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.onItemClick(item);
    }
  }
  public static ItemOrderDetailBusinessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailBusinessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns this binding type; attachToRoot decides
    // whether root becomes the parent.
    return DataBindingUtil.<ItemOrderDetailBusinessBinding>inflate(inflater, com.cydefen.youche.R.layout.item_order_detail_business, root, attachToRoot, bindingComponent);
  }
  public static ItemOrderDetailBusinessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailBusinessBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind for the tag check.
    return bind(inflater.inflate(com.cydefen.youche.R.layout.item_order_detail_business, null, false), bindingComponent);
  }
  public static ItemOrderDetailBusinessBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailBusinessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only the root of item_order_detail_business carries this tag. Any other view, including one
    // with a null tag, throws, and the tag found is put in the message.
    if (!"layout/item_order_detail_business_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemOrderDetailBusinessBinding(bindingComponent, view);
  }
}
