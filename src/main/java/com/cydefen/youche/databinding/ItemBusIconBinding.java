/*
 * Binds one business-category icon cell: a BusinessClassify item supplies an icon string for the
 * ImageView and a name for the TextView, and a SingleTypeAdapter.Presenter receives clicks. The
 * image and the text each carry their own click listener, with source ids 1 and 2, and both lead
 * to the same onItemClick(item) call; the LinearLayout root gets no listener. Setters set bits in
 * mDirtyFlags and request a rebind, and executeBindings clears the bits under the lock and
 * refreshes only the views that the bits cover.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.pojo.BusinessClassify;
import com.cydefen.youche.utils.DataBindingProperty;
import com.drasarix.recyclerview.adapter.BR;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;

public class ItemBusIconBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private BusinessClassify mItem;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback88;
    @Nullable
    private SingleTypeAdapter.Presenter mPresenter;
    public final LinearLayout llContainer;
    /**
     * Bits: 0x1 item, 0x2 presenter, 0x4 full rebind. The constructor's invalidateAll replaces the
     * initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemBusIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 3 views: llContainer at 0, the icon image at 1 and the name text at 2; all
        // three tags are cleared after reading.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are what _internalCallbackOnClick receives as sourceId, telling a tap on
        // the image from a tap on the text.
        this.mCallback87 = new OnClickListener(this, 1);
        this.mCallback88 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops pending bits, but 0x4 passes both masks below, so a full rebind
            // still covers the item.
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((BusinessClassify) variable);
                break;
            case BR.presenter:
                setPresenter((SingleTypeAdapter.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable BusinessClassify Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public BusinessClassify getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable SingleTypeAdapter.Presenter Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public SingleTypeAdapter.Presenter getPresenter() {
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
            // Flags are copied and zeroed in one locked step, so a setter racing with this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemIconname = null;
        BusinessClassify Item = mItem;
        SingleTypeAdapter.Presenter Presenter = mPresenter;
        String ItemIcon = null;

        // Mask 0x5 is the item bit or the full bit. For example, setPresenter alone leaves the
        // flags at 0x2, and 0x2 & 0x5 = 0, so neither the icon nor the text is touched.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Item != null) {
                // read item.iconname
                ItemIconname = Item.getIconname();
                // read item.icon
                ItemIcon = Item.getIcon();
            }
        }
        // Both listeners are attached only on a full rebind; they depend on neither the item nor
        // the presenter, which are read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback87);
            this.mboundView2.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setImageScr receives the icon string as it is, null when no item is set.
            DataBindingProperty.setImageScr(this.mboundView1, ItemIcon);
            TextViewBindingAdapter.setText(this.mboundView2, ItemIconname);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The two cases run the same code, so tapping the icon or its name gives the same result;
        // any other source id falls through without action.
        switch (sourceId) {
            case 1: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                SingleTypeAdapter.Presenter Presenter = mPresenter;
                // item
                BusinessClassify Item = mItem;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    // The item may be null here; with no presenter set, the tap is ignored.
                    Presenter.onItemClick(Item);
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                SingleTypeAdapter.Presenter Presenter = mPresenter;
                // item
                BusinessClassify Item = mItem;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onItemClick(Item);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemBusIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBusIconBinding>inflate(inflater, R.layout.item_bus_icon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBusIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_bus_icon, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBusIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusIconBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, makes bind throw RuntimeException with
        // that tag in the message.
        if (!"layout/item_bus_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusIconBinding(bindingComponent, view);
    }
}
