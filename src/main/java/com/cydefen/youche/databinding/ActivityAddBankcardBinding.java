/*
 * Binds the add-bank-card form to an AddBankCardViewModel in both directions and sends two taps to
 * an AddBankCardActivity. The view model's property notifications arrive in onChangeViewModel,
 * which raises one bit per property in mDirtyFlags and requests a rebind. executeBindings then
 * rereads only the flagged properties and writes them into their views. Text typed in the four
 * EditTexts flows back through the inverse listeners into the view model's setters. invalidateAll
 * raises 0x100, and the next pass then reads every property and attaches the text watchers and
 * both click listeners. The activity is consulted only when a tap fires.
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
import com.cydefen.youche.modules.bankcard.AddBankCardActivity;
import com.cydefen.youche.modules.bankcard.AddBankCardViewModel;
import com.drasarix.recyclerview.adapter.BR;

public class ActivityAddBankcardBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, at slot 9. Slots 0 to 8 come from views tagged in the
        // layout, and the constructor clears those tags.
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    public final android.widget.EditText editText;
    public final android.widget.EditText etIdcard;
    public final android.widget.EditText etRealname;
    public final android.widget.LinearLayout llAddressDetail;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.TextView mboundView7;
    private final android.widget.Button mboundView8;
    public final com.cydefen.youche.customview.TitleBar title;
    // variables
    private AddBankCardActivity mActivity;
    private AddBankCardViewModel mViewModel;
    // listeners
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback101;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after the phone field's text changes, once executeBindings has attached it as a
        // watcher. It passes the text to setPhoneNumber and drops the edit when no view model is
        // set.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.setPhoneNumber((java.lang.String) callbackArg_0)
            // viewModel
            com.cydefen.youche.modules.bankcard.AddBankCardViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            java.lang.String viewModelPhoneNumberEditTextAndroidTextInputValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The setter will normally raise BR.phoneNumber, which sets bit 0x40 and brings
                // the same text back to editText on the next pass.
                viewModel.setPhoneNumber(((java.lang.String) viewModelPhoneNumberEditTextAndroidTextInputValue));
            }
        }
    };
    private android.databinding.InverseBindingListener etIdcardandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Follows the same path as the phone watcher: the id-card field's text goes to
        // setIdentityCode. getTextString hands the setter a String rather than the field's
        // CharSequence.
        @Override
        public void onChange() {
            // Inverse of viewModel.identityCode
            //         is viewModel.setIdentityCode((java.lang.String) callbackArg_0)
            // viewModel
            com.cydefen.youche.modules.bankcard.AddBankCardViewModel viewModel = mViewModel;
            // viewModel.identityCode
            java.lang.String viewModelIdentityCodeEtIdcardAndroidTextInputValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etIdcard);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setIdentityCode(((java.lang.String) viewModelIdentityCodeEtIdcardAndroidTextInputValue));
            }
        }
    };
    private android.databinding.InverseBindingListener etRealnameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Sends the real-name field's text to setRealName, and does nothing while mViewModel is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.realName
            //         is viewModel.setRealName((java.lang.String) callbackArg_0)
            // viewModel
            com.cydefen.youche.modules.bankcard.AddBankCardViewModel viewModel = mViewModel;
            // viewModel.realName
            java.lang.String viewModelRealNameEtRealnameAndroidTextInputValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRealname);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setRealName(((java.lang.String) viewModelRealNameEtRealnameAndroidTextInputValue));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // mboundView3 is both filled from bankCode and written back to it here, so the bank code
        // is edited in two directions.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCode
            //         is viewModel.setBankCode((java.lang.String) callbackArg_0)
            // viewModel
            com.cydefen.youche.modules.bankcard.AddBankCardViewModel viewModel = mViewModel;
            // viewModel.bankCode
            java.lang.String viewModelBankCodeMboundView3AndroidTextInputValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setBankCode(((java.lang.String) viewModelBankCodeMboundView3AndroidTextInputValue));
            }
        }
    };

    public ActivityAddBankcardBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setViewModel fills.
        super(bindingComponent, root, 1);
        // Ten slots cover indices 0 to 9, the last being the title.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[5];
        this.editText.setTag(null);
        this.etIdcard = (android.widget.EditText) bindings[4];
        this.etIdcard.setTag(null);
        this.etRealname = (android.widget.EditText) bindings[1];
        this.etRealname.setTag(null);
        this.llAddressDetail = (android.widget.LinearLayout) bindings[6];
        this.llAddressDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.title = (com.cydefen.youche.customview.TitleBar) bindings[9];
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 2);
        mCallback101 = new OnClickListener(this, 1);
        // Leaves bit 0x100 set, so the first pass reads every property and attaches the watchers
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the only bit set here. Every property mask in executeBindings includes
                // it, so one full refresh needs no per-property bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Each id requires its matching type; for example, a view model passed under
            // BR.activity fails the cast with ClassCastException.
            case BR.activity :
                setActivity((AddBankCardActivity) variable);
                break;
            // Any other id returns false, meaning the variable was not accepted.
            case BR.viewModel :
                setViewModel((AddBankCardViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(AddBankCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
                // Every mask in executeBindings leaves out bit 0x2 (0x1fd lacks it), so setting
                // only the activity reads no property and changes no view.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public AddBankCardActivity getActivity() {
        return mActivity;
    }

    public void setViewModel(AddBankCardViewModel ViewModel) {
        // Moves observation at local field id 0 to the new model, so its property notifications
        // reach onFieldChange instead of the old model's.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
                // 0x1 is part of every property mask, so a new model rereads all six properties.
                // For example, dirtyFlags 0x1 passes 0x105, 0x181, 0x141, 0x121, 0x109 and 0x111.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public AddBankCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the view model registered in setViewModel. There are no other ids,
        // so any other value returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AddBankCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AddBankCardViewModel viewModel, int fieldId) {
        // BR._all means every property changed, so flag 0x1 refreshes all of them. Each other
        // id marks a single property, following the flag mapping at the end. Returning true
        // requests a rebind; an unknown id returns false and nothing is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 also brings back every property, because each read mask includes it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.realName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bankName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.bankCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.identityCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealName = null;
        java.lang.String viewModelAddress = null;
        // Field Declarations
        com.cydefen.youche.modules.bankcard.AddBankCardActivity activity = mActivity;
        com.cydefen.youche.modules.bankcard.AddBankCardViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelIdentityCode = null;
        java.lang.String viewModelBankName = null;
        java.lang.String viewModelBankCode = null;

        // 0x1fd covers every bit except 0x2, so a pass caused only by setActivity skips all reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x100: for realName, 0x4 | 0x1 |
            // 0x100 = 0x105. A realName notification alone leaves dirtyFlags 0x4, which passes
            // this test and no other read.
            if ((dirtyFlags & 0x105L) != 0) {
                    // read viewModel.realName
                viewModelRealName = (null == viewModel) ? null : viewModel.getRealName();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.address
                viewModelAddress = (null == viewModel) ? null : viewModel.getAddress();
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    // read viewModel.phoneNumber
                viewModelPhoneNumber = (null == viewModel) ? null : viewModel.getPhoneNumber();
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    // read viewModel.identityCode
                viewModelIdentityCode = (null == viewModel) ? null : viewModel.getIdentityCode();
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    // read viewModel.bankName
                viewModelBankName = (null == viewModel) ? null : viewModel.getBankName();
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    // read viewModel.bankCode
                viewModelBankCode = (null == viewModel) ? null : viewModel.getBankCode();
            }
        }

        // The write tests reuse the read masks, so a view is updated only when its property was
        // read. The other views keep their text and are never given these locals, which are still
        // null.
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelPhoneNumber);
        }
        // Watchers and click listeners are attached only on a full refresh. setViewModel does not
        // reattach them, but they read mViewModel when they fire, so they follow a replaced model.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the inverse listener is passed. The three nulls leave the before-change,
            // on-change and after-change callbacks unset.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdcard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdcardandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRealname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRealnameandroidTextAttrChanged);
            // A tap on the address row goes through source id 1 to chooseAddress.
            this.llAddressDetail.setOnClickListener(mCallback101);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIdcard, viewModelIdentityCode);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRealname, viewModelRealName);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // mboundView2 has no watcher, so bankName flows only from the model to the screen. The
            // address shown in mboundView7 works the same way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBankName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBankCode);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAddress);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When no activity is set, both cases do nothing instead of throwing.
        switch(sourceId) {
            case 1: {
                // activity
                AddBankCardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    
                    // Case 1 comes from llAddressDetail.
                    activity.chooseAddress();
                }
                break;
            }
            case 2: {
                // activity
                AddBankCardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    
                    // Case 2 comes from the button mboundView8.
                    activity.toSubmit();
                }
                break;
            }
        }
    }

    public static ActivityAddBankcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddBankcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into root and attaches the result only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_bankcard, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddBankcardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddBankcardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_add_bankcard, null, false), bindingComponent);
    }
    public static ActivityAddBankcardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddBankcardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's tag, including one whose tag is null, before the
        // constructor casts any view.
        if (!"layout/activity_add_bankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBankcardBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel.realName
        flag 3 (0x8L): viewModel.bankName
        flag 4 (0x10L): viewModel.bankCode
        flag 5 (0x20L): viewModel.identityCode
        flag 6 (0x40L): viewModel.phoneNumber
        flag 7 (0x80L): viewModel.address
        flag 8 (0x100L): null
    flag mapping end*/
}
