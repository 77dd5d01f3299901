/*
 * Maps ten views of activity_apply to fields and hands their clicks to the activity variable
 * through numbered callbacks. Four OnClickListener instances carry source ids 1 to 4, and each one
 * calls back into _internalCallbackOnClick. That method picks the ApplyActivity method by id and
 * does nothing while no activity is set. Listeners are attached only when the full-invalidate bit
 * 0x2 is set, so the first executeBindings after construction wires them. setActivity sets only
 * bit 0x1. Because mActivity is read at click time, a later or replaced activity takes effect
 * without re-attaching anything.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.mineprivilege.apply.ApplyActivity;
import com.drasarix.recyclerview.adapter.BR;

/**
 * Binds activity_apply and routes four clicks to the ApplyActivity set as variable activity.
 */
public class ActivityApplyBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Stays null, assigned in the static block, because this layout has no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for views without a binding tag, filled with slots 5 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView area;
    public final LinearLayout llArea;
    /**
     * Read when a click happens, not at bind time, so it may still be null or may have changed
     * since listeners were attached.
     */
    private ApplyActivity mActivity;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags;
    private final Button mboundView4;
    public final EditText name;
    /**
     * Source ids select the branch in _internalCallbackOnClick: mCallback54 is 1, 55 is 2, 56 is 3
     * and 57 is 4.
     */
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback57;
    private final RelativeLayout mboundView0;
    public final Button sendVerifyCode;
    public final TitleBar title;
    public final TextView tvLevel;
    public final EditText userPhone;
    public final EditText validCode;

    public ActivityApplyBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Ten slots: 0 to 4 are views tagged in the layout, and 5 to 9 are found through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        area = (TextView) bindings[3];
        area.setTag(null);
        llArea = (LinearLayout) bindings[9];
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView4 = (Button) bindings[4];
        mboundView4.setTag(null);
        name = (EditText) bindings[6];
        sendVerifyCode = (Button) bindings[1];
        sendVerifyCode.setTag(null);
        title = (TitleBar) bindings[5];
        tvLevel = (TextView) bindings[2];
        tvLevel.setTag(null);
        userPhone = (EditText) bindings[7];
        validCode = (EditText) bindings[8];
        setRootTag(root);
        // Callbacks are built before invalidateAll schedules the first pass, so they exist when
        // executeBindings attaches them.
        mCallback55 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2, the only bit executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.activity:
                // Any other id returns false and changes nothing.
                setActivity((ApplyActivity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setActivity(ApplyActivity Activity) {
        mActivity = Activity;
        // Only bit 0x1 is set, and executeBindings ignores it, so the attached listeners stay as
        // they are and reach the new activity on the next click.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the activity property changed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public ApplyActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing can be dirtied through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyActivity activity = mActivity;
        // Example: after construction the flags are 2, so 2 & 0x2 is nonzero and all four
        // listeners are attached. A later setActivity alone leaves the flags at 1, which fails
        // this test.
        if ((dirtyFlags & 0x2L) != 0) {
            // Routing: area goes to source 3 (showAreaWindow), mboundView4 to 4 (apply),
            // sendVerifyCode to 1 (getValidateCode) and tvLevel to 2 (showPartnerLevel).
            area.setOnClickListener(mCallback56);
            mboundView4.setOnClickListener(mCallback57);
            sendVerifyCode.setOnClickListener(mCallback54);
            tvLevel.setOnClickListener(mCallback55);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case copies mActivity into a local once and calls it only when that local is
        // non-null, so a click before setActivity is ignored; the flag is true when the activity
        // is present.
        switch (sourceId) {
            case 1:
                ApplyActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                if (activity != null) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    // Source 1, clicked on sendVerifyCode.
                    activity.getValidateCode();
                    return;
                }
                return;
            case 2:
                ApplyActivity activity2 = mActivity;
                boolean activityJavaLangObjectNull2 = false;
                if (activity2 != null) {
                    activityJavaLangObjectNull2 = true;
                }
                if (activityJavaLangObjectNull2) {
                    // Source 2, clicked on tvLevel.
                    activity2.showPartnerLevel();
                    return;
                }
                return;
            case 3:
                ApplyActivity activity3 = mActivity;
                boolean activityJavaLangObjectNull3 = false;
                if (activity3 != null) {
                    activityJavaLangObjectNull3 = true;
                }
                if (activityJavaLangObjectNull3) {
                    // Source 3, clicked on area.
                    activity3.showAreaWindow();
                    return;
                }
                return;
            case 4:
                ApplyActivity activity4 = mActivity;
                boolean activityJavaLangObjectNull4 = false;
                if (activity4 != null) {
                    activityJavaLangObjectNull4 = true;
                }
                if (activityJavaLangObjectNull4) {
                    // Source 4, clicked on the button in slot 4.
                    activity4.apply();
                    return;
                }
                return;
            // Any unknown source id does nothing.
            default:
                return;
        }
    }

    public static ActivityApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id, optionally attaches it to root and returns the
        // binding for it.
        return DataBindingUtil.<ActivityApplyBinding>inflate(inflater, com.cydefen.youche.R.layout.activity_apply, root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(com.cydefen.youche.R.layout.activity_apply, null, false), bindingComponent);
    }

    public static ActivityApplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag "layout/activity_apply_0" marks this layout's root; any other view throws before
        // construction.
        if (!"layout/activity_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 hold views located by id, numbered after the five tagged views.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.userPhone, 7);
        sViewsWithIds.put(R.id.validCode, 8);
        sViewsWithIds.put(R.id.ll_area, 9);
    }
}
