/*
 * Binds a business entry form to an EnterBusinessInfoViewModel in both directions. The constructor
 * pulls the views out of the inflated layout and calls invalidateAll. The first executeBindings
 * pass then copies every view model getter into its view and attaches text watchers to the five
 * EditText fields. After that, property notifications from the registered view model set bits in
 * mDirtyFlags, and the next pass refreshes only the views whose mask meets those bits. Typing in
 * an EditText runs its InverseBindingListener, which pushes the text into the matching view model
 * setter.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.enterbusinessinfo.EnterBusinessInfoViewModel;
import com.drasarix.recyclerview.adapter.BR;

public class ActivityEnterBusinessInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 and 12 of the bindings array; these views are found by id and have
     * no bound expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentView, 11);
        sViewsWithIds.put(R.id.title,12);
    }

    /**
     * Each public view field is filled from a fixed slot of the array that mapBindings builds in
     * the constructor.
     */
    public final EditText addressDetail;
    public final TextView bak3;
    public final TextView classifyType;
    public final TextView companyArea;
    public final EditText ownerPhone;
    public final LinearLayout parentView;
    public final TextView settledidentity;
    public final EditText shopDesc;
    public final EditText shopName;
    public final EditText shopPhone;
    public final TextView shopType;
    public final TitleBar title;
    // views
    private final ScrollView mboundView0;
    // variables
    private EnterBusinessInfoViewModel mViewModel;
    // listeners
    private InverseBindingListener addressDetailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits addressDetail; the watcher that calls it is attached in
        // executeBindings on the 0x40 pass only.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressDetail
            //         is viewModel.setAddressDetail((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressDetail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EnterBusinessInfoViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model attached, the typed text stays in the EditText but is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModel.setAddressDetail(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the addressDetail listener, feeding ownerPhone text into setOwnerPhone.
     */
    private InverseBindingListener ownerPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerPhone
            //         is viewModel.setOwnerPhone((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ownerPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EnterBusinessInfoViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setOwnerPhone(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, feeding shopDesc text into setShopDesc.
     */
    private InverseBindingListener shopDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopDesc
            //         is viewModel.setShopDesc((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(shopDesc);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EnterBusinessInfoViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setShopDesc(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, feeding shopName text into setShopName.
     */
    private InverseBindingListener shopNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName
            //         is viewModel.setShopName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(shopName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EnterBusinessInfoViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setShopName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, feeding shopPhone text into setShopPhone.
     */
    private InverseBindingListener shopPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopPhone
            //         is viewModel.setShopPhone((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(shopPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EnterBusinessInfoViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setShopPhone(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40, the
     * bit that forces a full first pass including watcher setup.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnterBusinessInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, which is just the view model, registered at
        // local id 0 in setViewModel.
        super(bindingComponent, root, 1);
        // The 13 slots hold slots 0 to 10 for views found through binding tags, plus slots 11 and
        // 12 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addressDetail = (EditText) bindings[10];
        // Tagged views have their binding tag cleared once captured; parentView and title came
        // from ids, so they are left untouched.
        this.addressDetail.setTag(null);
        this.bak3 = (TextView) bindings[7];
        this.bak3.setTag(null);
        this.classifyType = (TextView) bindings[6];
        this.classifyType.setTag(null);
        this.companyArea = (TextView) bindings[9];
        this.companyArea.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerPhone = (EditText) bindings[4];
        this.ownerPhone.setTag(null);
        this.parentView = (LinearLayout) bindings[11];
        this.settledidentity = (TextView) bindings[5];
        this.settledidentity.setTag(null);
        this.shopDesc = (EditText) bindings[2];
        this.shopDesc.setTag(null);
        this.shopName = (EditText) bindings[1];
        this.shopName.setTag(null);
        this.shopPhone = (EditText) bindings[3];
        this.shopPhone.setTag(null);
        this.shopType = (TextView) bindings[8];
        this.shopType.setTag(null);
        this.title = (TitleBar) bindings[12];
        // Links the root view to this binding so a later lookup on the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: every mask tested in executeBindings contains 0x40, so any
            // bits pending before are covered anyway.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so this stays true from invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case BR.viewModel:
                // An object of the wrong type fails this cast with a ClassCastException.
                setViewModel((EnterBusinessInfoViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EnterBusinessInfoViewModel ViewModel) {
        // Registers the new view model as observed object 0, replacing any earlier registration in
        // that slot, so its notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps any property bits already pending; 0x1 by itself matches every read mask,
            // so all views refresh from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public EnterBusinessInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EnterBusinessInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EnterBusinessInfoViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed. The other cases must match the property ids the
        // model notifies with. Notifications for shopName, shopPhone, shopDesc, ownerPhone or
        // addressDetail fall through to false: those fields have no bit of their own and only
        // refresh when 0x1 or 0x40 is set.
        switch (fieldId) {
            // whole view model
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // bak3Desc
            case BR.bak3Desc: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // companyAddress
            case BR.companyAddress: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // saleType
            case BR.saleType: {
                synchronized (this) {
                    // Example: a saleType notification leaves dirtyFlags at 0x10; in
                    // executeBindings only the 0x51 checks match, so only shopType is reread and
                    // set.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // settledidentityDesc
            case BR.settledidentityDesc: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // shopClassify
            case BR.shopClassify: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a notification during this pass
        // trigger a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value locals stay null when viewModel is null, and the views chosen by the masks
        // then receive null text.
        java.lang.String viewModelSettledidentityDesc = null;
        java.lang.String viewModelCompanyAddress = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        java.lang.String viewModelShopPhone = null;
        java.lang.String viewModelShopName = null;
        java.lang.String viewModelShopClassify = null;
        java.lang.String viewModelAddressDetail = null;
        java.lang.String viewModelOwnerPhone = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        java.lang.String viewModelShopDesc = null;
        java.lang.String viewModelSaleType = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        java.lang.String viewModelBak3Desc = null;
        // viewModel
        EnterBusinessInfoViewModel viewModel = mViewModel;


        // 0x7f is the union of all seven bits; when none is set, no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is 0x40 (full pass) plus 0x1 (model replaced) plus 0x2 (settledidentityDesc);
            // each later mask likewise pairs one property bit with 0x41.
            if ((dirtyFlags & 0x43L) != 0) {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSettledidentityDesc = viewModel.getSettledidentityDesc();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelCompanyAddress = viewModel.getCompanyAddress();
                }
            }
            // 0x41 holds only the full pass and model replaced bits, because the five editable
            // fields have no property bit of their own.
            if ((dirtyFlags & 0x41L) != 0) {


                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModelShopPhone = viewModel.getShopPhone();
                    viewModelShopName = viewModel.getShopName();
                    viewModelAddressDetail = viewModel.getAddressDetail();
                    viewModelOwnerPhone = viewModel.getOwnerPhone();
                    viewModelShopDesc = viewModel.getShopDesc();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModelShopClassify = viewModel.getShopClassify();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {


                    viewModelSaleType = viewModel.getSaleType();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {


                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {


                    viewModelBak3Desc = viewModel.getBak3Desc();
                }
            }
        }
        // Writes the model values into the EditTexts; this happens only on a full pass or a model
        // change, never on a single property notification.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.addressDetail, viewModelAddressDetail);
            TextViewBindingAdapter.setText(this.ownerPhone, viewModelOwnerPhone);
            TextViewBindingAdapter.setText(this.shopDesc, viewModelShopDesc);
            TextViewBindingAdapter.setText(this.shopName, viewModelShopName);
            TextViewBindingAdapter.setText(this.shopPhone, viewModelShopPhone);
        }
        // Watchers are attached only on the full pass. The listeners read mViewModel when they
        // fire, so a later setViewModel needs no new watchers.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.addressDetail, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressDetailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ownerPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, ownerPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shopDesc, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shopDescandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shopName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shopNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shopPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shopPhoneandroidTextAttrChanged);
        }
        // Each view write below uses the same mask as the read above it, so a view only receives a
        // value read in this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.bak3, viewModelBak3Desc);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.classifyType, viewModelShopClassify);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.companyArea, viewModelCompanyAddress);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.settledidentity, viewModelSettledidentityDesc);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.shopType, viewModelSaleType);
        }
    }

    /**
     * Uses the default binding component; the overloads differ only in parent handling and in
     * which component they use.
     */
    public static ActivityEnterBusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEnterBusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent, attaching to it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityEnterBusinessInfoBinding>inflate(inflater, R.layout.activity_enter_business_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityEnterBusinessInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEnterBusinessInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_enter_business_info, null, false), bindingComponent);
    }

    public static ActivityEnterBusinessInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEnterBusinessInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of activity_enter_business_info carries this tag; any other view,
        // including one with a null tag, fails here with a RuntimeException.
        if (!"layout/activity_enter_business_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterBusinessInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.settledidentityDesc
        flag 2 (0x4L): viewModel.shopClassify
        flag 3 (0x8L): viewModel.bak3Desc
        flag 4 (0x10L): viewModel.saleType
        flag 5 (0x20L): viewModel.companyAddress
        flag 6 (0x40L): null
    flag mapping end*/
}
