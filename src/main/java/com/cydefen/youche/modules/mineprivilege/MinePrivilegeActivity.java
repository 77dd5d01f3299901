/*
 * Shows the signed-in user's privilege list and sends the user on from it. onCreate injects the
 * presenter, binds the layout, builds the list adapter, reads the saved user and then asks the
 * presenter for the list. The list comes back through loadPrivilege on the main thread. Tapping an
 * item opens PayPrivilegeActivity for that privilege. toApplyPartner uses the saved user's isproxy
 * value to decide between opening ApplyActivity and showing a toast.
 */
package com.cydefen.youche.modules.mineprivilege;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.FullyLinearLayoutManager;
import com.cydefen.youche.databinding.ActivityMinePrivilegeBinding;
import com.cydefen.youche.modules.mineprivilege.apply.ApplyActivity;
import com.cydefen.youche.modules.payprivilege.PayPrivilegeActivity;
import com.cydefen.youche.pojo.Privilege;
import com.cydefen.youche.pojo.User;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.ToastUtil;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

public class MinePrivilegeActivity extends BaseActivity<MinePrivilegeContract.View, MinePrivilegePresenter> implements MinePrivilegeContract.View {

    @Inject
    MinePrivilegePresenter mPresenter;

    private ActivityMinePrivilegeBinding mBinding;

    private SingleTypeAdapter<Privilege> adapter;


    private User user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mPresenter is already set if the base class
        // asks createPresent for it during its own onCreate.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_privilege);

        processStatusBar(mBinding.title, true, true);
        initRecyclerView();
        user = (User) Saver.getSerializableObject("user");

        // This must come after initRecyclerView, because the answer is handed to adapter.set and
        // the adapter has to exist by then.
        mPresenter.vipupgrade();

    }

    private void initRecyclerView() {
        adapter = new SingleTypeAdapter<>(this,R.layout.item_mine_privilege);
        adapter.setPresenter(new PayPrivilegePresenter());
        mBinding.recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Stores mineLevel under the extra key "mineLevel"; nothing in this class reads it back.
     */
    public static Intent getStartIntent(Context context, int mineLevel){
        Intent intent = new Intent(context,MinePrivilegeActivity.class);
        intent.putExtra("mineLevel",mineLevel);
        return intent;
    }

    @Override
    public void loadPrivilege(List<Privilege> privileges) {
        adapter.set(privileges);
    }

    @Override
    protected MinePrivilegePresenter createPresent() {
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        ToastUtil.show( this,error);
    }

    public void toApplyPartner(View view) {
        // An isproxy of 0 opens the application form, 1 shows a pending-review toast and 2 shows
        // an already-applied toast; any other value does nothing. user is the copy read from Saver
        // in onCreate, so this reflects the stored state, not a fresh server value.
        if (user.getIsproxy() == 0){
            startActivity(ApplyActivity.getStartIntent(this));
        }else if (user.getIsproxy()==1){
            ToastUtil.show(this,"待审核中，请耐心等候");
        }else if (user.getIsproxy()==2){
            ToastUtil.show(this,"已经申请过合伙人了");
        }

    }

    /**
     * A non-static inner class, so it can start activities with the enclosing
     * MinePrivilegeActivity as context; each tapped item opens payment for its own id.
     */
    public class PayPrivilegePresenter implements SingleTypeAdapter.Presenter<Privilege>{
        @Override
        public void onItemClick(Privilege privilege) {
            startActivity(PayPrivilegeActivity.getStartIntent(MinePrivilegeActivity.this,privilege.getId()));
        }
    }
}
