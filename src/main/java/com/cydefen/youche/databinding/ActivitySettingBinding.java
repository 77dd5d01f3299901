/*
 * Binds the settings screen's views to one User: the account phone, address, nickname, avatar and
 * a three-way sex choice. Setting the user or invalidating sets dirty bits and requests a rebind.
 * A later executeBindings then pushes the user's values into the views. The nickname box is
 * two-way: an inverse listener copies typed text back into the current user. The static inflate
 * and bind methods build an instance only from a root view whose tag matches this layout, and
 * throw otherwise.
 */
package com.cydefen.youche.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.utils.DataBindingProperty;

import com.drasarix.recyclerview.adapter.BR;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to their slots 8–12 in the array
     * mapBindings returns; slots 0–7 hold the tagged views that receive data.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addressStr;
    @NonNull
    public final LinearLayout llMember;
    @NonNull
    public final TextView loginAccount;
    @NonNull
    public final EditText nickName;
    @NonNull
    public final LinearLayout parentView;
    @NonNull
    public final RadioGroup rgSex;
    @NonNull
    public final RadioButton sexFemale;
    @NonNull
    public final RadioButton sexMale;
    @NonNull
    public final RadioButton sexnone;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvVersionName;
    @NonNull
    public final CircleImageView userHead;
    /**
     * The currently bound user, which may be null; with null, every bound text is set to null and
     * the "none" sex button is checked.
     */
    private User mUser;
    /**
     * Bit value 1 means the user changed and bit value 2 means everything must be rebound. The
     * constructor's invalidateAll replaces this all-ones start value with 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Runs when nickName's text changes and writes the new text into whichever user is held at
     * that moment. Edits made while no user is set are stored nowhere.
     */
    private InverseBindingListener nickNameTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String nickNameTextString = TextViewBindingAdapter.getTextString(nickName);
            User user = mUser;
            boolean userJavaLangObjectNull = false;
            userJavaLangObjectNull = user != null;
            if (userJavaLangObjectNull) {
                user.setNickname(nickNameTextString);
            }

        }
    };

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.ll_member, 9);
        sViewsWithIds.put(R.id.tv_sex, 10);
        sViewsWithIds.put(R.id.rgSex, 11);
        sViewsWithIds.put(R.id.tv_version_name, 12);
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots, one per view index 0–12 read below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addressStr = (TextView) bindings[7];
        // Views located through a binding tag have that tag cleared once found; views looked up by
        // id in sViewsWithIds keep theirs.
        this.addressStr.setTag(null);
        this.llMember = (LinearLayout) bindings[9];
        this.loginAccount = (TextView) bindings[2];
        this.loginAccount.setTag(null);
        this.nickName = (EditText) bindings[3];
        this.nickName.setTag(null);
        this.parentView = (LinearLayout) bindings[0];
        this.parentView.setTag(null);
        this.rgSex = (RadioGroup) bindings[11];
        this.sexFemale = (RadioButton) bindings[6];
        this.sexFemale.setTag(null);
        this.sexMale = (RadioButton) bindings[5];
        this.sexMale.setTag(null);
        this.sexnone = (RadioButton) bindings[4];
        this.sexnone.setTag(null);
        this.title = (TitleBar) bindings[8];
        this.tvSex = (TextView) bindings[10];
        this.tvVersionName = (TextView) bindings[12];
        this.userHead = (CircleImageView) bindings[1];
        this.userHead.setTag(null);
        this.setRootTag(root);
        // This first rebind both fills the views and attaches the nickname watcher, because
        // invalidateAll sets bit 2.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, but executeBindings also tests mask 3, so a full invalidation
            // refreshes the user-driven views as well.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any invalidation or setUser until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only BR.user is routed to setUser. Any other id returns false, meaning this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.user:
                this.setUser((User) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            // Marks only the user bit, so the next pass refreshes the view values without
            // attaching the text watcher again.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setUser racing with this pass leaves its bit
            // set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean userSexEqualsInt1 = false;
        String userHeadurl = null;
        boolean userSexEqualsInt0 = false;
        String userAddressdetail = null;
        User user = this.mUser;
        String userPhone = null;
        boolean userSexEqualsInt2 = false;
        String userNickname = null;
        int userSex = 0;
        // Mask 3 matches either a new user (1) or a full invalidation (2). With a null user the
        // strings stay null and sex stays 0.
        if ((3L & dirtyFlags) != 0L) {
            if (user != null) {
                userHeadurl = user.getHeadurl();
                userAddressdetail = user.getAddressdetail();
                userPhone = user.getPhone();
                userNickname = user.getNickname();
                userSex = user.getSex();
            }

            // Each button maps to one sex code: 2 female, 1 male, 0 none. For example, sex 1 gives
            // false, false, true here, checking only sexMale; a code outside 0–2 leaves all three
            // unchecked.
            userSexEqualsInt2 = userSex == 2;
            userSexEqualsInt0 = userSex == 0;
            userSexEqualsInt1 = userSex == 1;
        }

        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addressStr, userAddressdetail);
            TextViewBindingAdapter.setText(this.loginAccount, userPhone);
            TextViewBindingAdapter.setText(this.nickName, userNickname);
            CompoundButtonBindingAdapter.setChecked(this.sexFemale, userSexEqualsInt2);
            CompoundButtonBindingAdapter.setChecked(this.sexMale, userSexEqualsInt1);
            CompoundButtonBindingAdapter.setChecked(this.sexnone, userSexEqualsInt0);
            // The avatar goes through DataBindingProperty.setImageScr with the head URL, which is
            // null when no user is set.
            DataBindingProperty.setImageScr(this.userHead, userHeadurl);
        }

        // Only a full invalidation (bit 2) attaches the watcher, so a plain setUser does not add
        // it again.
        if ((2L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nickName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.nickNameTextAttrChanged);
        }

    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_setting and returns its binding, attached to root only
        // if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and runs the result through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including an untagged one, causes
        // a RuntimeException naming the tag found.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
