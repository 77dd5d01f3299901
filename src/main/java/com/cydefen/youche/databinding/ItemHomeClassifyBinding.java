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
 * Binds one classification card to a PcClassesBean. The title, remark and image view each report a
 * tap as onItemClick(item). The background image and the container take no clicks. Dirty bits: 0x1
 * item, 0x2 presenter, 0x4 full rebind.
 */
public class ItemHomeClassifyBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private com.cydefen.youche.pojo.HomeBean.PcClassesBean mItem;
    private com.cydefen.youche.modules.main.home.ClassifyClickPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback103;
    // views
    public final android.widget.ImageView ivRecommendBg;
    public final android.widget.RelativeLayout rlContainer;
    public final android.widget.TextView tvRemark;
    public final android.widget.TextView tvTitle;
    private final android.widget.ImageView mboundView4;
    /**
     * All bits start set. The constructor's invalidateAll narrows this to 0x4, which still
     * triggers every block in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeClassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views are mapped: 0 rlContainer, 1 ivRecommendBg, 2 tvTitle, 3 tvRemark, 4
        // mboundView4. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivRecommendBg = (android.widget.ImageView) bindings[1];
        this.ivRecommendBg.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlContainer = (android.widget.RelativeLayout) bindings[0];
        this.rlContainer.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[3];
        this.tvRemark.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 2);
        mCallback105 = new OnClickListener(this, 3);
        mCallback103 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 or 0x2 bit. 0x4 alone still causes the item
                // fields and all three listeners to be rebound.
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

    /**
     * Any id other than BR.item and BR.presenter returns false and leaves this binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item :
                setItem((com.cydefen.youche.pojo.HomeBean.PcClassesBean) variable);
                break;
            case BR.presenter :
                setPresenter((com.cydefen.youche.modules.main.home.ClassifyClickPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.cydefen.youche.pojo.HomeBean.PcClassesBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.cydefen.youche.pojo.HomeBean.PcClassesBean getItem() {
        return mItem;
    }
    public void setPresenter(com.cydefen.youche.modules.main.home.ClassifyClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is tested by no mask in executeBindings. The presenter is only consulted when a
            // click arrives, so setting it has no visible effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.cydefen.youche.modules.main.home.ClassifyClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps setters that run during binding from losing
            // their bits. They trigger the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.youche.pojo.HomeBean.PcClassesBean item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemRemark = null;
        com.cydefen.youche.modules.main.home.ClassifyClickPresenter presenter = mPresenter;
        java.lang.String itemBackimg = null;
        java.lang.String itemImg = null;

        // 0x5 covers item (0x1) and full rebind (0x4). Example: setItem yields flags 0x1, and 0x1
        // & 0x5 = 1, so all four item fields are re-read and pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                // If item is null, all four strings stay null, and null is what both images and
                // both texts receive.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.backimg
                    itemBackimg = item.getBackimg();
                    // read item.img
                    itemImg = item.getImg();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.ivRecommendBg, itemBackimg);
            com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.mboundView4, itemImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, itemRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Listeners are attached only on a full rebind. After setItem alone, 0x1 & 0x4 = 0, so
        // they stay as they are, and each click still reads the current mItem.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback105);
            this.tvRemark.setOnClickListener(mCallback104);
            this.tvTitle.setOnClickListener(mCallback103);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId ,android.view.View callbackArg_0) {
        // All three sources run the identical call. The separate cases keep each view's sourceId
        // distinct if one of them later needs its own action.
        switch(sourceId) {
        case 2: {
            // localize variables for thread safety
            com.cydefen.youche.modules.main.home.ClassifyClickPresenter presenter = mPresenter;
            com.cydefen.youche.pojo.HomeBean.PcClassesBean item = mItem;
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);


            if (presenterJavaLangObjectNull) {



                // Only the presenter is null-checked. The item is passed through even when null.
                presenter.onItemClick(item);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            com.cydefen.youche.modules.main.home.ClassifyClickPresenter presenter = mPresenter;
            com.cydefen.youche.pojo.HomeBean.PcClassesBean item = mItem;
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);


            if (presenterJavaLangObjectNull) {



                presenter.onItemClick(item);
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            com.cydefen.youche.modules.main.home.ClassifyClickPresenter presenter = mPresenter;
            com.cydefen.youche.pojo.HomeBean.PcClassesBean item = mItem;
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
    public static ItemHomeClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static ItemHomeClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeClassifyBinding>inflate(inflater, com.cydefen.youche.R.layout.item_home_classify,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and performs data binding.
     * @param inflater LayoutInflater to inflate the layout.
     */
    public static ItemHomeClassifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and performs data binding.
     * @param inflater LayoutInflater to inflate the layout.
     * @param bindingComponent the binding component through which to invoke binding adapters
     */
    public static ItemHomeClassifyBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cydefen.youche.R.layout.item_home_classify, null, false), bindingComponent);
    }

    /**
     * Binds the provided view and returns the associated ViewDataBinding.
     */
    public static ItemHomeClassifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided view through the given binding component and returns the associated ViewDataBinding.
     */
    public static ItemHomeClassifyBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A view that was not inflated as item_home_classify, or that has no tag at all, fails
        // here with its tag in the message. The constructor's casts are never reached.
        if (!"layout/item_home_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeClassifyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
