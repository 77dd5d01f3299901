/*
 * Binds the product search layout to a ProdSearchActivity held as a plain, unobserved variable.
 * The back icon and the three sort radio buttons get click listeners that forward into the
 * activity. No view text is bound, so executeBindings only attaches those listeners, and only when
 * bit 0x2 is set; invalidateAll sets that bit and the constructor calls it. Each listener carries
 * a source id from 1 to 4, and every click comes back through _internalCallbackOnClick. That
 * method reads mActivity at click time and calls finish or search with a sort index. The remaining
 * views are only exposed as public fields.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.product.search.ProdSearchActivity;
import com.drasarix.recyclerview.adapter.BR;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ActivityProdSearchBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These six views are found by id and placed in slots 5 to 10 of the mapped array, which
        // is why none of them has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.et_keywords, 7);
        sViewsWithIds.put(R.id.rg_type, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }

    // views
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final EditText etKeywords;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout boundLayout;
    @NonNull
    public final RadioButton rbDefault;
    @NonNull
    public final RadioButton rbPrice;
    @NonNull
    public final RadioButton rbSaleCount;
    @NonNull
    public final UltimateRecyclerView recyclerView;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TitleBar titlebar;
    // variables
    @Nullable
    private ProdSearchActivity mActivity;
    /**
     * Each listener holds this binding and a source id. The fields are final, so the same listener
     * objects are reused on every rebind.
     */
    private final android.view.View.OnClickListener priceClickListener;
    private final android.view.View.OnClickListener defaultClickListener;
    private final android.view.View.OnClickListener saleCountClickListener;
    private final android.view.View.OnClickListener backClickListener;

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll before any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProdSearchBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means there are no observed objects, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);

        // The array has 11 slots: 0 to 4 come from binding tags and 5 to 10 from sViewsWithIds.
        // Only the tag-found views that get listeners, plus the root, have their tags cleared
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[10];
        this.etKeywords = (EditText) bindings[7];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.rbDefault = (RadioButton) bindings[2];
        this.rbDefault.setTag(null);
        this.rbPrice = (RadioButton) bindings[4];
        this.rbPrice.setTag(null);
        this.rbSaleCount = (RadioButton) bindings[3];
        this.rbSaleCount.setTag(null);
        this.recyclerView = (UltimateRecyclerView) bindings[9];
        this.rgType = (RadioGroup) bindings[8];
        this.title = (RelativeLayout) bindings[6];
        this.titlebar = (TitleBar) bindings[5];
        setRootTag(root);
        // listeners
        priceClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        defaultClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        saleCountClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits, and 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.activity is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.activity :
                setActivity((ProdSearchActivity) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setActivity(@Nullable ProdSearchActivity activity) {
        // The activity is stored without being observed, so only this setter marks it dirty. The
        // 0x1 bit it sets leads to a rebind that touches no view, since the listeners already look
        // up mActivity when clicked.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public ProdSearchActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification returns false and no rebind follows.
        switch (localFieldId) {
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
        ProdSearchActivity activity = mActivity;
        // For example, after setActivity the bits are 0x1, and 0x1 & 0x2 is zero, so the listeners
        // are not set again. After invalidateAll the bits are 0x2 and all four listeners are
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(backClickListener);
            this.rbDefault.setOnClickListener(defaultClickListener);
            this.rbPrice.setOnClickListener(priceClickListener);
            this.rbSaleCount.setOnClickListener(saleCountClickListener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every listener calls this with its own source id, and the clicked view argument is not
        // used. Each case reads mActivity once into a local and does nothing if no activity is
        // set, so clicks made before setActivity are dropped.
        switch(sourceId) {
            case 1: {
                // activity
                ProdSearchActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source id 1 is the back icon, which closes the activity.
                    activity.finish();
                }
                break;
            }
            case 2: {
                // activity
                ProdSearchActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The default button passes sort index 0, sale count passes 1 and price passes
                    // 2, so search receives which radio button was pressed.
                    activity.search(0);
                }
                break;
            }
            case 3: {
                // activity
                ProdSearchActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.search(1);
                }
                break;
            }
            case 4: {
                // activity
                ProdSearchActivity activity = mActivity;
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

    @NonNull
    public static ActivityProdSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProdSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and lets DataBindingUtil create the binding for this
        // layout.
        return android.databinding.DataBindingUtil.<ActivityProdSearchBinding>inflate(inflater, R.layout.activity_prod_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProdSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProdSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_prod_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProdSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProdSearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's tag is rejected with a RuntimeException that
        // shows the tag it found, before any view is cast.
        if (!"layout/activity_prod_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProdSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
