/*
 * Binds one friend-application row: a FriendApply item supplies the name and status text, and a
 * FriendApplyActivity.ApplyFriendPresenter receives clicks on the whole row. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views that the set bits cover.
 * Clicks on the root reach _internalCallbackOnClick through mCallback8, which reads the item and
 * presenter current at click time.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.msg.friendapply.FriendApplyActivity;
import com.cydefen.youche.pojo.FriendApply;

import com.drasarix.recyclerview.adapter.BR;
import de.hdodenhof.circleimageview.CircleImageView;

public class ItemApplyFriendBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only userHead is looked up by id, and mapBindings places it at index 3; that is why the
        // constructor reads bindings[3] for it and leaves its tag alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userHead, 3);
    }

    @Nullable
    private FriendApply mItem;
    @Nullable
    private FriendApplyActivity.ApplyFriendPresenter mPresenter;
    public final TextView status;
    public final CircleImageView userHead;
    public final TextView userName;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback8;
    /**
     * Bit 0x1 marks the item, 0x2 the presenter and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the starting value of -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemApplyFriendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 4 views: the root at 0, userName at 1, status at 2 and userHead at 3, and the
        // casts below depend on these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status = (TextView) bindings[2];
        this.status.setTag(null);
        this.userHead = (CircleImageView) bindings[3];
        this.userName = (TextView) bindings[1];
        this.userName.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this row
        // has a single click target.
        this.mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending item bit, but 0x4 alone passes both
            // tests in executeBindings, so nothing is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.item and BR.presenter; a value of the wrong type for either id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((FriendApply) variable);
                break;
            case BR.presenter:
                setPresenter((FriendApplyActivity.ApplyFriendPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable FriendApply Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public FriendApply getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable FriendApplyActivity.ApplyFriendPresenter Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public FriendApplyActivity.ApplyFriendPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter on another thread either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemStatusname = null;
        FriendApply Item = mItem;
        String ItemFname = null;
        FriendApplyActivity.ApplyFriendPresenter Presenter = mPresenter;

        // Mask 0x5 is the item bit 0x1 or the full bit 0x4. For example, after setItem alone the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so both texts refresh, while 0x1 & 0x4 = 0 leaves
        // the listener alone.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Item != null) {
                // read item.statusname
                ItemStatusname = Item.getStatusname();
                // read item.fname
                ItemFname = Item.getFname();
            }
        }
        // No binding reads the presenter, so its bit 0x2 is in neither mask. A new presenter takes
        // effect at the next click without any view update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.status, ItemStatusname);
            TextViewBindingAdapter.setText(this.userName, ItemFname);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        boolean PresenterJavaLangObjectNull = false;
        FriendApplyActivity.ApplyFriendPresenter Presenter = mPresenter;
        FriendApply Item = mItem;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {

            // The item is passed on even when null; with no presenter set, the click does nothing.
            Presenter.onItemClick(Item);
        }
    }

    @NonNull
    public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemApplyFriendBinding>inflate(inflater, R.layout.item_apply_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_apply_friend, null, false), bindingComponent);
    }

    @NonNull
    public static ItemApplyFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApplyFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's marker string; a view from another layout, or
        // one with no tag, throws RuntimeException with the tag in the message.
        if (!"layout/item_apply_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemApplyFriendBinding(bindingComponent, view);
    }
}
