/*
 * Gives typed access to the views of the transfer screen: title bar, avatar, account text,
 * description, amount and remark inputs, and a submit button. It binds no data. setVariable
 * rejects every id, and executeBindings only clears the dirty flag. Reading and writing these
 * views is left to the code holding the binding. Instances come from inflate or bind, which check
 * the root's layout tag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityTransferBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to a slot from 1 to 8; slot 0 is the root, found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView account;
    @NonNull
    public final TextView moneyImg;
    @NonNull
    public final TextView outputDesc;
    @NonNull
    public final EditText outputMoney;
    @NonNull
    public final LinearLayout parentView;
    @NonNull
    public final EditText remark;
    @NonNull
    public final Button submit;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final CircleImageView userHead;
    /**
     * A single bit is enough, since only the first pending pass is tracked.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.userHead, 2);
        sViewsWithIds.put(R.id.account, 3);
        sViewsWithIds.put(R.id.outputDesc, 4);
        sViewsWithIds.put(R.id.moneyImg, 5);
        sViewsWithIds.put(R.id.outputMoney, 6);
        sViewsWithIds.put(R.id.remark, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }

    public ActivityTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root at index 0 and the eight id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.account = (TextView) bindings[3];
        this.moneyImg = (TextView) bindings[5];
        this.outputDesc = (TextView) bindings[4];
        this.outputMoney = (EditText) bindings[6];
        this.parentView = (LinearLayout) bindings[0];
        // Only the root was found by tag, so it alone has the tag cleared.
        this.parentView.setTag(null);
        this.remark = (EditText) bindings[7];
        this.submit = (Button) bindings[8];
        this.title = (TitleBar) bindings[1];
        this.userHead = (CircleImageView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit; executeBindings clears it, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id returns false and the value is ignored.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // There are no expressions to evaluate; the pass only marks the bindings as up to date.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_transfer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_transfer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // When the root's tag is not this layout's, including a null tag, a RuntimeException
        // naming the tag found is thrown.
        if ("layout/activity_transfer_0".equals(view.getTag())) {
            return new ActivityTransferBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
