/*
 * Lists the user's friends as plain text rows, fetched once when the screen is created. The
 * presenter delivers the list to showFriends, which builds a fresh adapter each time.
 */
package com.cydefen.youche.modules.msg.friend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's friends.
 */
public class MineFriendActivity extends BaseActivity<MineFriendContract.View, MineFriendPresenter> implements MineFriendContract.View {
    @Inject
    MineFriendPresenter mPresenter;
    private ListView list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        titleBar.setTitle(getString(R.string.msg_my_friends));
        processStatusBar(titleBar, true, true);
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        list = (ListView) findViewById(R.id.list);
        // The empty view shows while no adapter is set, and whenever the friend list comes back
        // empty.
        list.setEmptyView(findViewById(R.id.empty));
        // Requested only on creation, so a friend accepted on another screen appears only after
        // this one is opened again.
        mPresenter.getFriends();
    }

    @Override
    public void showFriends(List<User> friends) {
        List<String> rows = new ArrayList<>();
        for (User friend : friends) {
            // Row text is the nickname and the phone separated by two spaces; for example, A and
            // 123 give "A  123".
            rows.add(friend.getNickname() + "  " + friend.getPhone());
        }
        // A new ArrayAdapter replaces the old one, so each load shows exactly the latest list.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected MineFriendPresenter createPresent() {
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        ToastUtil.show(this, error);
    }
}
