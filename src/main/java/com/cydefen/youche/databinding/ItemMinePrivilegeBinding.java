/*
 * Fills a privilege list row with a Privilege's level name, price and remark, and forwards row
 * taps to a PayPrivilegePresenter. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits and updates only what they cover: the
 * texts refresh when the item or a full rebind is pending, and the click listener is installed
 * only on a full rebind. Presenter and item are both read at tap time, which is why a presenter
 * change alters no view.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.mineprivilege.MinePrivilegeActivity;
import com.cydefen.youche.pojo.Privilege;
import com.drasarix.recyclerview.adapter.BR;

/**
 * Binds one privilege row: its name, price and remark; a tap on the row goes to the presenter.
 * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind.
 */
public class ItemMinePrivilegeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private Privilege mItem;
    @Nullable
    private MinePrivilegeActivity.PayPrivilegePresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMinePrivilegeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root LinearLayout at 0 and the three TextViews at 1 to 3. No ids are
        // needed because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Needed so the first pass installs the click listener and writes the texts, with item
        // still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces a pending 0x1 or 0x2. Nothing is lost, because
            // 0x4 already covers every view.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Privilege) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((MinePrivilegeActivity.PayPrivilegePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Privilege Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x1 alone makes the next pass rewrite the three texts but leaves the listener as it
            // is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public Privilege getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable MinePrivilegeActivity.PayPrivilegePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // No view depends on 0x2. The pass tests only 0x4 and 0x5, so this bit is simply
            // cleared.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public MinePrivilegeActivity.PayPrivilegePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLevelname = null;
        java.lang.String javaLangStringItemPrice = null;
        java.lang.String itemRemark = null;
        double itemPrice = 0.0;
        Privilege item = mItem;

        // 0x5 means item changed or full rebind. With a null item the texts become null and
        // itemPrice stays 0.0, so the price view shows "¥0.0" instead of being blank.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.levelname
                itemLevelname = item.getLevelname();
                // read item.price
                itemPrice = item.getPrice();
                // read item.remark
                itemRemark = item.getRemark();
            }
            // read ("¥") + (item.price)
            javaLangStringItemPrice = ("¥") + (itemPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only full rebinds reach here. The same mCallback1 is attached each time, so repeated
            // full rebinds do not stack listeners.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemLevelname);
            // Concatenation uses Double.toString with no rounding, so a price of 12.5 shows
            // "¥12.5" and 100 shows "¥100.0".
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemPrice);
            TextViewBindingAdapter.setText(this.mboundView3, itemRemark);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter.onItemClick(item)
        MinePrivilegeActivity.PayPrivilegePresenter presenter = mPresenter;
        // Both values are read at tap time, so a row rebound to another item reports the new item.
        // A null item is still passed on when a presenter is set.
        Privilege item = mItem;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(item);
        }
    }

    @NonNull
    public static ItemMinePrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinePrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMinePrivilegeBinding>inflate(inflater, R.layout.item_mine_privilege, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMinePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinePrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind relies on bind's tag check to validate
        // the view. Layout params from a parent are not applied to the root.
        return bind(inflater.inflate(R.layout.item_mine_privilege, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMinePrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinePrivilegeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_mine_privilege carries this tag. Anything else, including
        // a null tag, throws instead of miscasting the slots.
        if (!"layout/item_mine_privilege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinePrivilegeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
