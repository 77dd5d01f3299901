/*
 * Fills one nearby-business row from a HomeBean.BBusinessVosBean: a head image, a name, a rating
 * bar, a distance and an address, with a click on the RelativeLayout root reported to a
 * HomeFragment.NearBusinessClickPresenter. setItem and setPresenter record the value, set a dirty
 * bit and request a rebind. executeBindings later copies and clears the bits, reads the item's
 * getters and writes the views. The item is observed at local slot 0, and only its whole-object
 * change notice marks it dirty again. The static inflate and bind methods create instances and
 * accept only a root tagged for the item_home_near_business layout.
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

import com.cydefen.youche.customview.ratingbar.BaseRatingBar;
import com.cydefen.youche.modules.main.home.HomeFragment;
import com.cydefen.youche.pojo.HomeBean;
import com.cydefen.youche.utils.DataBindingProperty;
import com.drasarix.recyclerview.adapter.BR;

/**
 * Acts as its own click callback target; the single listener uses source id 1, so the sourceId
 * argument never needs to be told apart.
 */
public class ItemHomeNearBusinessBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private HomeBean.BBusinessVosBean mItem;
    /**
     * Not used while binding; _internalCallbackOnClick reads it at the moment of the click.
     */
    private HomeFragment.NearBusinessClickPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback59;
    @NonNull
    public final android.widget.ImageView ivShopImg;
    @NonNull
    public final com.cydefen.youche.customview.ratingbar.BaseRatingBar ratingbarShop;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvShopName;
    /**
     * Bits: 0x1 item, 0x2 presenter, 0x4 full refresh. The initial -1 is overwritten with 0x4 by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemHomeNearBusinessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, which setItem fills with the item.
        super(bindingComponent, root, 1);
        // Six views at indices 0 to 5, all found by binding tag because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);


        this.ivShopImg = (ImageView) bindings[1];

        this.ivShopImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // BaseRatingBar is the app's own rating view; it only receives setRating during binding.
        this.ratingbarShop = (BaseRatingBar) bindings[3];

        this.ratingbarShop.setTag(null);
        this.tvDesc = (TextView) bindings[5];
        this.tvDesc.setTag(null);
        this.tvDistance = (TextView) bindings[4];
        this.tvDistance.setTag(null);
        this.tvShopName = (TextView) bindings[2];
        this.tvShopName.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        // Requests the first pass so the row is filled and clickable once it is laid out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A plain assignment, so earlier pending bits are dropped; 0x4 on its own still
                // makes executeBindings redo every view and the listener.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even the presenter bit 0x2, which changes no view by
            // itself.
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
            setItem((HomeBean.BBusinessVosBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((HomeFragment.NearBusinessClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeBean.BBusinessVosBean Item) {
        // Registers the new item at slot 0 in place of the previous one, so its change notices
        // arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The flag update shares the lock that executeBindings uses when it swaps the flags
            // out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public HomeBean.BBusinessVosBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable HomeFragment.NearBusinessClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks the presenter, though the binding pass never checks 0x2; clicks read
            // mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public HomeFragment.NearBusinessClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeBean.BBusinessVosBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(HomeBean.BBusinessVosBean Item, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the whole object changing, marks the item dirty. Other property ids
            // return false and do not rebind.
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
        // Swaps the flags out under the lock so changes arriving mid-pass are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HomeBean.BBusinessVosBean item = mItem;
        java.lang.String itemDistance = null;
        java.lang.String itemHeadurl = null;
        // Copied locally but never read during binding.
        HomeFragment.NearBusinessClickPresenter presenter = mPresenter;
        java.lang.String itemNickname = null;
        // Stays 0f when the item is null, which the rating bar then shows.
        float itemQuangrade = 0f;
        java.lang.String itemAddressDetail = null;
        double itemQuangradeDouble = 0;

        // Runs when the item bit or the full-refresh bit is set. Example: flags 0x4 from
        // invalidateAll gives 0x4 & 0x5 = 0x4, so the getters are called.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves every string null and the rating at 0, so the views are
                // cleared rather than kept.
                if (item != null) {
                    // read item.distance
                    itemDistance = item.getDistance();
                    // read item.headurl
                    itemHeadurl = item.getHeadurl();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.quangrade
                    itemQuangradeDouble = item.getQuangrade();
                    // read item.addressDetail
                    itemAddressDetail = item.getAddressDetail();
                }


                // read (float) item.quangrade
                itemQuangrade = ((float)(itemQuangradeDouble));
        }

        // Uses the same mask as the read step, so views are written exactly when their values were
        // just read.
        if ((dirtyFlags & 0x5L) != 0) {


            // The head image URL goes through the app's DataBindingProperty helper.
            DataBindingProperty.setImageScr(this.ivShopImg, itemHeadurl);
            // The rating is read as a double and cast to float for setRating; for example, 4.5
            // becomes 4.5f.
            this.ratingbarShop.setRating(itemQuangrade);
            TextViewBindingAdapter.setText(this.tvDesc, itemAddressDetail);
            TextViewBindingAdapter.setText(this.tvDistance, itemDistance);
            TextViewBindingAdapter.setText(this.tvShopName, itemNickname);
        }
        // Only a full refresh attaches the click listener; item or presenter changes alone leave
        // it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        HomeBean.BBusinessVosBean item = mItem;
        // presenter
        HomeFragment.NearBusinessClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNotNull = false;
        // Reads the presenter and item at click time; nothing is called when the presenter is
        // null, and a null item is passed on as is.
        presenterJavaLangObjectNotNull = (((presenter) != (null))) ? (true) : (false);
        if (presenterJavaLangObjectNotNull) {
            presenter.onItemClick(item);
        }
    }
	@NonNull
    public static ItemHomeNearBusinessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemHomeNearBusinessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil both inflates and binds when a parent is given; attachToRoot decides
        // whether the row joins that parent.
        return DataBindingUtil.inflate(inflater, com.cydefen.youche.R.layout.item_home_near_business, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ItemHomeNearBusinessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemHomeNearBusinessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then checks the root's tag.
        return bind(inflater.inflate(com.cydefen.youche.R.layout.item_home_near_business, null, false), bindingComponent);
    }
	@NonNull
    public static ItemHomeNearBusinessBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemHomeNearBusinessBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_home_near_business is accepted; any other tag raises a
        // RuntimeException naming it.
        if ("layout/item_home_near_business_0".equals(view.getTag())) {
            return new ItemHomeNearBusinessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
