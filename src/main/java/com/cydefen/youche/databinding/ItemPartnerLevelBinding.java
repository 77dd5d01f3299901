/*
 * Shows a PartnerLevel's level name in a list row and hands row taps to a
 * SingleTypeAdapter.Presenter together with the row's current item. Each setter records its value,
 * marks a dirty bit and asks for a rebind. executeBindings drains the bits under the lock, writes
 * the name when the item or a full rebind is pending, and attaches the tap listener only on a full
 * rebind. Nothing on screen depends on the presenter, since taps read it when they happen.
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
import com.cydefen.youche.pojo.PartnerLevel;
import com.drasarix.recyclerview.adapter.BR;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;

/**
 * Binds one partner level row: its name; a tap on the row goes to the presenter.
 * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind.
 */
@SuppressWarnings("unchecked")
public class ItemPartnerLevelBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private PartnerLevel mItem;
    @Nullable
    private SingleTypeAdapter.Presenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPartnerLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root row at 0 and the name TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once mapping has found the views. setRootTag then marks the root as
        // owned by this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Without this first full rebind the row would never get its click listener, because only
        // 0x4 attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, since it passes both the 0x4 and the 0x5 tests in
            // executeBindings.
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
            setItem((PartnerLevel) variable);
        } else if (BR.presenter == variableId) {
            // An object that is not a SingleTypeAdapter.Presenter throws ClassCastException here
            // instead of making the method return false.
            setPresenter((SingleTypeAdapter.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PartnerLevel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Marks only the text for refresh. The attached listener keeps working because it
            // reads mItem when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public PartnerLevel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable SingleTypeAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Cleared on the next pass without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public SingleTypeAdapter.Presenter getPresenter() {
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
            // Reading and zeroing together under the lock keeps any bits a setter sets during this
            // pass pending for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemLevelname = null;
        PartnerLevel item = mItem;

        // For a null item the name stays null and the TextView shows nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.levelname
                itemLevelname = item.getLevelname();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemLevelname);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter.onItemClick(item)
        SingleTypeAdapter.Presenter presenter = mPresenter;
        // A presenter with no item bound still gets the call, with null as the item.
        PartnerLevel item = mItem;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(item);
        }
    }

    @NonNull
    public static ItemPartnerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartnerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPartnerLevelBinding>inflate(inflater, R.layout.item_partner_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPartnerLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartnerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same layout as the other inflate methods, but with no parent, so the result is never
        // attached and bind's tag check validates it.
        return bind(inflater.inflate(R.layout.item_partner_level, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPartnerLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartnerLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_partner_level throws here, including one with a null
        // tag.
        if (!"layout/item_partner_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartnerLevelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
