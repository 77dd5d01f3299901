/*
 * Hosts the message tab. It inflates a data-bound layout, styles the status bar and title bar, and
 * on every resume points the embedded conversation list at the custom adapter and a
 * conversation-list URI. The public navigation methods open the chat, friend-request and notice
 * screens only for a logged-in user. The title bar's right button collects an account in a popup
 * and passes it to the injected presenter. The presenter reports back through showError or
 * addFriendSuccessful.
 */
package com.cydefen.youche.modules.main.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseFragment;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.databinding.FragmentMsgBinding;
import com.cydefen.youche.modules.login.LoginContext;
import com.cydefen.youche.modules.msg.chat.MsgActivity;
import com.cydefen.youche.modules.msg.friendapply.FriendApplyActivity;
import com.cydefen.youche.modules.msg.notice.MineNoticeActivity;
import com.cydefen.youche.utils.PopupUtil;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.StatusBarUtils;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import javax.inject.Inject;

public class MsgFragment extends BaseFragment<MsgContract.View,MsgPresenter> implements MsgContract.View {

    private FragmentMsgBinding mBinding;
    /**
     * Set by the Dagger members injector in onCreate, then handed to the base class through
     * createPresent.
     */
    @Inject
    MsgPresenter mPresenter;

    @Inject
    public MsgFragment(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate. This way mPresenter is already set if the base
        // class's onCreate asks createPresent for the presenter.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMsgBinding.inflate(inflater, container, false);
        // Gives the layout's binding expressions a reference to this fragment, so they can reach
        // its public methods.
        mBinding.setFragment(this);
        initTitle();
        return mBinding.getRoot();
    }

    private void initTitle(){
        StatusBarUtils.from(getActivity())
                .setTransparentStatusbar(true)
                .setLightStatusBar(true)
                .setActionbarView(mBinding.title)
                .process();

        mBinding.title.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                // The left button delegates straight to the login context's friend-page
                // navigation, with no login check here.
                LoginContext.getLoginContext().toMineFriendPage(getContext());
            }


            /**
             * 添加好友
             * @param view
             */
            @Override
            public void onRightButtonClickListener(View view) {
                // A logged-out user only gets a toast. The popup is never shown.
                if (!Saver.getLoginState()){
                    showError("尚未登录，请先前往登录");
                }else{
                    // Shows the input popup centred over parentView and returns its content view,
                    // whose buttons are wired below.
                    View popView = PopupUtil.showInCenter(getActivity(), R.layout.pop_input, mBinding.parentView);
                    EditText content = popView.findViewById(R.id.content);
                    popView.findViewById(R.id.comfirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closes the popup before handing over the text. The text is passed
                            // untrimmed, so input of only spaces is not caught by the presenter's
                            // emptiness check.
                            PopupUtil.dismissPop();
                            mPresenter.handleAddFriend(content.getText().toString());
                        }
                    });

                    popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PopupUtil.dismissPop();
                        }
                    });

                }
            }
        });

    }


    private void enterFragment() {
        // The cast and the setAdapter call below assume the layout holds a
        // ConversationListFragment under this id in the child fragment manager.
        ConversationListFragment fragment = (ConversationListFragment)getChildFragmentManager().findFragmentById(R.id.conversationlist);
        Uri uri = Uri.parse("rong://" + getContext().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false").build();
        // Runs on every resume, so each return to the tab installs a new adapter and then sets the
        // URI again.
        fragment.setAdapter(new CustomConversationAdapter(getContext()));
        fragment.setUri(uri);
    }

    @Override
    public void onResume() {
        super.onResume();
        enterFragment();
    }

    @Override
    protected MsgPresenter createPresent() {
        // Returns the injected field, which stays null until onCreate has run injection.
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        // The presenter composes this transformer into its request, so the subscription is tied to
        // this fragment's lifecycle.
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        // Every message, including the success notice below, is shown as a toast through this
        // method.
        ToastUtil.show(getContext(), error);
    }

    public void toMsgList(){
        if (!checkLoginState()){
            // Reached only when checkLoginState returns false, meaning the user is logged in.
            // Otherwise the login toast has already been shown.
            startActivity(new Intent(getContext(), MsgActivity.class));
        }
    }

    /**
     * 检查登录状态
     * @return 未登录，返回true，已登录，返回false
     */
    private boolean checkLoginState(){
        if (!Saver.getLoginState()){
            showError("尚未登录，请先登录");
            return true;
        }
        return false;
    }

    public void toFriendApply(){
        if (!checkLoginState()){
            // Uses the same login guard as toMsgList.
            startActivity(new Intent(getContext(), FriendApplyActivity.class));
        }

    }

    public void toMineNotice(){
        if (!checkLoginState()){
            startActivity(new Intent(getContext(),MineNoticeActivity.class));
        }
    }

    @Override
    public void addFriendSuccessful() {
        // Success is reported through the same toast path as errors.
        showError("成功发出好友申请");
    }
}
