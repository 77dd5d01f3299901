/*
 * Looks up the views of an account-points layout and keeps a User reference, but writes no data
 * into any view. The constructor fills a 10-slot array, finding the root container by binding tag
 * and the rest by id, then calls invalidateAll. invalidateAll sets bit 0x2 and requests a rebind,
 * and executeBindings only takes and clears the bits. Instances come from the static inflate and
 * bind methods, which check the root's layout tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.pojo.User;
import com.drasarix.recyclerview.adapter.BR;

public class ActivityAccountPointBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 hold id-only views, including money, which no binding writes here.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llLeft, 2);
        sViewsWithIds.put(R.id.leftImg, 3);
        sViewsWithIds.put(R.id.leftText, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.llRight, 6);
        sViewsWithIds.put(R.id.rightText, 7);
        sViewsWithIds.put(R.id.rightImg, 8);
        sViewsWithIds.put(R.id.money, 9);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView leftImg;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final TextView money;
    @NonNull
    public final ImageView rightImg;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleBar;
    // variables
    @Nullable
    private User mUser;

    /**
     * Bit 0x1 is labelled user and 0x2 is a full refresh; the constructor's invalidateAll replaces
     * the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // The root container is the only view located by binding tag, so it is the only one whose
        // tag is cleared.
        this.container.setTag(null);
        this.leftImg = (ImageView) bindings[3];
        this.leftText = (TextView) bindings[4];
        this.llLeft = (LinearLayout) bindings[2];
        this.llRight = (LinearLayout) bindings[6];
        this.money = (TextView) bindings[9];
        this.rightImg = (ImageView) bindings[8];
        this.rightText = (TextView) bindings[7];
        this.title = (TextView) bindings[5];
        this.titleBar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so hasPendingBindings reports true until the next executeBindings
                // clears it.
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
     * Returns false for any id other than BR.user; a non-User value fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.user :
                setUser((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, property notification or rebind request follows.
     * getUser returns the reference as given.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAccountPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccountPointBinding>inflate(inflater, R.layout.activity_account_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view, leaving attachment to the caller.
        return bind(inflater.inflate(R.layout.activity_account_point, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccountPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, including a null tag, throws RuntimeException
        // before any lookup.
        if (!"layout/activity_account_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountPointBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
