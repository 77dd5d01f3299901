package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasarix.recyclerview.adapter.BR;

/**
 * Binds one app-icon cell to a SysAppiconsBean. Both the icon and its label report a tap as the
 * same onItemClick(item). Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind.
 */
public class ItemHomeAppiconsBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private com.cydefen.youche.modules.main.home.AppIconClickPresenter mPresenter;
    private com.cydefen.youche.pojo.HomeBean.SysAppiconsBean mItem;
    // listeners
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback117;
    // views
    public final android.widget.LinearLayout llAppIcons;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Every bit is set at first. invalidateAll in the constructor replaces this with 0x4, which
     * still satisfies the 0x5 and 0x4 masks.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeAppiconsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views: index 0 the LinearLayout root, 1 the icon, 2 the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llAppIcons = (android.widget.LinearLayout) bindings[0];
        this.llAppIcons.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 1);
        mCallback117 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Any dropped item bit does not matter, since 0x4
                // alone makes executeBindings re-read the item.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter :
                setPresenter((com.cydefen.youche.modules.main.home.AppIconClickPresenter) variable);
                break;
            case BR.item :
                setItem((com.cydefen.youche.pojo.HomeBean.SysAppiconsBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.cydefen.youche.modules.main.home.AppIconClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2. The presenter is only read at click time,
            // so changing it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.cydefen.youche.modules.main.home.AppIconClickPresenter getPresenter() {
        return mPresenter;
    }
    public void setItem(com.cydefen.youche.pojo.HomeBean.SysAppiconsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.cydefen.youche.pojo.HomeBean.SysAppiconsBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset atomically. A setItem arriving mid-binding sets 0x1
            // again and is applied on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.youche.modules.main.home.AppIconClickPresenter presenter = mPresenter;
        java.lang.String itemIconname = null;
        java.lang.String itemIcon = null;
        com.cydefen.youche.pojo.HomeBean.SysAppiconsBean item = mItem;

        // 0x5 = 0x1 | 0x4, so the item is re-read after setItem or a full rebind. Example: flags
        // 0x2 give 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, and null is then passed to the image and
                // text setters.
                if (item != null) {
                    // read item.iconname
                    itemIconname = item.getIconname();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.mboundView1, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemIconname);
        }
        // Only a full rebind reattaches listeners. setItem alone (0x1 & 0x4 = 0) keeps the
        // existing ones, which read mItem afresh on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback116);
            this.mboundView2.setOnClickListener(mCallback117);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId ,android.view.View callbackArg_0) {
        // Both cases run the same call. Keeping them separate preserves one sourceId per view if
        // their actions ever need to differ.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            com.cydefen.youche.modules.main.home.AppIconClickPresenter presenter = mPresenter;
            com.cydefen.youche.pojo.HomeBean.SysAppiconsBean item = mItem;
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);


            if (presenterJavaLangObjectNull) {



                // Only the presenter is guarded, so a null item reaches onItemClick as is.
                presenter.onItemClick(item);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            com.cydefen.youche.modules.main.home.AppIconClickPresenter presenter = mPresenter;
            com.cydefen.youche.pojo.HomeBean.SysAppiconsBean item = mItem;
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);


            if (presenterJavaLangObjectNull) {



                presenter.onItemClick(item);
            }
            break;
        }
        }
    }
    /**
     * Inflates the layout and performs data binding. Pass a parent in the {@code root} param if
     * the layout should be attached to the parent immediately.
     * @param inflater LayoutInflater to inflate the layout.
     * @param root Specifies the root view of the inflated layout, or the parent when it should
     * be attached immediately.
     * @param attachToRoot Whether the layout should be attached to the root immediately or not.
     */
    public static ItemHomeAppiconsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and performs data binding. Pass a parent in the {@code root} param if
     * the layout should be attached to the parent immediately.
     * @param inflater LayoutInflater to inflate the layout.
     * @param root Specifies the root view of the inflated layout, or the parent when it should
     * be attached immediately.
     * @param attachToRoot Whether the layout should be attached to the root immediately or not.
     * @param bindingComponent the binding component through which to invoke binding adapters
     */
    public static ItemHomeAppiconsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeAppiconsBinding>inflate(inflater, com.cydefen.youche.R.layout.item_home_appicons,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and performs data binding.
     * @param inflater LayoutInflater to inflate the layout.
     */
    public static ItemHomeAppiconsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and performs data binding.
     * @param inflater LayoutInflater to inflate the layout.
     * @param bindingComponent the binding component through which to invoke binding adapters
     */
    public static ItemHomeAppiconsBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cydefen.youche.R.layout.item_home_appicons, null, false), bindingComponent);
    }

    /**
     * Binds the provided view and returns the associated ViewDataBinding.
     */
    public static ItemHomeAppiconsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided view through the given binding component and returns the associated ViewDataBinding.
     */
    public static ItemHomeAppiconsBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // This rejects any view whose tag is not the layout tag, including an untagged view, since
        // equals on null is false. Casting bindings that belong to another layout would otherwise
        // fail less clearly.
        if (!"layout/item_home_appicons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeAppiconsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
