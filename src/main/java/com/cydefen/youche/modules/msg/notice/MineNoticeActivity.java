/*
 * Shows the user's notices as plain text rows in a ListView, requested once when the screen is
 * created. The presenter delivers them to showNotices, which replaces the adapter with the new
 * rows.
 */
package com.cydefen.youche.modules.msg.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.Notice;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The notices the server holds for the user.
 */
public class MineNoticeActivity extends BaseActivity<MineNoticeContract.View, MineNoticePresenter> implements MineNoticeContract.View {
    @Inject
    MineNoticePresenter mPresenter;
    private ListView list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        titleBar.setTitle(getString(R.string.msg_notice));
        processStatusBar(titleBar, true, true);
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        list = (ListView) findViewById(R.id.list);
        // Registered before any adapter is set, so the empty view shows until notices arrive, and
        // stays if none come back.
        list.setEmptyView(findViewById(R.id.empty));
        // Notices are requested only here, so a notice added while the screen is open shows only
        // after it is reopened.
        mPresenter.getNotices();
    }

    @Override
    public void showNotices(List<Notice> notices) {
        List<String> rows = new ArrayList<>();
        for (Notice notice : notices) {
            // Each row spans three lines: title, content, then time; for example, title T, content
            // C and time 9:00 appear as T, C and 9:00 on separate lines.
            rows.add(notice.getTitle() + "\n" + notice.getContent() + "\n" + notice.getTime());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected MineNoticePresenter createPresent() {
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
