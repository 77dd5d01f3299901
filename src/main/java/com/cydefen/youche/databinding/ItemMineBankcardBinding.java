/*
 * Shows one BankCard in a LinearLayout row: bank name, card type, card number and a CheckBox that
 * is checked unless the card's isdefaul value is -1, plus a logo and a delete image that are
 * located but not filled. Setting the item or the MineBankCardActivity.MineBankCardClickPresenter
 * marks a dirty bit and requests a rebind. executeBindings applies the card's values when the item
 * bit or the full-refresh bit is set. Clicks on the root are sent, with the current card, to the
 * presenter's onItemClick. The item is observed at slot 0, and the static inflate and bind methods
 * build an instance only for a root tagged for item_mine_bankcard.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.minebankcard.MineBankCardActivity;
import com.cydefen.youche.pojo.BankCard;

import com.drasarix.recyclerview.adapter.BR;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Receives clicks from its own root listener through OnClickListener.Listener, with source id 1.
 */
public class ItemMineBankcardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views bound to no expression to slots in the bindings array, after the
        // tagged views in 0 to 4.
        sViewsWithIds = new SparseIntArray();
        // bankLogo goes to slot 5.
        sViewsWithIds.put(R.id.bankLogo, 5);
        // delBtn goes to slot 6.
        sViewsWithIds.put(R.id.delBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private BankCard mItem;
    /**
     * Only read when a click arrives, so replacing it takes effect without a rebind.
     */
    private MineBankCardActivity.MineBankCardClickPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback7;

    public void setItem(@Nullable BankCard Item) {
        // Slot 0 now watches this card in place of the previous one; its change notices come back
        // through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Guarded by the same lock executeBindings uses when it takes the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public BankCard getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable MineBankCardActivity.MineBankCardClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No binding branch tests 0x2; the presenter matters only in _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public MineBankCardActivity.MineBankCardClickPresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public final android.widget.TextView bankCardNum;
    @Nullable
    public final android.widget.TextView bankCardType;
    @Nullable
    public final de.hdodenhof.circleimageview.CircleImageView bankLogo;
    @Nullable
    public final android.widget.TextView bankName;
    /**
     * Found by id only; nothing in this class sets a listener or value on it.
     */
    @NonNull
    public final android.widget.ImageView delBtn;
    @Nullable
    public final android.widget.CheckBox setIsDefault;
    /**
     * 0x1 card, 0x2 presenter, 0x4 full refresh; -1 is replaced by 0x4 as soon as the constructor
     * calls invalidateAll.
     */
    private  long mDirtyFlags = -1;

    public ItemMineBankcardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots, 0 to 6: five views located by tag plus the two ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);


        this.bankCardNum = (TextView) bindings[3];

        this.bankCardNum.setTag(null);
        this.bankCardType = (TextView) bindings[2];

        this.bankCardType.setTag(null);
        // bankLogo and delBtn get no setTag(null) call, since they were found by id and not by a
        // binding tag.
        this.bankLogo = (CircleImageView) bindings[5];
        this.bankName = (TextView) bindings[1];

        this.bankName.setTag(null);
        this.delBtn = (ImageView) bindings[6];

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setIsDefault = (CheckBox) bindings[4];

        this.setIsDefault.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Requests the first pass, which fills the texts and checkbox and attaches the row's click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites pending bits with 0x4, which alone passes both checks in
                // executeBindings and rebinds everything.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any set bit, including a presenter-only change that updates
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BankCard) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((MineBankCardActivity.MineBankCardClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The card in slot 0 is the only observed object; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BankCard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BankCard Item, int fieldId) {
        // Single-property notices from the card fall through to false, so only a whole-object
        // change triggers a rebind.
        switch (fieldId) {
            // Only BR._all, the whole object, marks the card dirty. Other property ids are
            // ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together keeps any bit set during this pass for the
        // following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BankCard item = mItem;
        java.lang.String itemBankcode = null;
        MineBankCardActivity.MineBankCardClickPresenter presenter = mPresenter;
        boolean itemIsdefaulMinusIntegerOneInt0 = false;
        java.lang.String itemBanktype = null;
        java.lang.String itemBankname = null;
        int itemIsdefaul = 0;

        // Mask 0x5 means the card bit or the full-refresh bit. Example: only setPresenter gives
        // 0x2 & 0x5 = 0, so the card is not read.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null card the strings stay null and itemIsdefaul stays 0.
                if (item != null) {
                    // read item.bankcode
                    itemBankcode = item.getBankcode();
                    // read item.banktype
                    itemBanktype = item.getBanktype();
                    // read item.bankname
                    itemBankname = item.getBankname();
                    // read item.isdefaul
                    itemIsdefaul = item.getIsdefaul();
                }


                // read item.isdefaul != -1
                itemIsdefaulMinusIntegerOneInt0 = (itemIsdefaul) != (-1);
        }

        if ((dirtyFlags & 0x5L) != 0) {


            TextViewBindingAdapter.setText(this.bankCardNum, itemBankcode);
            TextViewBindingAdapter.setText(this.bankCardType, itemBanktype);
            TextViewBindingAdapter.setText(this.bankName, itemBankname);
            // Checked for any isdefaul other than -1: 0 or 1 give true, -1 gives false. A null
            // card leaves itemIsdefaul at 0, so the box is checked.
            CompoundButtonBindingAdapter.setChecked(this.setIsDefault, itemIsdefaulMinusIntegerOneInt0);
        }
        // The click listener is attached only on a full refresh and then stays on the root.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        BankCard item = mItem;
        // presenter
        MineBankCardActivity.MineBankCardClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNotNull = false;
        // Card and presenter are read at click time; a null presenter means the click is ignored,
        // while a null card is still forwarded.
        presenterJavaLangObjectNotNull = (((presenter) != (null))) ? (true) : (false);
        if (presenterJavaLangObjectNotNull) {
            presenter.onItemClick(item);
        }
    }
	@NonNull
    public static ItemMineBankcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemMineBankcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates and binds in one step; attachToRoot
        // controls whether the row is added to it.
        return DataBindingUtil.inflate(inflater, com.cydefen.youche.R.layout.item_mine_bankcard, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ItemMineBankcardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemMineBankcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then lets bind verify the root's tag.
        return bind(inflater.inflate(com.cydefen.youche.R.layout.item_mine_bankcard, null, false), bindingComponent);
    }
	@NonNull
    public static ItemMineBankcardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemMineBankcardBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the item_mine_bankcard root tag; any other view throws a RuntimeException
        // reporting the tag it found.
        if ("layout/item_mine_bankcard_0".equals(view.getTag())) {
            return new ItemMineBankcardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
