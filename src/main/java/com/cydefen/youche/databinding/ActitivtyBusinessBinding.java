/*
 * Binds a business detail layout to a BusinessDetail and a BusinessDetailActivity. The constructor
 * finds the views, and executeBindings copies the business's score, cover URL, address and name
 * into views and attaches a click listener to the collect icon. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the same
 * lock, then updates only the views the bits select. Clicks on the collect icon return through
 * _internalCallbackOnClick, which calls collect() on whatever activity is set at that moment.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.PullToRefreshNestScrollView;
import com.cydefen.youche.customview.ratingbar.BaseRatingBar;
import com.cydefen.youche.modules.business.detail.BusinessDetailActivity;
import com.cydefen.youche.pojo.BusinessDetail;
import com.cydefen.youche.utils.DataBindingProperty;
import com.drasarix.recyclerview.adapter.BR;

public class ActitivtyBusinessBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views without binding expressions to slots 6 to 13 of the bindings
        // array. Slots 0 to 5 hold the views found by binding tags, which is why mapBindings is
        // given 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headView, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.showMore, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.payOrder, 11);
        sViewsWithIds.put(R.id.businessType, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    public final TextView businessType;
    @NonNull
    public final BaseRatingBar expressRatingbar;
    @NonNull
    public final LinearLayout headView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollect;
    /**
     * The cover image and address text are private because only executeBindings writes them.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final Button payOrder;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullToRefreshNestScrollView refreshView;
    @NonNull
    public final ImageView share;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final ImageView showMore;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private BusinessDetailActivity mActivity;
    @Nullable
    private BusinessDetail mBusiness;
    // listeners
    private final View.OnClickListener mCallback66;

    /**
     * Pending-update bits: 0x1 is activity, 0x2 is business and 0x4 is a full refresh. The field
     * starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActitivtyBusinessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root once and fills a 14-slot array: tagged views go to their tag index and
        // id-only views go to the slot given in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.businessType = (TextView) bindings[12];
        this.expressRatingbar = (BaseRatingBar) bindings[4];
        // The tag used to locate the view is cleared after lookup, so it no longer holds a binding
        // tag; slots 0 to 5 all get the same treatment.
        this.expressRatingbar.setTag(null);
        this.headView = (LinearLayout) bindings[6];
        this.ivBack = (ImageView) bindings[8];
        this.ivCollect = (ImageView) bindings[2];
        this.ivCollect.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.payOrder = (Button) bindings[11];
        this.recyclerView = (RecyclerView) bindings[13];
        this.refreshView = (PullToRefreshNestScrollView) bindings[0];
        this.refreshView.setTag(null);
        this.share = (ImageView) bindings[10];
        this.shopName = (TextView) bindings[3];
        this.shopName.setTag(null);
        this.showMore = (ImageView) bindings[9];
        this.viewPager = (ViewPager) bindings[7];
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback66 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a setter or invalidateAll call until the next executeBindings clears
        // the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not use. A value of the
     * wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.activity :
                setActivity((BusinessDetailActivity) variable);
                break;
            case BR.business :
                setBusiness((BusinessDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which no view update tests, because the activity is read only when the collect
     * icon is clicked.
     */
    public void setActivity(@Nullable BusinessDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public BusinessDetailActivity getActivity() {
        return mActivity;
    }
    /**
     * Sets bit 0x2, which is inside the 0x6 mask, so the next pass rewrites the rating, cover,
     * address and name.
     */
    public void setBusiness(@Nullable BusinessDetail Business) {
        this.mBusiness = Business;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.business);
        super.requestRebind();
    }
    @Nullable
    public BusinessDetail getBusiness() {
        return mBusiness;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        BusinessDetailActivity activity = mActivity;
        // business
        BusinessDetail business = mBusiness;
        // business.score
        double businessScore = 0.0;
        // business.busname
        String businessBusname = null;
        // business.coverurl
        String businessCoverurl = null;
        // business.address
        String businessAddress = null;

        float floatBusinessScore = 0f;

        // For example, after setBusiness alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // values are read. With a null business they stay 0.0 and null, so the rating becomes 0
        // and null goes to the image and text setters.
        if ((dirtyFlags & 0x6L) != 0) {



                if (business != null) {
                    // read business.score
                    businessScore = business.getScore();
                    // read business.busname
                    businessBusname = business.getBusname();
                    // read business.coverurl
                    businessCoverurl = business.getCoverurl();
                    // read business.address
                    businessAddress = business.getAddress();
                }


                // read (float) business.score
                floatBusinessScore = ((float)(businessScore));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.expressRatingbar.setRating(floatBusinessScore);
            DataBindingProperty.setImageScr(this.mboundView1, businessCoverurl);
            TextViewBindingAdapter.setText(this.mboundView5, businessAddress);
            TextViewBindingAdapter.setText(this.shopName, businessBusname);
        }
        // Only a full refresh (0x4) attaches the listener. A business-only update (0x2 & 0x4 = 0)
        // leaves the listener already in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCollect.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        BusinessDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.collect();
        }
    }
    @NonNull
    public static ActitivtyBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActitivtyBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ActitivtyBusinessBinding>inflate(inflater, R.layout.actitivty_business, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActitivtyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActitivtyBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view, so the caller has to add getRoot()
        // to a hierarchy.
        return bind(inflater.inflate(R.layout.actitivty_business, null, false), bindingComponent);
    }
    @NonNull
    public static ActitivtyBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActitivtyBusinessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout: a different or null root tag throws
        // RuntimeException before any view lookup.
        if (!"layout/actitivty_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActitivtyBusinessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): business
        flag 2 (0x4L): null
    flag mapping end*/
}
