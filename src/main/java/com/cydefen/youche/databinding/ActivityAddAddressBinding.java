/*
 * Connects the add-address layout to an AddAddressActivity: it holds the layout's views, sends
 * taps on three row layouts to selectCity() and sends taps on the button to commit(). The
 * constructor finds each view once through mapBindings, which fills the slots listed in
 * sViewsWithIds. State lives in mDirtyFlags, guarded by synchronizing on this. Setters and
 * invalidateAll raise bits and request a rebind, and executeBindings later clears the bits and
 * attaches the click listeners. The activity is read only when a tap arrives, so it can be set or
 * replaced at any time after construction.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.address.AddAddressActivity;
import com.drasarix.recyclerview.adapter.BR;

public class ActivityAddAddressBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view found by id to its slot in the bindings array. Slots 0 to 4 are not listed
     * and come from views tagged in the layout, which is why the constructor clears the tags of
     * those five views only.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.et_receiver, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_province, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.tv_area, 10);
        sViewsWithIds.put(R.id.et_address_detail, 11);
    }
    // views
    public final android.widget.EditText etAddressDetail;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etReceiver;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.Button mboundView4;
    public final com.cydefen.youche.customview.TitleBar title;
    public final android.widget.TextView tvArea;
    public final android.widget.TextView tvCity;
    public final android.widget.TextView tvProvince;
    // variables
    private AddAddressActivity mActivity;
    // listeners
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback109;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback111;

    public ActivityAddAddressBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable objects are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // 12 is one past the highest slot used, 11, which holds etAddressDetail.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etAddressDetail = (android.widget.EditText) bindings[11];
        this.etPhone = (android.widget.EditText) bindings[7];
        this.etReceiver = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.title = (com.cydefen.youche.customview.TitleBar) bindings[5];
        this.tvArea = (android.widget.TextView) bindings[10];
        this.tvCity = (android.widget.TextView) bindings[9];
        this.tvProvince = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1, 2 and
        // 3 open the city selection and 4 commits.
        mCallback109 = new OnClickListener(this, 1);
        mCallback110 = new OnClickListener(this, 2);
        mCallback111 = new OnClickListener(this, 3);
        // Leaves only bit 0x2 set, so the first executeBindings attaches the listeners; until that
        // pass runs, no tap reaches the activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 activity bit is dropped.
                // executeBindings never tests that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.activity. A value passed under that id must be an
        // AddAddressActivity, or the cast throws ClassCastException.
        switch(variableId) {
            case BR.activity :
                setActivity((AddAddressActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(AddAddressActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
                // Bit 0x1 records the change, but executeBindings acts only on 0x2, so this rebind
                // touches no view. Taps still reach the new activity because they read mActivity
                // when they fire.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public AddAddressActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit raised by another thread during this
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        com.cydefen.youche.modules.address.AddAddressActivity activity = mActivity;

        // Only invalidateAll sets 0x2. For example, after setActivity alone dirtyFlags is 0x1,
        // this test fails and the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            // events
            this.mboundView1.setOnClickListener(mCallback109);
            this.mboundView2.setOnClickListener(mCallback110);
            this.mboundView3.setOnClickListener(mCallback111);
            this.mboundView4.setOnClickListener(mCallback112);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listeners built in the constructor. When no activity is set,
        // every case does nothing instead of throwing.
        switch(sourceId) {
            case 1: {
                // activity
                AddAddressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    
                    // Cases 1 to 3 all call selectCity, so each of the three row layouts opens the
                    // same selection.
                    activity.selectCity();
                }
                break;
            }
            case 2: {
                // activity
                AddAddressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    
                    activity.selectCity();
                }
                break;
            }
            case 3: {
                // activity
                AddAddressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    
                    activity.selectCity();
                }
                break;
            }
            case 4: {
                // activity
                AddAddressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    
                    // Case 4 comes from the button mboundView4.
                    activity.commit();
                }
                break;
            }
        }
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into root and attaches the result only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_add_address, null, false), bindingComponent);
    }
    public static ActivityAddAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's tag, including one whose tag is null, before any
        // view is cast.
        if (!"layout/activity_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAddressBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
