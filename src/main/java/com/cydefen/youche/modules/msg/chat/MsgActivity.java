/*
 * Shows the user's conversations as plain text rows in a ListView, loaded once when the screen is
 * created. The presenter calls back into showConversations with the result, and each call replaces
 * the whole adapter.
 */
package com.cydefen.youche.modules.msg.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.Chat;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's conversations: one row per other user, with the latest message between them.
 */
public class MsgActivity extends BaseActivity<ChatContract.View, ChatPresenter> implements ChatContract.View {
    @Inject
    ChatPresenter mPresenter;
    private ListView list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        titleBar.setTitle(getString(R.string.msg_list));
        processStatusBar(titleBar, true, true);
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        list = (ListView) findViewById(R.id.list);
        // Set before any adapter exists, so the empty view shows until rows arrive, and again if
        // the server returns no conversations.
        list.setEmptyView(findViewById(R.id.empty));
        // Loaded only here, not in onResume, so coming back to this screen keeps the rows from the
        // first load.
        mPresenter.getConversations();
    }

    @Override
    public void showConversations(List<Chat> chats) {
        List<String> rows = new ArrayList<>();
        for (Chat chat : chats) {
            // Each row is the name, a full-width colon and the content, then the time on a second
            // line; for example, fname A, content hi and time 10:00 give A：hi above 10:00.
            rows.add(chat.getFname() + "：" + chat.getContent() + "\n" + chat.getTime());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected ChatPresenter createPresent() {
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
