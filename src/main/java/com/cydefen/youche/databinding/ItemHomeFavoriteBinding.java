/*
 * Binds one Product into a list row: a RelativeLayout root holding an image and three text views,
 * with a click on the root reported to a HomeFragment.FavoritePresenter. setItem and setPresenter
 * store their value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and writes the product's picture URL, name, price and sale count into the
 * views. The item is registered for change notices at local slot 0, so a whole-object change it
 * reports marks it dirty again through onFieldChange. Instances come from the static inflate and
 * bind methods, which accept only a root view carrying the item_home_favorite layout tag.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.modules.main.home.HomeFragment;
import com.cydefen.youche.pojo.Product;
import com.cydefen.youche.utils.DataBindingProperty;
import com.drasarix.recyclerview.adapter.BR;

/**
 * Implements OnClickListener.Listener so the root's click listener, built with source id 1, calls
 * back into _internalCallbackOnClick on this binding.
 */
public class ItemHomeFavoriteBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private Product mItem;
    /**
     * Read when a click happens rather than during binding, so a presenter set after the last bind
     * still receives clicks.
     */
    private HomeFragment.FavoritePresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback67;
    @NonNull
    public final android.widget.ImageView ivProductImg;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit 0x1 marks the item, 0x2 the presenter and 0x4 a full refresh. Starting at -1 sets every
     * bit; the constructor's invalidateAll then narrows it to 0x4, which executeBindings treats as
     * "bind everything".
     */
    private long mDirtyFlags = -1;

    public ItemHomeFavoriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, is the number of observable slots; setItem uses slot 0.
        super(bindingComponent, root, 1);
        // Collects the five views, indices 0 to 4, into an array. sIncludes and sViewsWithIds are
        // both null, so every view here is found through its layout tag and none through an id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);


        this.ivProductImg = (ImageView) bindings[1];

        // Once the view is captured, its binding tag is no longer needed and is cleared; each
        // bound view below gets the same treatment.
        this.ivProductImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvProductName = (TextView) bindings[2];
        this.tvProductName.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // Schedules the first bind so the texts, image and click listener are set before the row
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits rather than adding to them. 0x4 passes both the 0x5
                // and the 0x4 tests in executeBindings, so every view and the listener are set
                // again.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including 0x2 alone after a presenter change, even though
            // that bit by itself updates no view.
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
            setItem((Product) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((HomeFragment.FavoritePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Product Item) {
        // Moves the change listener at local slot 0 from the old item to this one, so later change
        // notices from the new item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public Product getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable HomeFragment.FavoritePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2; the presenter is only used when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public HomeFragment.FavoritePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the item, is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Product Item, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-object change, marks the item dirty. Single-property
            // notifications return false and cause no rebind.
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
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Product item = mItem;
        java.lang.String itemSaleCount = null;
        java.lang.String itemPpnamePname = null;
        java.lang.String itemPurl = null;
        java.lang.String itemProductPrice = null;
        HomeFragment.FavoritePresenter presenter = mPresenter;

        // 0x5 covers the item bit 0x1 and the full-refresh bit 0x4. Example: after only
        // setPresenter, dirtyFlags is 0x2 and 0x2 & 0x5 = 0, so no getter is called and no text
        // changes.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all four strings stay null, and the views below receive null.
                if (item != null) {
                    // read item.saleCount
                    itemSaleCount = item.getSaleCount();
                    // read item.pname
                    itemPpnamePname = item.getPname();
                    // read item.purl
                    itemPurl = item.getPurl();
                    // read item.productPrice
                    itemProductPrice = item.getProductPrice();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {


            // Loads the picture from the URL through the app's DataBindingProperty helper; a null
            // URL is passed on unchanged.
            DataBindingProperty.setImageScr(this.ivProductImg, itemPurl);
            TextViewBindingAdapter.setText(this.mboundView4, itemSaleCount);
            TextViewBindingAdapter.setText(this.tvPrice, itemProductPrice);
            TextViewBindingAdapter.setText(this.tvProductName, itemPpnamePname);
        }
        // Only a full refresh reattaches the listener. The listener object stays the same across
        // passes, so attaching it once lasts until the next invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        HomeFragment.FavoritePresenter presenter = mPresenter;
        // item
        Product item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNotNull = false;
        // Both fields are read at click time. With a null presenter the click does nothing; a null
        // item is still passed to onItemClick.
        presenterJavaLangObjectNotNull = (((presenter) != (null))) ? (true) : (false);
        if (presenterJavaLangObjectNotNull) {
            presenter.onItemClick(item);
        }
    }
	@NonNull
    public static ItemHomeFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemHomeFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the row and creates the binding itself;
        // attachToRoot decides whether the row is added to that parent.
        return DataBindingUtil.inflate(inflater, com.cydefen.youche.R.layout.item_home_favorite, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ItemHomeFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemHomeFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.cydefen.youche.R.layout.item_home_favorite, null, false), bindingComponent);
    }
	@NonNull
    public static ItemHomeFavoriteBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemHomeFavoriteBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_home_favorite carries this tag. Any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if ("layout/item_home_favorite_0".equals(view.getTag())) {
            return new ItemHomeFavoriteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
