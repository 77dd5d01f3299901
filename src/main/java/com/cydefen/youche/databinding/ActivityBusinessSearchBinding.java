/*
 * Binds the business search layout to a BusinessSearchActivity and nests the binding of an
 * included empty-view layout. Click callbacks wire a back button and three sort radio buttons to
 * the activity. The four listeners are attached on full passes only, and they read the current
 * activity at click time, so swapping the activity needs no view update. Invalidation,
 * pending-state checks and binding passes are each passed on to the nested empty-view binding
 * after this binding's own work.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.business.search.BusinessSearchActivity;
import com.drasarix.recyclerview.adapter.BR;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

/**
 * Implements the callback interface, so each click lands in _internalCallbackOnClick with the
 * source id given to its listener.
 */
public class ActivityBusinessSearchBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots in total; the include entry below places the empty-view binding in slot 6,
        // inside the FrameLayout in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 5 hosts an include tagged layout_empty_view. It is inflated from layout_empty_view
        // and stored as a child binding in slot 6.
        sIncludes.setIncludes(5
            , new String[] {"layout_empty_view"}
            , new int[] {6}
            , new int[] {com.cydefen.youche.R.layout.layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining six views are found by id, in slots 7 to 12.
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.et_keywords, 9);
        sViewsWithIds.put(R.id.rg_type, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
    }
    // views
    public final LinearLayout emptyView;
    /**
     * The included layout's child binding. It is not the same thing as emptyView above, which is a
     * LinearLayout found by id.
     */
    public final com.cydefen.youche.databinding.LayoutEmptyViewBinding emptyview;
    public final EditText etKeywords;
    public final ImageView ivBack;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView5;
    public final RadioButton rbDefault;
    public final RadioButton rbPrice;
    public final RadioButton rbSaleCount;
    public final UltimateRecyclerView recyclerView;
    public final RadioGroup rgType;
    public final RelativeLayout title;
    public final TitleBar titlebar;
    // variables
    private BusinessSearchActivity mActivity;
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;

    public ActivityBusinessSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, slot 0, which onFieldChange routes to the empty-view binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[12];
        this.emptyview = (LayoutEmptyViewBinding) bindings[6];
        // Makes this binding the parent of the included one, so rebind requests from the child are
        // passed up here.
        setContainedBinding(this.emptyview);
        this.etKeywords = (EditText) bindings[9];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rbDefault = (RadioButton) bindings[2];
        this.rbDefault.setTag(null);
        this.rbPrice = (RadioButton) bindings[4];
        this.rbPrice.setTag(null);
        this.rbSaleCount = (RadioButton) bindings[3];
        this.rbSaleCount.setTag(null);
        this.recyclerView = (UltimateRecyclerView) bindings[11];
        this.rgType = (RadioGroup) bindings[10];
        this.title = (RelativeLayout) bindings[8];
        this.titlebar = (TitleBar) bindings[7];
        setRootTag(root);
        // listeners
        mCallback70 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback68 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback71 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback69 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this bit is what makes the
                // listeners get attached.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own first pass runs through the executeBindingsOn
        // call at the end of executeBindings.
        emptyview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (emptyview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only BR.activity is accepted; any other id returns false.
            case BR.activity :
                setActivity((BusinessSearchActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The activity is stored without updateRegistration, so it is not observed, and its own
     * changes never mark this binding dirty.
     */
    public void setActivity(BusinessSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 is set, but executeBindings never tests it, so a new activity changes no views.
            // The click callbacks pick up the new activity by reading mActivity when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public BusinessSearchActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 belongs to the included binding; a change notification from it marks 0x1.
                return onChangeEmptyview((LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyview(LayoutEmptyViewBinding Emptyview, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // 0x1 is also never tested in executeBindings. The rebind this triggers still
                    // reaches the child through executeBindingsOn.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.youche.modules.business.search.BusinessSearchActivity activity = mActivity;
        // Listeners are set only on a full pass (0x4), that is, from invalidateAll. They are fixed
        // objects, so other passes have nothing to update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback68);
            this.rbDefault.setOnClickListener(mCallback69);
            this.rbPrice.setOnClickListener(mCallback71);
            this.rbSaleCount.setOnClickListener(mCallback70);
        }
        // The child binding's pending work runs after this binding's own, on every pass, whichever
        // flags were set.
        executeBindingsOn(emptyview);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is the back button (finish), 2 is rbDefault (search(0)), 3
        // is rbSaleCount (search(1)) and 4 is rbPrice (search(2)). Example: tapping rbPrice fires
        // mCallback71, built with id 4, which calls search(2).
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.business.search.BusinessSearchActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click with no activity set is ignored rather than throwing; the check and the
                // call use the same local copy.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.search(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.business.search.BusinessSearchActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.business.search.BusinessSearchActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.search(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.business.search.BusinessSearchActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.search(2);
                }
                break;
            }
        }
    }

    public static ActivityBusinessSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it, attaching
        // to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityBusinessSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.activity_business_search, null, false), bindingComponent);
    }

    public static ActivityBusinessSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or construction is refused with an exception
        // naming the tag it found.
        if (!"layout/activity_business_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessSearchBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyview
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
