/*
 * Binds the registration screen to a RegisterActivity variable only to route three clicks.
 * sendVerifyCode, the Button in slot 2 and the TextView in slot 3 each get a listener, whose
 * source id _internalCallbackOnClick maps to getValidateCode, toRegist and toLogin. No view
 * displays bound data; the EditTexts and the title are exposed only as fields. mDirtyFlags uses
 * 0x1 for the activity and 0x2 for a full refresh, and only 0x2 makes executeBindings touch any
 * view.
 */
package com.cydefen.youche.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.R;
import com.drasarix.recyclerview.adapter.BR;

public class ActivityRegisterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 hold views found by id; slots 0 to 3 hold tagged views.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.userPhone, 5);
        sViewsWithIds.put(R.id.validCode, 6);
        sViewsWithIds.put(R.id.inputPwd, 7);
        sViewsWithIds.put(R.id.payPwd, 8);
        sViewsWithIds.put(R.id.et_inviter, 9);
    }
    // views
    public final android.widget.EditText etInviter;
    public final android.widget.EditText inputPwd;
    /**
     * The tagged views without an id are reached by slot number; clicks on mboundView2 and
     * mboundView3 lead to toRegist and toLogin.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    public final android.widget.EditText payPwd;
    public final android.widget.Button sendVerifyCode;
    public final com.cydefen.youche.customview.TitleBar title;
    public final android.widget.EditText userPhone;
    public final android.widget.EditText validCode;
    // variables
    private com.cydefen.youche.modules.register.RegisterActivity mActivity;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed objects, so nothing is registered for field changes.
        super(bindingComponent, root, 0);
        // Fills 10 slots: 0 to 3 by tag and 4 to 9 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etInviter = (android.widget.EditText) bindings[9];
        this.inputPwd = (android.widget.EditText) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payPwd = (android.widget.EditText) bindings[8];
        this.sendVerifyCode = (android.widget.Button) bindings[1];
        this.sendVerifyCode.setTag(null);
        this.title = (com.cydefen.youche.customview.TitleBar) bindings[4];
        this.userPhone = (android.widget.EditText) bindings[5];
        this.validCode = (android.widget.EditText) bindings[6];
        setRootTag(root);
        // listeners
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2 and schedules the pass that attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns over the initial -1; 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
     * Accepts only BR.activity; any other id returns false, and a value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.cydefen.youche.modules.register.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 and requests a rebind, but executeBindings tests only 0x2, so the new activity
     * reaches no view. Clicks pick it up by reading mActivity when they happen.
     */
    public void setActivity(@Nullable com.cydefen.youche.modules.register.RegisterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public com.cydefen.youche.modules.register.RegisterActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during the pass sets its
        // bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.youche.modules.register.RegisterActivity activity = mActivity;
        // The listeners are attached once on a full refresh and keep working after the activity is
        // replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback98);
            this.mboundView3.setOnClickListener(mCallback99);
            this.sendVerifyCode.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity at click time and skips the call when it is null. A tap on
        // sendVerifyCode before setActivity, for example, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.register.RegisterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.getValidateCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.register.RegisterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toRegist();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.register.RegisterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toLogin();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.cydefen.youche.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root through the tag check in bind.
        return bind(inflater.inflate(com.cydefen.youche.R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view is not this layout's root, including when its tag is null.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
	
}
