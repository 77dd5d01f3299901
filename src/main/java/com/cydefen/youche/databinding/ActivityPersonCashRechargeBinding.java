/*
 * Binds a recharge screen's layout to a PersonCashRechargeViewModel. The view model's restMoney
 * string is shown in a TextView, and its rechargeMoney string is kept in step with an EditText in
 * both directions. Setters and view-model notifications only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and refreshes
 * just the views each bit covers. Typed text flows back through an inverse listener that writes
 * into whatever view model is current when it fires.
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
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.person.cashrecharge.PersonCashRechargeViewModel;
import com.drasarix.recyclerview.adapter.BR;

public class ActivityPersonCashRechargeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title bar is found by its view id rather than by a binding tag, and lands in slot 3
        // of the array mapBindings returns.
        sViewsWithIds.put(R.id.title, 3);
    }

    // views
    @NonNull
    private final LinearLayout boundLayout;
    @NonNull
    public final EditText rechargeMoney;
    @NonNull
    public final TextView restMoney;
    @NonNull
    public final TitleBar title;
    // variables
    @Nullable
    private PersonCashRechargeViewModel mViewModel;
    /**
     * Fires on each text change once executeBindings has attached it as a watcher, and copies the
     * EditText's current text into the view model. With no view model set, the typed text is not
     * stored anywhere.
     */
    private InverseBindingListener rechargeMoneytextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rechargeMoney
            //         is viewModel.setRechargeMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rechargeMoney);
            // localize variables for thread safety
            // viewModel
            PersonCashRechargeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRechargeMoney(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x4
     * before any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonCashRechargeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, local field id 0, which setViewModel fills and
        // onFieldChange switches on.
        super(bindingComponent, root, 1);

        // Slots 0 to 2 come from binding tags in the layout and slot 3 from sViewsWithIds, so the
        // array needs 4 entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.rechargeMoney = (EditText) bindings[2];
        this.rechargeMoney.setTag(null);
        this.restMoney = (TextView) bindings[1];
        this.restMoney.setTag(null);
        this.title = (TitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so any earlier pending bits are replaced by 0x4,
                // which already covers every view in executeBindings.
                mDirtyFlags = 0x4L;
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
     * Returns false for any id other than BR.viewModel, so the caller knows the variable was not
     * applied here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((PersonCashRechargeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable PersonCashRechargeViewModel viewModel) {
        // Registers the new view model as observed object 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread both strings and rewrite both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PersonCashRechargeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so every other id returns false. A true result has
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PersonCashRechargeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means every property changed and marks the view model itself. BR.restMoney marks
     * only restMoney, which refreshes the balance but never rewrites the EditText, so text
     * the user just typed is not pushed back into the field.
     */
    private boolean onChangeViewModel(PersonCashRechargeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.restMoney: {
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
            // Taking and clearing the bits inside one lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRestMoney = null;
        java.lang.String viewModelRechargeMoney = null;
        PersonCashRechargeViewModel viewModel = mViewModel;

        // Mask 0x7 matches any of the three bits, and restMoney is read for all of them. For
        // example, after a restMoney notification the bits are 0x2: 0x2 & 0x7 is nonzero, so the
        // balance is read, while 0x2 & 0x5 is zero, so rechargeMoney is left unread.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.restMoney
                    viewModelRestMoney = viewModel.getRestMoney();
                }
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.rechargeMoney
                    viewModelRechargeMoney = viewModel.getRechargeMoney();
                }
        }
        // With only 0x2 set this step is skipped and the EditText keeps what the user typed. A
        // null view model with 0x1 or 0x4 set writes null text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.rechargeMoney, viewModelRechargeMoney);
        }
        // Only invalidateAll sets 0x4, so the watcher is attached once. setViewModel need not
        // reattach it, because the listener reads mViewModel each time it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.rechargeMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, rechargeMoneytextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.restMoney, viewModelRestMoney);
        }
    }

    @NonNull
    public static ActivityPersonCashRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonCashRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPersonCashRechargeBinding>inflate(inflater, R.layout.activity_person_cash_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonCashRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonCashRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_person_cash_recharge, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonCashRechargeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonCashRechargeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout's tag is rejected with a RuntimeException that shows the
        // tag it found.
        if (!"layout/activity_person_cash_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonCashRechargeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.restMoney
        flag 2 (0x4L): null
    flag mapping end*/
}
