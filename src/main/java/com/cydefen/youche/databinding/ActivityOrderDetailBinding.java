/*
 * Binds the order detail layout to an OrderDetailViewModel and an OrderDetailActivity. The
 * constructor maps the inflated views by binding index, then invalidateAll schedules a first full
 * pass. setViewModel, setActivity and whole-object change notices from the view model set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads the view model and its order, and pushes texts, pay-type radio states, status-dependent
 * button visibility and the product list into the views. Taps on the pay button reach the activity
 * through one generated click callback.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.cydefen.youche.customview.InterceptRecyclerView;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.modules.order.detail.OrderDetailActivity;
import com.cydefen.youche.modules.order.detail.OrderDetailViewModel;
import com.cydefen.youche.pojo.Order;
import com.drasarix.recyclerview.adapter.BR;

public class ActivityOrderDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, at binding indices 17 to 21; the constructor
     * reads them but never touches their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    public final Button checkTranslate;

    public final Button deleteOrder;

    public final ImageView iconLocation;

    public final LinearLayout llController;

    public final RelativeLayout llRecvUser;

    public final TextView locationDetail;

    public final InterceptRecyclerView prodList;

    public final RadioButton rbRestMoney;

    public final RadioButton rbWeixin;

    public final RadioButton rbZfb;

    public final TextView recvName;

    public final TextView recvPhone;

    public final RadioGroup rgPayType;

    public final TitleBar title;

    public final Button toPay;

    public final Button toRecv;

    private final TextView bnameView;

    private final TextView createTimeView;

    private final RelativeLayout mboundView0;

    private final TextView orderDetailPointView;

    private final TextView ordercodeView;

    private final TextView realMoneyView;

    /**
     * The one generated click callback, source id 1; clicks on it land in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback23;

    private OrderDetailActivity mActivity;

    /**
     * Bit 0x1 means the view model changed, 0x2 the activity, and 0x4 a full rebind from
     * invalidateAll. The field is read and written under this object's lock. The starting -1 is
     * replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private OrderDetailViewModel mViewModel;

    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.ll_controller, 18);
        sViewsWithIds.put(R.id.llRecvUser, 19);
        sViewsWithIds.put(R.id.iconLocation, 20);
        sViewsWithIds.put(R.id.rg_payType, 21);
    }

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, the view model, at local id 0. That id
        // matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The layout has 22 indexed views. Indices 0 to 16 are views with binding expressions, and
        // 17 to 21 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.checkTranslate = (Button)bindings[3];
        // Each view that a binding expression drives has its layout binding tag cleared once it is
        // mapped.
        this.checkTranslate.setTag(null);
        this.deleteOrder = (Button)bindings[4];
        this.deleteOrder.setTag(null);
        this.iconLocation = (ImageView)bindings[20];
        this.llController = (LinearLayout)bindings[18];
        this.llRecvUser = (RelativeLayout)bindings[19];
        this.locationDetail = (TextView)bindings[7];
        this.locationDetail.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.bnameView = (TextView)bindings[11];
        this.bnameView.setTag(null);
        this.orderDetailPointView = (TextView)bindings[13];
        this.orderDetailPointView.setTag(null);
        this.realMoneyView = (TextView)bindings[14];
        this.realMoneyView.setTag(null);
        this.ordercodeView = (TextView)bindings[15];
        this.ordercodeView.setTag(null);
        this.createTimeView = (TextView)bindings[16];
        this.createTimeView.setTag(null);
        this.prodList = (InterceptRecyclerView)bindings[12];
        this.prodList.setTag(null);
        this.rbRestMoney = (RadioButton)bindings[10];
        this.rbRestMoney.setTag(null);
        this.rbWeixin = (RadioButton)bindings[8];
        this.rbWeixin.setTag(null);
        this.rbZfb = (RadioButton)bindings[9];
        this.rbZfb.setTag(null);
        this.recvName = (TextView)bindings[5];
        this.recvName.setTag(null);
        this.recvPhone = (TextView)bindings[6];
        this.recvPhone.setTag(null);
        this.rgPayType = (RadioGroup)bindings[21];
        this.title = (TitleBar)bindings[17];
        this.toPay = (Button)bindings[1];
        this.toPay.setTag(null);
        this.toRecv = (Button)bindings[2];
        this.toRecv.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        this.mCallback23 = new OnClickListener(this, 1);
        // Sets the flags to 4, so the first executeBindings runs every view update and also
        // attaches the pay click listener.
        invalidateAll();
    }

    public static ActivityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other tag, including null, throws and
        // names the tag it found.
        if (!"layout/activity_order_detail_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root if asked, and returns the
        // binding for it.
        return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Only BR._all, the notification for all properties, marks the view model dirty. Other
     * property notifications return false and cause no rebind.
     */
    private boolean onChangeViewModel(OrderDetailViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and gets a later rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int status4Visibility = 0;
        int status2Visibility = 0;
        int status1Visibility = 0;
        boolean restChecked = false;
        boolean alipayChecked = false;
        boolean weixinChecked = false;
        String orderDetailPoint = null;
        String bname = null;
        String ordercode = null;
        String realMoney = null;
        String createTime = null;
        String recvNameText = null;
        String addressdetail = null;
        String receivedphone = null;
        Order.PageInfoBean.ListBean order = null;
        OrderDetailViewModel viewModel = this.mViewModel;
        // Mask 5 covers the view-model bit 0x1 and the full-rebind bit 0x4. A pass with only the
        // activity bit 0x2 skips every view update, since nothing here reads the activity.
        if ((dirtyFlags & 5L) != 0L) {
            int paytype = 0;
            int orderstatus = 0;
            // createTime and recvName come from the view model and the rest from the order. With a
            // view model but a null order, only those two texts get values and the others are set
            // to null.
            if (viewModel != null) {
                order = viewModel.getOrder();
                createTime = viewModel.getCreateTime();
                recvNameText = viewModel.getRecvName();
            }
            // With a null order, paytype and orderstatus stay 0. No radio button is checked and
            // all four status buttons become GONE.
            if (order != null) {
                paytype = order.getPaytype();
                orderDetailPoint = order.getOrderDetailPoint();
                bname = order.getBname();
                ordercode = order.getOrdercode();
                realMoney = order.getOrderDetailRealMoney();
                addressdetail = order.getAddressdetail();
                orderstatus = order.getOrderstatus();
                receivedphone = order.getReceivedphone();
            }
            // paytype 4: rest money, 1: alipay, 2: weixin
            restChecked = paytype == 4;
            alipayChecked = paytype == 1;
            weixinChecked = paytype == 2;
            // Status 4 shows checkTranslate and toRecv, status 2 shows toPay, and status 1 shows
            // deleteOrder. For example, orderstatus 3 hides all four.
            boolean status4 = orderstatus == 4;
            boolean status2 = orderstatus == 2;
            boolean status1 = orderstatus == 1;
            dirtyFlags |= restChecked ? 0x4000L : 0x2000L;
            dirtyFlags |= alipayChecked ? 0x100L : 0x80L;
            dirtyFlags |= weixinChecked ? 0x400L : 0x200L;
            dirtyFlags |= status4 ? 0x40L : 0x20L;
            dirtyFlags |= status2 ? 0x10L : 8L;
            dirtyFlags |= status1 ? 0x1000L : 0x800L;
            status4Visibility = status4 ? View.VISIBLE : View.GONE;
            status2Visibility = status2 ? View.VISIBLE : View.GONE;
            status1Visibility = status1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.checkTranslate.setVisibility(status4Visibility);
            this.deleteOrder.setVisibility(status1Visibility);
            TextViewBindingAdapter.setText(this.locationDetail, addressdetail);
            TextViewBindingAdapter.setText(this.bnameView, bname);
            TextViewBindingAdapter.setText(this.orderDetailPointView, orderDetailPoint);
            TextViewBindingAdapter.setText(this.realMoneyView, realMoney);
            TextViewBindingAdapter.setText(this.ordercodeView, ordercode);
            TextViewBindingAdapter.setText(this.createTimeView, createTime);
            // The product list goes to the view model's static binding method together with the
            // order, which may be null here.
            OrderDetailViewModel.bindOrderDetail(this.prodList, order);
            CompoundButtonBindingAdapter.setChecked(this.rbRestMoney, restChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbWeixin, weixinChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbZfb, alipayChecked);
            TextViewBindingAdapter.setText(this.recvName, recvNameText);
            TextViewBindingAdapter.setText(this.recvPhone, receivedphone);
            this.toPay.setVisibility(status2Visibility);
            this.toRecv.setVisibility(status4Visibility);
        }
        // The listener is attached only on a pass carrying bit 4, that is after invalidateAll.
        // setViewModel and setActivity never reattach it.
        if ((dirtyFlags & 4L) != 0L) {
            this.toPay.setOnClickListener(this.mCallback23);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // mActivity is read at click time, so an activity set after the listener was attached
        // still receives the tap. sourceId and the view are ignored. With no activity set, the
        // click does nothing.
        OrderDetailActivity orderDetailActivity = this.mActivity;
        if (orderDetailActivity != null)
            orderDetailActivity.toPay();
    }

    public OrderDetailActivity getActivity() {
        return this.mActivity;
    }

    public OrderDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops pending bits 0x1 and 0x2. That loses nothing,
            // because bit 4 alone passes both masks in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit still waits for executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setViewModel, is observed. Notices for
        // any other id cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OrderDetailViewModel)object, fieldId);
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false.
            case BR.activity:
                setActivity((OrderDetailActivity)variable);
                break;
            case BR.viewModel:
                setViewModel((OrderDetailViewModel)variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(OrderDetailActivity activity) {
        // The field is written outside the lock, and only the flag update is synchronized. Bit 0x2
        // by itself changes no views in executeBindings.
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setViewModel(OrderDetailViewModel viewModel) {
        // Moves the change observer from the previous view model to the new one, so the new
        // model's notices arrive through onFieldChange case 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Tells observers of this binding that its viewModel variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
