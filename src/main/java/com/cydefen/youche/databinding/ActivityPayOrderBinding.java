/*
 * Connects PayOrderViewModel to activity_pay_order in both directions. Typing in the two EditTexts
 * flows back through InverseBindingListeners into setPayMoney and setUsePoint. Property notices
 * from the model set dirty bits, and the next executeBindings turns those bits into text on the
 * three read-only TextViews. setViewModel registers the model as observable slot 0, so
 * onFieldChange only ever receives it. A full rebind reads every getter and also attaches the text
 * watchers. Flags are read and written only under the binding's lock, and views are touched only
 * in executeBindings.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.business.pay.payorder.PayOrderViewModel;
import com.drasarix.recyclerview.adapter.BR;

/**
 * Binds PayOrderViewModel to activity_pay_order: the amount and the points to use are two-way,
 * the profit scale, balance and points left are shown. Dirty bits: 0x1 viewModel,
 * 0x2 profitScale (24), 0x4 restMoneyDesc (27), 0x8 restPointDesc (29), 0x10 full rebind.
 */
public class ActivityPayOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only title and rg_payType are found by id, in slots 6 and 7. Slots 1 to 5 are the bound
        // views, found by their tags.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rg_payType, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final EditText money;
    @NonNull
    public final RadioGroup rgPayType;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final EditText userPoint;
    // variables
    @Nullable
    private PayOrderViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener moneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payMoney
            //         is viewModel.setPayMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(money);
            // The model is copied into a local so the null check and the call use the same object.
            // With no model set, typed text is dropped.
            PayOrderViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPayMoney(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * This follows the same pattern as the money listener, but for userPoint, feeding setUsePoint.
     */
    private InverseBindingListener userPointandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usePoint
            //         is viewModel.setUsePoint((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(userPoint);
            PayOrderViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUsePoint(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observable slot, the one setViewModel fills.
        super(bindingComponent, root, 1);
        // Eight slots are needed: the root, the five bound views and the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (EditText) bindings[1];
        this.money.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.userPoint = (EditText) bindings[3];
        this.userPoint.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title = (TitleBar) bindings[6];
        this.rgPayType = (RadioGroup) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so it alone refreshes all
            // texts and also attaches the watchers.
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id is compared against the BR class imported here, so callers must use those same
        // constants or the model is refused.
        if (BR.viewModel == variableId) {
            setViewModel((PayOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PayOrderViewModel ViewModel) {
        // Moves the change listener from any previous model to this one. A null model just
        // unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every text mask includes 0x1, so a new model refreshes all five texts. 0x1 does not
            // include 0x10, so the watchers are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PayOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one given to updateRegistration in setViewModel.
                return onChangeViewModel((PayOrderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PayOrderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object notice is treated like a new model. Returning true asks the base
            // class for a rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.profitScale: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.restMoneyDesc: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.restPointDesc: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Any other property, such as payMoney or usePoint, returns false and schedules nothing.
        // Those two reach the EditTexts only on a model-level or full rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a notice that arrives during this pass sets a fresh
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfitScale = null;
        java.lang.String viewModelRestMoneyDesc = null;
        java.lang.String viewModelRestPointDesc = null;
        java.lang.String viewModelPayMoney = null;
        java.lang.String viewModelUsePoint = null;
        PayOrderViewModel viewModel = mViewModel;

        // For example, a profitScale notice sets 0x2. 0x2 & 0x13 is non-zero, while 0x2 & 0x15 and
        // 0x2 & 0x19 are 0, so only getProfitScale is read and only mboundView2 is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                // With no model the values stay null, and setting a null text empties the view.
                if (viewModel != null) {
                    // read viewModel.profitScale
                    viewModelProfitScale = viewModel.getProfitScale();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.restMoneyDesc
                    viewModelRestMoneyDesc = viewModel.getRestMoneyDesc();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.restPointDesc
                    viewModelRestPointDesc = viewModel.getRestPointDesc();
                }
            }
            // payMoney and usePoint have no bits of their own, so they are read only when 0x1 or
            // 0x10 is set.
            if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payMoney
                    viewModelPayMoney = viewModel.getPayMoney();
                    // read viewModel.usePoint
                    viewModelUsePoint = viewModel.getUsePoint();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // value that just came from typing is not written back.
            TextViewBindingAdapter.setText(this.money, viewModelPayMoney);
            TextViewBindingAdapter.setText(this.userPoint, viewModelUsePoint);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watchers are attached only on a full rebind. Because they read mViewModel at
            // event time, a later model still receives the edits.
            TextViewBindingAdapter.setTextWatcher(this.money, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, moneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userPoint, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, userPointandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelProfitScale);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView4 shows the points left and mboundView5 the balance, the reverse of their
            // flag order.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRestPointDesc);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelRestMoneyDesc);
        }
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPayOrderBinding>inflate(inflater, R.layout.activity_pay_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding requires the root's original layout tag. A view from another layout, or one
        // already bound, fails here.
        if (!"layout/activity_pay_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.profitScale
        flag 2 (0x4L): viewModel.restMoneyDesc
        flag 3 (0x8L): viewModel.restPointDesc
        flag 4 (0x10L): null
    flag mapping end*/
}
