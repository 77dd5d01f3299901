/*
 * Binds a business-center screen to a BusinessCenterViewModel. It copies the view model's figures
 * into text views, and the fields of its nested BusinessCenter record into a circular logo image
 * and two text views. Setting the view model, or getting one of its change notifications, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views each bit covers. The static inflate and bind methods
 * are the entry points; each ends in the constructor, which finds the views and schedules a full
 * first pass.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.business.center.BusinessCenterViewModel;

import com.drasarix.recyclerview.adapter.BR;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityBusinessCenterBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns: title lands in slot 9 and
     * tvScale in slot 10, after slots 0 to 8, which hold the views found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tv_scale, 10);
    }
    // views
    public final TextView businessDesc;
    public final CircleImageView businessLogo;
    public final TextView businessName;
    public final LinearLayout parentView;
    public final TitleBar title;
    public final TextView tvScale;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    // variables
    private BusinessCenterViewModel mViewModel;

    public ActivityBusinessCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument 1 reserves one observed-field slot. Slot 0 is the view model,
        // registered in setViewModel and routed back through onFieldChange.
        super(bindingComponent, root, 1);
        // 11 is the slot count: indices 0 to 8 plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.businessDesc = (TextView) bindings[3];
        // Each tagged view has its tag reset to null once mapped. title and tvScale, found by id,
        // are left as they are.
        this.businessDesc.setTag(null);
        this.businessLogo = (CircleImageView) bindings[1];
        this.businessLogo.setTag(null);
        this.businessName = (TextView) bindings[2];
        this.businessName.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.parentView = (LinearLayout) bindings[0];
        this.parentView.setTag(null);
        this.title = (TitleBar) bindings[9];
        this.tvScale = (TextView) bindings[10];
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs only after every final field is assigned, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone passes both the 0x7 and the 0x5 masks in
                // executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set. Once executeBindings has cleared them, nothing is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((BusinessCenterViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BusinessCenterViewModel ViewModel) {
        // Moves the observer in slot 0 to the new view model, so its later change notifications
        // reach onFieldChange. Passing null just drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 passes both masks in executeBindings, so a new view model refreshes all eight
            // bound views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public BusinessCenterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered here, so any other id is ignored and reported as
                // unhandled.
                return onChangeViewModel((BusinessCenterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BusinessCenterViewModel ViewModel, int fieldId) {
        // Ids other than the two below set no flag and return false.
        switch (fieldId) {
            // BR._all stands for "all properties changed". It is treated like a new view model,
            // so every view is rebound.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Marking only 0x2 limits the next pass to the logo,
            // name and description.
            case BR.businessCenter: {
                // viewModel.businessCenter
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The snapshot and the reset happen together under the lock. A flag set by another
            // thread during this pass therefore survives into the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFreezeMoneyDetail = null;
        java.lang.String viewModelBusinessRestMoney = null;
        java.lang.String viewModelFreePoint = null;
        com.cydefen.youche.pojo.BusinessCenter viewModelBusinessCenter = null;
        java.lang.String viewModelBusinessPoint = null;
        java.lang.String viewModelBusinessCenterBname = null;
        java.lang.String viewModelBusinessCenterBak1 = null;
        java.lang.String viewModelBusinessCenterHeadurl = null;
        java.lang.String viewModelWaitPoint = null;
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        com.cydefen.youche.modules.business.center.BusinessCenterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // The five figures are read only when 0x1 or 0x4 is set. With only 0x2 they stay
                // null, but they are never written to views, because the matching write below uses
                // the same mask.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.freezeMoneyDetail
                    viewModelFreezeMoneyDetail = viewModel.getFreezeMoneyDetail();
                    // read viewModel.businessRestMoney
                    viewModelBusinessRestMoney = viewModel.getBusinessRestMoney();
                    // read viewModel.freePoint
                    viewModelFreePoint = viewModel.getFreePoint();
                    // read viewModel.businessPoint
                    viewModelBusinessPoint = viewModel.getBusinessPoint();
                    // read viewModel.waitPoint
                    viewModelWaitPoint = viewModel.getWaitPoint();
                }

                // The nested record is fetched for any of the three flags, because the logo, name
                // and description all depend on it.
                if (viewModel != null) {
                    // read viewModel.businessCenter
                    viewModelBusinessCenter = viewModel.getBusinessCenter();
                }


                // A null record, or a null view model, leaves the name, description and logo URL
                // null, and those nulls are still passed to the views below.
                if (viewModelBusinessCenter != null) {
                    // read viewModel.businessCenter.bname
                    viewModelBusinessCenterBname = viewModelBusinessCenter.getBname();
                    // read viewModel.businessCenter.bak1
                    viewModelBusinessCenterBak1 = viewModelBusinessCenter.getBak1();
                    // read viewModel.businessCenter.headurl
                    viewModelBusinessCenterHeadurl = viewModelBusinessCenter.getHeadurl();
                }
        }
        // Example: a businessCenter notification alone gives dirtyFlags 0x2. 0x2 & 0x7 is nonzero,
        // so this block runs, while 0x2 & 0x5 is zero, so the five text views below keep their
        // text.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.businessDesc, viewModelBusinessCenterBak1);
            com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.businessLogo, viewModelBusinessCenterHeadurl);
            TextViewBindingAdapter.setText(this.businessName, viewModelBusinessCenterBname);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelFreezeMoneyDetail);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBusinessRestMoney);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelBusinessPoint);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelFreePoint);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelWaitPoint);
        }
    }

    /**
     * Uses the default binding component; attachToRoot behaves as in LayoutInflater.inflate.
     */
    public static ActivityBusinessCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityBusinessCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.activity_business_center, null, false), bindingComponent);
    }

    public static ActivityBusinessCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including an untagged one,
        // throws before a binding is built.
        if (!"layout/activity_business_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessCenterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.businessCenter
        flag 2 (0x4L): null
    flag mapping end*/
}
