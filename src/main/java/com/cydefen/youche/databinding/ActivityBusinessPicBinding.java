/*
 * Wraps the business-pictures layout. It looks up a scroll-view root, a title bar and five image
 * views and exposes them as public fields, but binds no variables and observes nothing. Because
 * the layout has no expressions, a rebind pass only clears the single dirty flag and never writes
 * to any view. Creation goes through the static inflate and bind methods, and bind checks the
 * root's layout tag before building the binding.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;

public class ActivityBusinessPicBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view is found by id: title in slot 1, then the two id card images, license,
     * cardHead and shopCover in slots 2 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.idcard_front, 2);
        sViewsWithIds.put(R.id.idcard_negative, 3);
        sViewsWithIds.put(R.id.license, 4);
        sViewsWithIds.put(R.id.cardHead, 5);
        sViewsWithIds.put(R.id.shopCover, 6);
    }
    // views
    public final ImageView cardHead;
    public final ImageView idcardFront;
    public final ImageView idcardNegative;
    public final ImageView license;
    public final ScrollView parentView;
    public final ImageView shopCover;
    public final TitleBar title;

    public ActivityBusinessPicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, since no variable or observable is bound.
        super(bindingComponent, root, 0);
        // 7 slots: the root in slot 0 plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardHead = (ImageView) bindings[5];
        this.idcardFront = (ImageView) bindings[2];
        this.idcardNegative = (ImageView) bindings[3];
        this.license = (ImageView) bindings[4];
        this.parentView = (ScrollView) bindings[0];
        // Only the root's tag is reset; the id-mapped views keep whatever tag they carry.
        this.parentView.setTag(null);
        this.shopCover = (ImageView) bindings[6];
        this.title = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It makes a first pass run, and hasPendingBindings reports
                // true until that pass has run.
                mDirtyFlags = 0x1L;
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
        // No variables exist for this layout, so every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can mark this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is the whole pass; there are no
            // expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityBusinessPicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessPicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_pic, root, attachToRoot, bindingComponent);
    }

    public static ActivityBusinessPicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessPicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_business_pic, null, false), bindingComponent);
    }

    public static ActivityBusinessPicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessPicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view from another layout cannot
        // be wrapped.
        if (!"layout/activity_business_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessPicBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
