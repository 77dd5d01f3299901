/*
 * Connects the three entry TextViews of fragment_msg to a MsgFragment. Each view has its own click
 * listener carrying a source id, and all three report to _internalCallbackOnClick, which
 * dispatches by that id. The listeners are attached once, on the full-rebind bit, and never
 * replaced. The fragment is read when a tap happens, so setting a different fragment later takes
 * effect on the next tap without any view change. The fragment is not observed, so onFieldChange
 * never has work to do.
 */
package com.cydefen.youche.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.R;
import com.drasarix.recyclerview.adapter.BR;

/**
 * Binds fragment_msg to a MsgFragment: the three entries call toMsgList, toFriendApply and
 * toMineNotice. Dirty bits: 0x1 fragment set, 0x2 full rebind. Only 0x2 changes any view.
 */
public class FragmentMsgBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, in slot 4. Slots 1 to 3 and the root are found by their
        // layout tags.
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout parentView;
    @NonNull
    public final com.cydefen.youche.customview.TitleBar title;
    // variables
    @Nullable
    private com.cydefen.youche.modules.main.msg.MsgFragment mFragment;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * These listeners are final and built once, after the views are mapped. Their ids 1 to 3
     * choose the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMsgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, which matches setFragment never calling
        // updateRegistration.
        super(bindingComponent, root, 0);
        // Five slots are needed: the root, the three entries and the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The root is exposed publicly as parentView, with its layout tag cleared like the bound
        // views'.
        this.parentView = (android.widget.LinearLayout) bindings[0];
        this.parentView.setTag(null);
        this.title = (com.cydefen.youche.customview.TitleBar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This runs after the callbacks are assigned, so the rebind it requests attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only one executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is matched against the BR class imported here, so another BR's fragment id is
        // refused.
        if (BR.fragment == variableId) {
            setFragment((com.cydefen.youche.modules.main.msg.MsgFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.cydefen.youche.modules.main.msg.MsgFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, but executeBindings tests only 0x2, so nothing on
            // screen changes. The new fragment is used from the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.cydefen.youche.modules.main.msg.MsgFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing was registered, so every field notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped under the lock so a concurrent invalidateAll is not lost.
            mDirtyFlags = 0;
        }
        com.cydefen.youche.modules.main.msg.MsgFragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners are set only on a full rebind. Since they never change, they do not
            // need to be set again later.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is mboundView1 (toMsgList), 2 is mboundView2 (toFriendApply), 3 is mboundView3
        // (toMineNotice); a tap with no fragment set is dropped.
        com.cydefen.youche.modules.main.msg.MsgFragment fragment = mFragment;
        // The fragment is read once per tap, so every branch sees the same reference. A tap with
        // no fragment set does nothing.
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        // A source id outside 1 to 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                if (fragmentJavaLangObjectNull) {
                    fragment.toMsgList();
                }
                break;
            }
            case 2: {
                if (fragmentJavaLangObjectNull) {
                    fragment.toFriendApply();
                }
                break;
            }
            case 3: {
                if (fragmentJavaLangObjectNull) {
                    fragment.toMineNotice();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The static inflate methods delegate to DataBindingUtil, which inflates the layout and
        // creates the binding.
        return android.databinding.DataBindingUtil.<FragmentMsgBinding>inflate(inflater, com.cydefen.youche.R.layout.fragment_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMsgBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binding requires the root's original layout tag. A foreign view or an already bound one
        // throws here.
        if (!"layout/fragment_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMsgBinding(bindingComponent, view);
    }
}
