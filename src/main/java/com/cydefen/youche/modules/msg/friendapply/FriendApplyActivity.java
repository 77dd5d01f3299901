/*
 * Lists pending friend requests in a RecyclerView and accepts one when its row is tapped. The tap
 * goes through ApplyFriendPresenter to the screen presenter's agree. On success the presenter
 * calls agreeSuccessful, which confirms with a toast and reloads the list, so after each
 * successful acceptance the screen shows the server's current requests.
 */
package com.cydefen.youche.modules.msg.friendapply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.FriendApply;
import com.cydefen.youche.utils.ToastUtil;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * The friend requests sent to the user; tapping one accepts it.
 */
public class FriendApplyActivity extends BaseActivity<FriendApplyContract.View, FriendApplyPresenter> implements FriendApplyContract.View {
    @Inject
    FriendApplyPresenter mPresenter;
    private SingleTypeAdapter<FriendApply> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_apply);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        processStatusBar(titleBar, true, true);
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleTypeAdapter<>(this, R.layout.item_apply_friend);
        // Row taps go to the inner ApplyFriendPresenter, which is separate from the screen's
        // mPresenter and only forwards to it.
        adapter.setPresenter(new ApplyFriendPresenter());
        recyclerView.setAdapter(adapter);
        // Fetched once on creation; later reloads happen only after an acceptance.
        mPresenter.getApplies();
    }

    @Override
    public void showApplies(List<FriendApply> applies) {
        adapter.set(applies);
    }

    @Override
    public void agreeSuccessful() {
        // The confirmation reuses showError because that method simply toasts the given text.
        showError("已同意好友申请");
        // Reloading after the accept lets the list follow the server instead of removing the row
        // locally.
        mPresenter.getApplies();
    }

    @Override
    protected FriendApplyPresenter createPresent() {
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

    /**
     * The rows' presenter: a tap accepts that request.
     */
    public class ApplyFriendPresenter implements SingleTypeAdapter.Presenter<FriendApply> {
        @Override
        public void onItemClick(FriendApply item) {
            // Only the request's id is passed; the presenter adds the user id.
            mPresenter.agree(item.getId());
        }
    }
}
