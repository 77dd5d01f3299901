/*
 * Maps 21 views of activity_balance to fields, most of them found by id through sViewsWithIds, and
 * attaches click callbacks to three of them. Callbacks with source ids 1 to 3 are created in the
 * constructor and attached only when executeBindings sees the full-invalidate bit 0x2. Their
 * clicks return to _internalCallbackOnClick, which reads the current activity. It calls
 * commitOrder for submitOrder and toChooseAddress for both llRecvUser and toAddRecv. setActivity
 * sets bit 0x1 and requests a rebind, but that bit changes no bound view, since the activity is
 * looked up at click time. The static helpers inflate or bind the layout, and bind checks the root
 * tag first.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.IndexScrollView;
import com.cydefen.youche.customview.InterceptRecyclerView;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.shoppingcar.balance.BalanceActivity;
import com.drasarix.recyclerview.adapter.BR;

/**
 * Binds activity_balance. Three views forward clicks to the BalanceActivity set as variable
 * activity.
 */
public class ActivityBalanceBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Stays null, assigned in the static block, because this layout has no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps 17 view ids to slots 4 through 20 for views that carry no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView deliveryMoney;
    public final ImageView iconLocation;
    public final LinearLayout llBalance;
    public final RelativeLayout llRecvUser;
    public final TextView locationDetail;
    /**
     * Looked up on each click; while null, the three clickable views do nothing.
     */
    private BalanceActivity mActivity;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags;
    /**
     * mCallback83 carries source 1 (submitOrder), 84 carries source 2 (llRecvUser) and 85 carries
     * source 3 (toAddRecv).
     */
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;
    public final RelativeLayout parentView;
    public final InterceptRecyclerView prodList;
    public final TextView prodsPrice;
    public final RadioButton rbRestMoney;
    public final RadioButton rbWeixin;
    public final RadioButton rbZfb;
    public final TextView recvName;
    public final TextView recvPhone;
    public final RadioGroup rgPayType;
    public final IndexScrollView scrollView;
    public final Button submitOrder;
    public final TextView textView;
    public final TitleBar title;
    public final TextView toAddRecv;
    public final TextView totalMoney1;
    public final TextView totalMoney2;

    public ActivityBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observed fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // 21 slots: 0 to 3 are the tagged views parentView, submitOrder, llRecvUser and toAddRecv,
        // and 4 to 20 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        deliveryMoney = (TextView) bindings[19];
        iconLocation = (ImageView) bindings[8];
        llBalance = (LinearLayout) bindings[5];
        llRecvUser = (RelativeLayout) bindings[2];
        llRecvUser.setTag(null);
        locationDetail = (TextView) bindings[11];
        parentView = (RelativeLayout) bindings[0];
        parentView.setTag(null);
        prodList = (InterceptRecyclerView) bindings[16];
        prodsPrice = (TextView) bindings[17];
        rbRestMoney = (RadioButton) bindings[15];
        rbWeixin = (RadioButton) bindings[13];
        rbZfb = (RadioButton) bindings[14];
        recvName = (TextView) bindings[9];
        recvPhone = (TextView) bindings[10];
        rgPayType = (RadioGroup) bindings[12];
        scrollView = (IndexScrollView) bindings[7];
        submitOrder = (Button) bindings[1];
        submitOrder.setTag(null);
        textView = (TextView) bindings[18];
        title = (TitleBar) bindings[4];
        toAddRecv = (TextView) bindings[3];
        toAddRecv.setTag(null);
        totalMoney1 = (TextView) bindings[20];
        totalMoney2 = (TextView) bindings[6];
        setRootTag(root);
        // Built before invalidateAll schedules the first pass, so executeBindings finds them
        // non-null when attaching.
        mCallback83 = new OnClickListener(this, 1);
        mCallback84 = new OnClickListener(this, 2);
        mCallback85 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2, the only bit executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.activity:
                // Any other id returns false and changes nothing.
                setActivity((BalanceActivity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setActivity(BalanceActivity Activity) {
        mActivity = Activity;
        // Bit 0x1 alone triggers no re-attachment; the new activity is picked up on the next
        // click.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the activity property changed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public BalanceActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing can be dirtied through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setActivity during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceActivity activity = mActivity;
        // Example: the constructor leaves the flags at 2, so the listeners attach. A later
        // setActivity gives 1, and 1 & 0x2 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // Routing: llRecvUser goes to source 2, submitOrder to source 1 and toAddRecv to
            // source 3.
            llRecvUser.setOnClickListener(mCallback84);
            submitOrder.setOnClickListener(mCallback83);
            toAddRecv.setOnClickListener(mCallback85);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case copies mActivity into a local once and calls it only when that local is
        // non-null; the flag is true when the activity is present.
        switch (sourceId) {
            case 1:
                BalanceActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                if (activity != null) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    // Source 1, clicked on submitOrder.
                    activity.commitOrder();
                    return;
                }
                return;
            case 2:
                BalanceActivity activity2 = mActivity;
                boolean activityJavaLangObjectNull2 = false;
                if (activity2 != null) {
                    activityJavaLangObjectNull2 = true;
                }
                if (activityJavaLangObjectNull2) {
                    // Source 2, clicked on the llRecvUser row.
                    activity2.toChooseAddress();
                    return;
                }
                return;
            case 3:
                BalanceActivity activity3 = mActivity;
                boolean activityJavaLangObjectNull3 = false;
                if (activity3 != null) {
                    activityJavaLangObjectNull3 = true;
                }
                if (activityJavaLangObjectNull3) {
                    // Source 3, clicked on toAddRecv, makes the same toChooseAddress call as
                    // source 2.
                    activity3.toChooseAddress();
                    return;
                }
                return;
            // Any other source id is ignored.
            default:
                return;
        }
    }

    public static ActivityBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id, optionally attaches it to root and returns the
        // binding for it.
        return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, com.cydefen.youche.R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }

    public static ActivityBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalanceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(com.cydefen.youche.R.layout.activity_balance, null, false), bindingComponent);
    }

    public static ActivityBalanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag "layout/activity_balance_0" marks this layout's root; any other view throws
        // before construction.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots from 4 upward go to views located by id, numbered after the four tagged views in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ll_balance, 5);
        sViewsWithIds.put(R.id.totalMoney2, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.iconLocation, 8);
        sViewsWithIds.put(R.id.recvName, 9);
        sViewsWithIds.put(R.id.recvPhone, 10);
        sViewsWithIds.put(R.id.locationDetail, 11);
        sViewsWithIds.put(R.id.rg_payType, 12);
        sViewsWithIds.put(R.id.rb_weixin, 13);
        sViewsWithIds.put(R.id.rb_zfb, 14);
        sViewsWithIds.put(R.id.rb_rest_money, 15);
        sViewsWithIds.put(R.id.prodList, 16);
        sViewsWithIds.put(R.id.prodsPrice, 17);
        sViewsWithIds.put(R.id.textView, 18);
        sViewsWithIds.put(R.id.deliveryMoney, 19);
        sViewsWithIds.put(R.id.totalMoney1, 20);
    }
}
