package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.youche.pojo.MineFootPrink;
import com.drasarix.recyclerview.adapter.BR;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;

/**
 * Binds one item_foot_prod row to a MineFootPrink item and forwards taps on the row to the
 * presenter. Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind.
 */
public class ItemFootProdBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView productImg;
    public final android.widget.TextView productName;
    public final android.widget.TextView productPrice;
    // variables
    private SingleTypeAdapter.Presenter mPresenter;
    private MineFootPrink mItem;
    // listeners
    private final View.OnClickListener mCallback72;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, which
     * alone still passes both masks tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemFootProdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped, indices 0 to 3, matching the casts below. Their tags are then set
        // to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImg = (android.widget.ImageView) bindings[1];
        this.productImg.setTag(null);
        this.productName = (android.widget.TextView) bindings[2];
        this.productName.setTag(null);
        this.productPrice = (android.widget.TextView) bindings[3];
        this.productPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item or presenter bit is dropped.
                // That is harmless, because 0x4 forces the item fields and the click listener to
                // be rebound anyway.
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

    /**
     * Any id other than BR.presenter or BR.item returns false, so callers can tell the variable is
     * not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter :
                setPresenter((SingleTypeAdapter.Presenter) variable);
                break;
            case BR.item :
                setItem((MineFootPrink) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(SingleTypeAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2. The presenter is read only when a click
            // arrives, so setting it alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public SingleTypeAdapter.Presenter getPresenter() {
        return mPresenter;
    }
    public void setItem(MineFootPrink Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public MineFootPrink getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during binding re-marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPname = null;
        java.lang.String itemPriceDesc = null;
        SingleTypeAdapter.Presenter presenter = mPresenter;
        java.lang.String itemPurl = null;
        com.cydefen.youche.pojo.MineFootPrink item = mItem;

        // 0x5 is item (0x1) or full rebind (0x4). Example: after only setItem the flags are 0x1.
        // Then 0x1 & 0x5 = 1, so the texts and image refresh, while 0x1 & 0x4 = 0 leaves the click
        // listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three values stay null, and null is what the views receive.
                if (item != null) {
                    // read item.pname
                    itemPname = item.getPname();
                    // read item.priceDesc
                    itemPriceDesc = item.getPriceDesc();
                    // read item.purl
                    itemPurl = item.getPurl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.productImg, itemPurl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, itemPname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, itemPriceDesc);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId ,android.view.View callbackArg_0) {
        // localize variables for thread safety
        SingleTypeAdapter.Presenter presenter = mPresenter;
        // Fields are copied to locals so that the null check and the call use the same presenter
        // even if a setter runs in between.
        com.cydefen.youche.pojo.MineFootPrink item = mItem;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);


        if (presenterJavaLangObjectNull) {



            // Only the presenter is checked, so the item passed here may be null.
            presenter.onItemClick(item);
        }
    }
    /**
     * Inflates the layout and performs data binding. Pass a parent in the {@code root} param if
     * the layout should be attached to the parent immediately.
     * @param inflater LayoutInflater to inflate the layout.
     * @param root Specifies the root view of the inflated layout, or the parent when it should
     * be attached immediately.
     * @param attachToRoot Whether the layout should be attached to the root immediately or not.
     */
    public static ItemFootProdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and performs data binding. Pass a parent in the {@code root} param if
     * the layout should be attached to the parent immediately.
     * @param inflater LayoutInflater to inflate the layout.
     * @param root Specifies the root view of the inflated layout, or the parent when it should
     * be attached immediately.
     * @param attachToRoot Whether the layout should be attached to the root immediately or not.
     * @param bindingComponent the binding component through which to invoke binding adapters
     */
    public static ItemFootProdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFootProdBinding>inflate(inflater, com.cydefen.youche.R.layout.item_foot_prod,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and performs data binding.
     * @param inflater LayoutInflater to inflate the layout.
     */
    public static ItemFootProdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and performs data binding.
     * @param inflater LayoutInflater to inflate the layout.
     * @param bindingComponent the binding component through which to invoke binding adapters
     */
    public static ItemFootProdBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cydefen.youche.R.layout.item_foot_prod, null, false), bindingComponent);
    }

    /**
     * Binds the provided view and returns the associated ViewDataBinding.
     */
    public static ItemFootProdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided view through the given binding component and returns the associated ViewDataBinding.
     */
    public static ItemFootProdBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A view with a different tag, or with no tag, throws here before the constructor's casts
        // can fail. equals on a null tag returns false.
        if (!"layout/item_foot_prod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFootProdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
