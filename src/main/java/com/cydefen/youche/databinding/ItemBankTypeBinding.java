/*
 * Binds one bank choice row: a BankType item supplies a logo string for the CircleImageView and a
 * bank name for the TextView, and a BankTypeActivity.BankItemPresenter receives clicks on the row.
 * Setters record a dirty bit and request a rebind. executeBindings consumes the bits under the
 * lock and refreshes only what they cover. The row's listener calls back into
 * _internalCallbackOnClick with the item current at that moment. No view is looked up by id, so
 * all three views are found through their binding tags.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.banktype.BankTypeActivity;
import com.cydefen.youche.pojo.BankType;
import com.cydefen.youche.utils.DataBindingProperty;

import com.drasarix.recyclerview.adapter.BR;
import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBankTypeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private BankType mItem;
    @Nullable
    private BankTypeActivity.BankItemPresenter mPresenter;
    private final RelativeLayout mboundView0;
    private final CircleImageView mboundView1;
    private final TextView mboundView2;
    private final View.OnClickListener mCallback89;
    /**
     * Bits: 0x1 item, 0x2 presenter, 0x4 full rebind. The constructor's invalidateAll overwrites
     * the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemBankTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 3 views: the root at 0, the logo image at 1 and the name text at 2; each tag is
        // cleared once the view is read.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Built once here, but attached to the root only when executeBindings sees bit 0x4.
        this.mCallback89 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits, but 0x4 alone satisfies both tests in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
            // Unknown ids return false and leave state as it is.
            case BR.item:
                setItem((BankType) variable);
                break;
            case BR.presenter:
                setPresenter((BankTypeActivity.BankItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next rebind then gives the logo and the name null values.
     */
    public void setItem(@Nullable BankType Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public BankType getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable BankTypeActivity.BankItemPresenter Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public BankTypeActivity.BankItemPresenter getPresenter() {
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
            // Taking and zeroing the flags under the same lock as the setters means a bit set
            // during the view updates is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemLogo = null;
        BankType Item = mItem;
        BankTypeActivity.BankItemPresenter Presenter = mPresenter;
        String ItemBankname = null;

        // Mask 0x5 means the item (0x1) or a full rebind (0x4). For example, right after
        // construction the flags are 0x4, so the listener is attached and, with mItem still null,
        // both views receive null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Item != null) {
                // read item.logo
                ItemLogo = Item.getLogo();
                // read item.bankname
                ItemBankname = Item.getBankname();
            }
        }
        // The presenter bit 0x2 is tested nowhere, because the presenter is read only when a click
        // happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setImageScr receives the logo string as it is, null included.
            DataBindingProperty.setImageScr(this.mboundView1, ItemLogo);
            TextViewBindingAdapter.setText(this.mboundView2, ItemBankname);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        boolean PresenterJavaLangObjectNull = false;
        BankTypeActivity.BankItemPresenter Presenter = mPresenter;
        BankType Item = mItem;


        // Presenter and item are read at click time, so a presenter set after binding is used
        // without a rebind; with none set, the click is ignored.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {

            Presenter.onItemClick(Item);
        }
    }

    @NonNull
    public static ItemBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBankTypeBinding>inflate(inflater, R.layout.item_bank_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBankTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_bank_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBankTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, including an untagged one, makes bind
        // throw RuntimeException naming the tag.
        if (!"layout/item_bank_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankTypeBinding(bindingComponent, view);
    }
}
