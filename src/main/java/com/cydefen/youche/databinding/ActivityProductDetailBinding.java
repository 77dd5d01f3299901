/*
 * Binds the product detail screen's views to three variables: a ProductDetail, an
 * Evaluate.ListBean and the ProductDetailActivity. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then updates only the views whose bits are set. The nested ProductBean is also
 * observed, so its changes return through onFieldChange and mark the product views dirty. Six
 * click listeners lead into _internalCallbackOnClick, which reads mActivity at click time and
 * forwards the click to an activity method.
 */
package com.cydefen.youche.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.R;
import com.drasarix.recyclerview.adapter.BR;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityProductDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression. Slots 15 to 26 hold these, while slots 0 to 14 hold the tagged views that
        // executeBindings writes to or attaches listeners to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.view_bottom_line, 17);
        sViewsWithIds.put(R.id.ll_container1, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.ll_dots, 20);
        sViewsWithIds.put(R.id.ratingbar_product_evaluate, 21);
        sViewsWithIds.put(R.id.textView, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.noRemark, 24);
        sViewsWithIds.put(R.id.ll_container2, 25);
        sViewsWithIds.put(R.id.webView, 26);
    }
    // views
    public final android.widget.ImageView ivCollect;
    public final android.widget.ImageView ivUserHead;
    public final android.view.View line;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.LinearLayout llContainer1;
    public final android.widget.LinearLayout llContainer2;
    public final android.widget.LinearLayout llDots;
    /**
     * The mboundView fields are tagged views that have no id, so they are reached only by slot
     * number: mboundView13 comes from slot 13, for example.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    public final android.widget.RelativeLayout noRemark;
    public final com.cydefen.youche.customview.ratingbar.BaseRatingBar ratingbarProductEvaluate;
    public final com.cydefen.youche.customview.ratingbar.BaseRatingBar ratingbarUserEvaluate;
    public final android.widget.RelativeLayout rlEvaluate;
    public final android.widget.TextView textView;
    public final android.widget.RelativeLayout title;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvShopName;
    public final android.widget.TextView tvUsername;
    public final android.view.View viewBottomLine;
    public final android.support.v4.view.ViewPager viewPager;
    public final android.webkit.WebView webView;
    // variables
    private com.cydefen.youche.pojo.ProductDetail mProduct;
    /**
     * When evaluate is null, executeBindings leaves its strings null and the grade at 0, so the
     * user rating bar shows 0 and the texts are cleared.
     */
    private com.cydefen.youche.pojo.Evaluate.ListBean mEvaluate;
    /**
     * The activity is read only when a click arrives, never in executeBindings, so replacing it
     * changes no view.
     */
    private com.cydefen.youche.modules.product.ProductDetailActivity mActivity;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * The listeners are numbered by source id, from mCallback60 as id 1 up to mCallback65 as id 6.
     * The constructor creates them, and executeBindings attaches them when bit 0x10 is set.
     */
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Bits of mDirtyFlags: 0x1 means the observed ProductBean changed, 0x2 product was set, 0x4
     * evaluate was set, 0x8 activity was set and 0x10 means a full refresh.
     */
    public ActivityProductDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding observes one object, the ProductBean
        // registered under local field id 0 in executeBindings.
        super(bindingComponent, root, 1);
        // Walks the view tree under root and fills a 27-slot array: tagged views land at their tag
        // index, and views with an id land at the slot given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.ivCollect = (android.widget.ImageView) bindings[2];
        // Each tagged view has its tag cleared once it has been picked up; views found only by id
        // keep their tags.
        this.ivCollect.setTag(null);
        this.ivUserHead = (android.widget.ImageView) bindings[10];
        this.ivUserHead.setTag(null);
        this.line = (android.view.View) bindings[23];
        this.llBottom = (android.widget.LinearLayout) bindings[16];
        this.llContainer1 = (android.widget.LinearLayout) bindings[18];
        this.llContainer2 = (android.widget.LinearLayout) bindings[25];
        this.llDots = (android.widget.LinearLayout) bindings[20];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noRemark = (android.widget.RelativeLayout) bindings[24];
        this.ratingbarProductEvaluate = (com.cydefen.youche.customview.ratingbar.BaseRatingBar) bindings[21];
        this.ratingbarUserEvaluate = (com.cydefen.youche.customview.ratingbar.BaseRatingBar) bindings[12];
        this.ratingbarUserEvaluate.setTag(null);
        this.rlEvaluate = (android.widget.RelativeLayout) bindings[9];
        this.rlEvaluate.setTag(null);
        this.textView = (android.widget.TextView) bindings[22];
        this.title = (android.widget.RelativeLayout) bindings[15];
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[5];
        this.tvShopName.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[11];
        this.tvUsername.setTag(null);
        this.viewBottomLine = (android.view.View) bindings[17];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[19];
        this.webView = (android.webkit.WebView) bindings[26];
        // Marks root as belonging to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback60 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback61 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the -1 from the declaration with 0x10 and schedules the first pass, which
        // attaches the listeners and fills every bound view from whichever variables are set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 alone passes both value masks (0x13 and 0x14) and
        // the listener block, so any other pending bit would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for an id this layout does not declare. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.cydefen.youche.pojo.ProductDetail) variable);
        }
        else if (BR.evaluate == variableId) {
            setEvaluate((com.cydefen.youche.pojo.Evaluate.ListBean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydefen.youche.modules.product.ProductDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks 0x2 and requests a rebind. The view update is deferred, so setting
     * product, evaluate and activity in a row leads to one executeBindings pass with 0x2|0x4|0x8.
     */
    public void setProduct(@Nullable com.cydefen.youche.pojo.ProductDetail Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public com.cydefen.youche.pojo.ProductDetail getProduct() {
        return mProduct;
    }
    /**
     * Marks 0x4, which only the evaluate mask 0x14 tests.
     */
    public void setEvaluate(@Nullable com.cydefen.youche.pojo.Evaluate.ListBean Evaluate) {
        this.mEvaluate = Evaluate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evaluate);
        super.requestRebind();
    }
    public com.cydefen.youche.pojo.Evaluate.ListBean getEvaluate() {
        return mEvaluate;
    }
    /**
     * Marks 0x8, which no mask in executeBindings tests because clicks read mActivity directly.
     * The pass this triggers updates no view.
     */
    public void setActivity(@Nullable com.cydefen.youche.modules.product.ProductDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public com.cydefen.youche.modules.product.ProductDetailActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductProduct((com.cydefen.youche.pojo.ProductDetail.ProductBean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only BR._all, the whole-object notification. A change reported for one named
     * property returns false, so no rebind follows and the product texts keep their old values
     * until the next setProduct or full refresh.
     */
    private boolean onChangeProductProduct(com.cydefen.youche.pojo.ProductDetail.ProductBean ProductProduct, int fieldId) {
        switch (fieldId) {
            // 0: any property of the observed bean changed
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter running while the views are being
        // updated then sets a fresh bit and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductProductPrice = null;
        com.cydefen.youche.pojo.Evaluate.ListBean evaluate = mEvaluate;
        com.cydefen.youche.pojo.ProductDetail product = mProduct;
        com.cydefen.youche.modules.product.ProductDetailActivity activity = mActivity;
        java.lang.String productProductSaleCount = null;
        java.lang.Object evaluateCurl = null;
        double evaluateProductgrade = 0;
        java.lang.String evaluateCreatedate = null;
        java.lang.String productProductProductname = null;
        java.lang.String evaluateContents = null;
        java.lang.String evaluateCname = null;
        com.cydefen.youche.pojo.ProductDetail.ProductBean productProduct = null;
        float evaluateProductgradeAsFloatProductgrade = 0f;

        // The mask 0x13 is 0x1|0x2|0x10, so this block runs when the bean changed, the product was
        // replaced, or on a full refresh. Example: setProduct alone gives 0x2, and 0x2 & 0x13 =
        // 0x2, so this block runs, while 0x2 & 0x14 = 0, so the evaluate block does not.
        if ((dirtyFlags & 0x13L) != 0) {


            if (product != null) {
                // read product.product
                productProduct = product.getProduct();
            }
            // Moves the observation onto the current bean, or drops it when productProduct is
            // null, so a replaced bean no longer marks 0x1.
            updateRegistration(0, productProduct);


            // With no product or no bean, the three strings stay null and the text views are set
            // to null.
            if (productProduct != null) {
                // read product.product.productPrice
                productProductProductPrice = productProduct.getProductPrice();
                // read product.product.saleCount
                productProductSaleCount = productProduct.getSaleCount();
                // read product.product.productname
                productProductProductname = productProduct.getProductname();
            }
        }
        // The mask 0x14 is 0x4|0x10: a new evaluate or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {



                if (evaluate != null) {
                    // read evaluate.curl
                    evaluateCurl = evaluate.getCurl();
                    // read evaluate.productgrade
                    evaluateProductgrade = evaluate.getProductgrade();
                    // read evaluate.createdate
                    evaluateCreatedate = evaluate.getCreatedate();
                    // read evaluate.contents
                    evaluateContents = evaluate.getContents();
                    // read evaluate.cname
                    evaluateCname = evaluate.getCname();
                }

                // Narrows the grade for setRating: 4.5 becomes 4.5f, for example. With no evaluate
                // the grade stays 0.
                evaluateProductgradeAsFloatProductgrade = (float) evaluateProductgrade;
        }
        // Runs only on a full refresh. The listeners are fixed objects, so attaching them once
        // keeps them valid across later variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivCollect.setOnClickListener(mCallback61);
            this.mboundView1.setOnClickListener(mCallback60);
            this.mboundView3.setOnClickListener(mCallback62);
            this.mboundView4.setOnClickListener(mCallback63);
            this.mboundView8.setOnClickListener(mCallback64);
            this.rlEvaluate.setOnClickListener(mCallback65);
        }
        // Writes under the same mask used for the reads above, so these views receive null or 0
        // when evaluate is null.
        if ((dirtyFlags & 0x14L) != 0) {

            // The avatar value is passed as a String to the app's image binding helper.
            com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.ivUserHead, (java.lang.String) evaluateCurl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, evaluateCreatedate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, evaluateContents);
            this.ratingbarUserEvaluate.setRating(evaluateProductgradeAsFloatProductgrade);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, evaluateCname);
        }
        // tvShopName receives the product name, tvPrice the price, and mboundView7 the sale count.
        if ((dirtyFlags & 0x13L) != 0) {


            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productProductSaleCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productProductProductPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, productProductProductname);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Each case copies mActivity
        // into a local and calls it only when it is non-null, so a click before setActivity does
        // nothing. The ids are: 1 mboundView1 finish, 2 ivCollect collect, 3 mboundView3
        // addShoppingcar, 4 mboundView4 buyNow, 5 mboundView8 showSpecWindow and 6 rlEvaluate
        // toEvaluatePage.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.product.ProductDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.product.ProductDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.collect();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.product.ProductDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.addShoppingcar();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.product.ProductDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.buyNow();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.product.ProductDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.showSpecWindow();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.cydefen.youche.modules.product.ProductDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toEvaluatePage();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and creates this binding for it.
        return android.databinding.DataBindingUtil.<ActivityProductDetailBinding>inflate(inflater, com.cydefen.youche.R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the new root through the tag check in bind.
        return bind(inflater.inflate(com.cydefen.youche.R.layout.activity_product_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout. A null tag also fails the equals
        // check and throws.
        if (!"layout/activity_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailBinding(bindingComponent, view);
    }
	
}
