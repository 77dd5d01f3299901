/*
 * Shows the logged-in user for editing and saves the nickname and sex through the presenter. It
 * sets up its own title bar listener instead of initTitle, because the right button saves.
 * showUser keeps and binds the loaded user, and save reads the sex radio group and sends it with
 * that user's nickname. onDone toasts and closes once the server accepts.
 */
package com.cydefen.youche.modules.person;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.databinding.ActivitySettingBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.User;

/**
 * The settings: the nickname and sex, saved on the server; leads to the account safety screen.
 */
public class SettingActivity extends PersonActivity {
    private ActivitySettingBinding mBinding;
    /**
     * Null until the first user answer; save does nothing until then.
     */
    private User user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // This is the same status bar step as initTitle, paired with a listener that also handles
        // the right button.
        processStatusBar(mBinding.title, true, true);
        mBinding.title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                save();
            }
        });
        mBinding.llMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, AccountSafeActivity.class));
            }
        });
        mPresenter.loadUser();
    }

    public void save() {
        // Before the user has loaded there is no nickname to send, so an early tap on save is
        // ignored.
        if (user == null) {
            return;
        }
        int checked = mBinding.rgSex.getCheckedRadioButtonId();
        // Male checked gives 1 and female gives 2. No choice (id -1) or any other button gives 0.
        int sex = checked == mBinding.sexMale.getId() ? 1 : checked == mBinding.sexFemale.getId() ? 2 : 0;
        // The nickname comes from the bound User object, not from a view read here.
        mPresenter.saveUser(user.getNickname(), sex);
    }

    @Override
    public void showUser(User user) {
        this.user = user;
        mBinding.setUser(user);
    }

    @Override
    public void onDone() {
        showError(getString(R.string.mine_done));
        finish();
    }
}
