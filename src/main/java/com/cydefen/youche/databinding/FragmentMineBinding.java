/*
 * Binds the fragment_mine layout to a MineViewModel that supplies the shown text and to a
 * MineFragment that receives clicks. The constructor maps the inflated view tree into the fields,
 * creates thirty click listeners with source ids 1 to 30, and calls invalidateAll. After that,
 * setters and view model change notices raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads the strings from the view model and its user,
 * and writes them to the views; it attaches the listeners only on a full invalidation. Each click
 * enters _internalCallbackOnClick with its source id and is passed to whichever fragment is set at
 * that moment.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.main.mine.MineFragment;
import com.cydefen.youche.modules.main.mine.MineViewModel;
import com.drasarix.recyclerview.adapter.BR;

/**
 * Implements OnClickListener.Listener so each listener made in the constructor can call back into
 * _internalCallbackOnClick with its own source id; the binding itself is the single click
 * dispatcher for the whole screen.
 */
public class FragmentMineBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * The layout includes no other bound layouts, so mapBindings gets null here and this binding
     * has no child bindings to execute or check for pending work.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each with a fixed slot after the
     * bound views. That is why the mapped array has 47 entries: 0 to 40 are bound views and 41 to
     * 46 are the ids put below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_user_msg, 41);
        sViewsWithIds.put(R.id.line_vertical, 42);
        sViewsWithIds.put(R.id.line_horizontal, 43);
        sViewsWithIds.put(R.id.ll0, 44);
        sViewsWithIds.put(R.id.ll1, 45);
        sViewsWithIds.put(R.id.ll2, 46);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    public final android.widget.ImageView ivSetting;
    /**
     * Each mboundViewN holds bindings[N]. The public fields are named after their view ids rather
     * than an index, for example ivSetting is bindings[1] and tvProfit is bindings[7].
     */
    private final android.widget.ImageView mboundView2;
    public final com.cydefen.youche.customview.RoundImageView ivUserHead;
    public final android.widget.TextView tvUsername;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvValidate;
    /**
     * ll0, ll1, ll2, lineVertical, lineHorizontal and llUserMsg are found through sViewsWithIds
     * and get neither text nor a listener from this binding; they are exposed only so callers can
     * reach them.
     */
    public final android.widget.LinearLayout ll0;
    public final android.view.View lineVertical;
    public final android.view.View lineHorizontal;
    public final android.widget.LinearLayout ll1;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.LinearLayout mboundView20;
    public final android.widget.LinearLayout ll2;
    public final android.widget.LinearLayout llUserMsg;
    public final android.widget.TextView tvProfit;
    // variables
    private com.cydefen.youche.modules.main.mine.MineFragment mFragment;
    /**
     * Observed through local field slot 0. Changing it must go through setViewModel so the
     * observer moves to the new object together with the field.
     */
    private com.cydefen.youche.modules.main.mine.MineViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given in the
     * constructor, which is the number in its name minus ten. For example, mCallback27 uses 17,
     * which reaches fragment.toRecharge.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Starts with every bit set, but the invalidateAll call at the end of the constructor
     * overwrites it with 0x4. The first executeBindings still runs both its branches because 0x4
     * is inside the 0x5 mask too.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Returns mFragment as last set. It is null until setFragment is called, and while it is null
     * every click is ignored.
     */
    public MineFragment getFragment() {
        return mFragment;
    }

    public final android.widget.TextView tvLevel;

    public MineViewModel getViewModel() {
        return mViewModel;
    }

    private final android.widget.TextView mboundView10;
    /**
     * mboundView9 gets a click listener (source id 5, toShowPersonCashDetail) but no text from
     * this binding; the money string goes to mboundView10.
     */
    private final android.widget.LinearLayout mboundView9;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView22;
    private final android.widget.TextView mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView26;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView29;
    private final android.widget.TextView mboundView30;
    private final android.widget.TextView mboundView31;
    private final android.widget.TextView mboundView32;
    private final android.widget.TextView mboundView33;
    private final android.widget.TextView mboundView34;
    private final android.widget.TextView mboundView35;
    private final android.widget.TextView mboundView36;
    private final android.widget.TextView mboundView37;
    private final android.widget.TextView mboundView38;
    private final android.widget.TextView mboundView39;
    private final android.widget.TextView mboundView40;


    /**
     * The root must be the top view of fragment_mine; the static bind method checks its tag before
     * calling this constructor.
     */
    public FragmentMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot in the base class. setViewModel registers the
        // view model in slot 0, and onFieldChange receives that slot number back.
        super(bindingComponent, root, 1);
        // Returns the 47 views indexed as described for sViewsWithIds. The casts below rely on the
        // layout holding the matching view type at each index, and a mismatch fails with
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        this.ivSetting = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this bound view. The id-only views such as
        // lineHorizontal are not given null tags, because they were found by id, not by tag.
        this.ivSetting.setTag(null);
        this.ivUserHead = (com.cydefen.youche.customview.RoundImageView) bindings[3];
        this.ivUserHead.setTag(null);
        this.lineHorizontal = (android.view.View) bindings[43];
        this.lineVertical = (android.view.View) bindings[42];
        this.ll0 = (android.widget.LinearLayout) bindings[44];
        this.ll1 = (android.widget.LinearLayout) bindings[45];
        this.ll2 = (android.widget.LinearLayout) bindings[46];
        this.llUserMsg = (android.widget.LinearLayout) bindings[41];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[6];
        this.tvLevel.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvProfit = (android.widget.TextView) bindings[7];
        this.tvProfit.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[4];
        this.tvUsername.setTag(null);
        this.tvValidate = (android.widget.TextView) bindings[8];
        this.tvValidate.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view instead of building a second binding.
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 17);
        // The listeners are final and must exist before invalidateAll, since the rebind it
        // schedules attaches them to the views. Their creation order does not matter, only the id
        // each one is given.
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 29);
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 20);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 18);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 22);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 21);
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 15);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 27);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 30);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 28);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 16);
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 25);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 26);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 23);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 19);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 24);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Marks the full-invalidation bit and schedules the first bind, so the views get their
        // listeners and the null or current texts without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it in, so bits already pending from setViewModel or
        // setFragment are replaced. Nothing is lost, because 0x4 alone passes both tests in
        // executeBindings: 0x4 & 0x5 and 0x4 & 0x4 are both nonzero.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // still lead to one bind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work is just a nonzero mask. After only setFragment this
        // reports true on 0x2, even though executeBindings will change no view for that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.fragment and BR.viewModel returns false and leaves the binding unchanged. A value of the wrong type fails at the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.fragment :
                setFragment((com.cydefen.youche.modules.main.mine.MineFragment) variable);
                break;
            case BR.viewModel :
                setViewModel((com.cydefen.youche.modules.main.mine.MineViewModel) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click target and raises 0x2. No branch in executeBindings tests 0x2 (0x2 & 0x5
     * and 0x2 & 0x4 are both zero), so the new fragment takes effect on the next click, which
     * reads mFragment again, not through the rebind.
     */
    public void setFragment(MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that the fragment variable changed; the views
        // are not affected by this call.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(MineViewModel ViewModel) {
        // Moves the slot-0 observer from the old view model to the new one before the field is
        // replaced. Later change notices from the old object therefore stop reaching
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 selects only the text branch of executeBindings. The click listeners are not
            // attached again for a new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydefen.youche.modules.main.mine.MineViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Called on the observer's notice. The 0x1 bit set here makes the next executeBindings read
     * every view model value again, not just the one that changed.
     */
    private boolean onChangeViewModel(MineViewModel ViewModel, int fieldId) {
        // Only BR._all marks the view model dirty. Changes reported under any other field id
        // return false and cause no rebind.
        switch (fieldId) {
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
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during the bind raises fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.youche.modules.main.mine.MineFragment fragment = mFragment;
        // Every value starts as null. A missing view model or user therefore leaves the matching
        // views with null text and a null image url, rather than the text of an earlier bind.
        java.lang.String fragmentUserAuth = null;
        java.lang.String fragmentYesPoint = null;
        java.lang.String fragmentUserPhone = null;
        java.lang.String fragmentUserLevelname = null;
        java.lang.String fragmentBusinessEnter = null;
        java.lang.String fragmentUserNickname = null;
        com.cydefen.youche.pojo.User fragmentUser = null;
        java.lang.String fragmentFrozenPoint = null;
        java.lang.String fragmentWaitingPoint = null;
        java.lang.String fragmentEngine = null;
        com.cydefen.youche.modules.main.mine.MineViewModel viewModel = mViewModel;
        java.lang.String fragmentUserHeadurl = null;
        java.lang.String fragmentYesScale = null;
        java.lang.String viewModelMoney = null;

        // Mask 0x5 is the view model bit 0x1 plus the full bit 0x4. For example, dirtyFlags 0x1 or
        // 0x4 reads the values, while 0x2 from setFragment alone skips them.
        if ((dirtyFlags & 0x5L) != 0) {



                // Despite their fragment prefix, these locals are read from the view model, not
                // from mFragment. A null view model skips every read, and fragmentUser then stays
                // null as well.
                if (viewModel != null) {
                    // read viewModel.yesPoint
                    fragmentYesPoint = viewModel.getYesPoint();
                    // read viewModel.businessEnter
                    fragmentBusinessEnter = viewModel.getBusinessEnter();
                    // read viewModel.frozenPoint
                    fragmentFrozenPoint = viewModel.getFrozenPoint();
                    // read viewModel.user
                    fragmentUser = viewModel.getUser();
                    // read viewModel.waitingPoint
                    fragmentWaitingPoint = viewModel.getWaitingPoint();
                    // read viewModel.engine
                    fragmentEngine = viewModel.getEngine();
                    // read viewModel.yesScale
                    fragmentYesScale = viewModel.getYesScale();
                    // read viewModel.money
                    viewModelMoney = viewModel.getMoney();
                }


                // The user fields are read only for a non-null user. With a null user the level,
                // phone, nickname, auth and head url views get null, while money, engine and the
                // point values are still shown.
                if (fragmentUser != null) {
                    // read viewModel.user.auth
                    fragmentUserAuth = fragmentUser.getAuth();
                    // read viewModel.user.phone
                    fragmentUserPhone = fragmentUser.getPhone();
                    // read viewModel.user.levelname
                    fragmentUserLevelname = fragmentUser.getLevelname();
                    // read viewModel.user.nickname
                    fragmentUserNickname = fragmentUser.getNickname();
                    // read viewModel.user.headurl
                    fragmentUserHeadurl = fragmentUser.getHeadurl();
                }
        }
        // Only invalidateAll sets 0x4, and the listener fields never change. The listeners are
        // therefore attached once per full invalidation and left alone on ordinary view model
        // updates.
        if ((dirtyFlags & 0x4L) != 0) {

            // ivSetting (source 1) and ivUserHead (source 3) both end in fragment.toSetting, so
            // tapping the head image and the settings icon lead to the same call.
            this.ivSetting.setOnClickListener(mCallback11);
            this.ivUserHead.setOnClickListener(mCallback13);
            this.mboundView11.setOnClickListener(mCallback16);
            this.mboundView13.setOnClickListener(mCallback17);
            this.mboundView15.setOnClickListener(mCallback18);
            this.mboundView17.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback12);
            // From mboundView20 to mboundView40, each view K takes mCallbackK, so its source id is
            // K minus 10. For example, mboundView33 gets id 23, which calls toBusinessCirclePage.
            this.mboundView20.setOnClickListener(mCallback20);
            this.mboundView21.setOnClickListener(mCallback21);
            this.mboundView22.setOnClickListener(mCallback22);
            this.mboundView23.setOnClickListener(mCallback23);
            this.mboundView24.setOnClickListener(mCallback24);
            this.mboundView25.setOnClickListener(mCallback25);
            this.mboundView26.setOnClickListener(mCallback26);
            this.mboundView27.setOnClickListener(mCallback27);
            this.mboundView28.setOnClickListener(mCallback28);
            this.mboundView29.setOnClickListener(mCallback29);
            this.mboundView30.setOnClickListener(mCallback30);
            this.mboundView31.setOnClickListener(mCallback31);
            this.mboundView32.setOnClickListener(mCallback32);
            this.mboundView33.setOnClickListener(mCallback33);
            this.mboundView34.setOnClickListener(mCallback34);
            this.mboundView35.setOnClickListener(mCallback35);
            this.mboundView36.setOnClickListener(mCallback36);
            this.mboundView37.setOnClickListener(mCallback37);
            this.mboundView38.setOnClickListener(mCallback38);
            this.mboundView39.setOnClickListener(mCallback39);
            this.mboundView40.setOnClickListener(mCallback40);
            // mboundView9 and tvProfit are the exceptions to the name pattern: they take
            // mCallback15 (id 5) and mCallback14 (id 4), which lead to toShowPersonCashDetail and
            // showProfit.
            this.mboundView9.setOnClickListener(mCallback15);
            this.tvProfit.setOnClickListener(mCallback14);
        }
        // Uses the same mask as the read block, so each view is written with the values read in
        // this pass, including nulls, and never with stale ones.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the user's head url, or null when there is no view model or user, to the
            // DataBindingProperty.setImageScr helper for the head image.
            com.cydefen.youche.utils.DataBindingProperty.setImageScr(this.ivUserHead, fragmentUserHeadurl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, fragmentEngine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, fragmentWaitingPoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, fragmentFrozenPoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, fragmentYesPoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, fragmentYesScale);
            // mboundView26 shows businessEnter and is also the click target for id 16, which calls
            // toBusinessCenter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, fragmentBusinessEnter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, fragmentUserLevelname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, fragmentUserPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, fragmentUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidate, fragmentUserAuth);
        }
    }
    /**
     * Entered from every listener with its source id. mFragment is read once into a local, so the
     * null check and the call act on the same object even if setFragment runs in between. A null
     * fragment or an unmatched id makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cydefen.youche.modules.main.mine.MineFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Cases are not in numeric order, and some targets repeat: ids 1 and 3 both call
        // toSetting, and ids 2 and 24 both call toMineQrcode.
        switch(sourceId) {
            case 17: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toRecharge();
                }
                break;
            }
            case 29: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toFeedback();
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toShowPersonCashDetail();
                }
                break;
            }
            case 20: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMineTeam();
                }
                break;
            }
            case 6: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toShowPersonPointDetail();
                }
                break;
            }
            case 18: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toWithdraw();
                }
                break;
            }
            case 22: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toCapture();
                }
                break;
            }
            case 21: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMinePrivilege();
                }
                break;
            }
            case 15: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // toOrderPage is called with a fixed number per source: ids 10, 11, 12, 13, 14
                    // and 15 pass 0, 2, 3, 4, 5 and 7, and each value is passed as written.
                    fragment.toOrderPage(7);
                }
                break;
            }
            case 27: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMineCollect();
                }
                break;
            }
            case 13: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Id 13 comes from mCallback23 on mboundView23.
                    fragment.toOrderPage(4);
                }
                break;
            }
            case 30: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMineAccount();
                }
                break;
            }
            case 28: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMineRemarl();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showProfit();
                }
                break;
            }
            case 16: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toBusinessCenter();
                }
                break;
            }
            case 25: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMineFootPrint();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toSetting();
                }
                break;
            }
            case 9: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showYesDesc();
                }
                break;
            }
            case 26: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toRecvAddrPage();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMineQrcode();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toSetting();
                }
                break;
            }
            case 14: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toOrderPage(5);
                }
                break;
            }
            case 7: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toWaitPointDetail();
                }
                break;
            }
            case 11: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toOrderPage(2);
                }
                break;
            }
            case 23: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toBusinessCirclePage();
                }
                break;
            }
            case 19: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toTransfer();
                }
                break;
            }
            case 10: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Id 10 comes from mCallback20 on mboundView20, the first of the toOrderPage
                    // sources.
                    fragment.toOrderPage(0);
                }
                break;
            }
            case 24: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMineQrcode();
                }
                break;
            }
            case 12: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toOrderPage(3);
                }
                break;
            }
            case 8: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toFrozenDetail();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component. The parent and attach flag are passed on to
     * DataBindingUtil.inflate.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the view under the given parent and returns it typed as
        // this binding for fragment_mine.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the layout is inflated detached, so layout params that depend on a
        // parent are not applied. The result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    public static FragmentMineBinding bind(View view) {
        // Wraps an already inflated fragment_mine view, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must be the top view of fragment_mine. A null tag or another layout's tag
        // throws here, before any field is mapped, and the message includes the tag that was
        // found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
