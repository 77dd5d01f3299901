/*
 * Collects a partner application: real name, phone, SMS code, partner level and, for some levels,
 * a region. onCreate wires up the address picker and the level popup, then asks the presenter for
 * the level list and the address data, which come back through loadPartnerLevels and loadAddress.
 * Picking a level decides which address wheels show and clears any region already chosen; picking
 * a region stores its ids. apply sends everything to ApplyPresenter.addApplyFor, and on success
 * applySuccessful sets RESULT_OK and closes the screen.
 */
package com.cydefen.youche.modules.mineprivilege.apply;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.CustomPopupWindow;
import com.cydefen.youche.databinding.ActivityApplyBinding;
import com.cydefen.youche.pojo.BasicAddress;
import com.cydefen.youche.pojo.PartnerLevel;
import com.cydefen.youche.utils.AddressUtils;
import com.cydefen.youche.utils.CountDownTimerUtil;
import com.cydefen.youche.utils.ToastUtil;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

public class ApplyActivity extends BaseActivity<ApplyContract.View, ApplyPresenter> implements ApplyContract.View, AddressUtils.AddressSelectedListener {

    @Inject
    ApplyPresenter mPresenter;

    private ActivityApplyBinding mBinding;

    /**
     * Id of the chosen partner level; it stays 0 until the user picks one from the popup.
     */
    private int partnerId;
    private SingleTypeAdapter<PartnerLevel> adapter;
    private CustomPopupWindow partnerWindow;
    private RecyclerView rvPartnerApply;


    /**
     * -1 marks a region part as not chosen. addApplyFor treats -1 as missing, so these must be
     * reset to -1 whenever the level changes.
     */
    private int provinceId = -1;
    private int cityId = -1;
    private int areaId = -1;

    AddressUtils addressUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that mPresenter is set if the base class asks
        // createPresent for it.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply);
        mBinding.setActivity(this);
        processStatusBar(mBinding.title, true,true);

        // addressUtils must exist before the level popup's click handler runs, since that handler
        // reconfigures the address popup's wheels.
        initAddressUtils();
        initPartnerWindow();
        // Both requests start right away; until they answer, the level popup list and the address
        // picker are empty.
        mPresenter.partnerLevel();
        mPresenter.requestAddress();

    }

    private void initPartnerWindow() {
        partnerWindow = new CustomPopupWindow.Builder(this).setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_apply_partner).builder();
        adapter = new SingleTypeAdapter<PartnerLevel>(this,R.layout.item_partner_level);
        rvPartnerApply = (RecyclerView) partnerWindow.getItemView(R.id.rv_partner_level);
        rvPartnerApply.setAdapter(adapter);
        rvPartnerApply.setLayoutManager(new LinearLayoutManager(this));
        adapter.setPresenter(new SingleTypeAdapter.Presenter<PartnerLevel>() {
            @Override
            public void onItemClick(PartnerLevel partnerLevel) {
                // Level 1 needs no region and hides the area row. Level 2 shows only the province
                // wheel, level 3 shows province and city, and any other id shows the city and area
                // wheels. For example, picking level 3 after level 4 hides the area wheel, leaving
                // only province and city to pick.
                partnerId = partnerLevel.getId();
                mBinding.tvLevel.setText(partnerLevel.getLevelname());
                if (partnerId ==1){
                    mBinding.llArea.setVisibility(View.GONE);
                }else if (partnerId ==2 ){
                    mBinding.llArea.setVisibility(View.VISIBLE);
                    CustomPopupWindow customPopupWindow = addressUtils.getCustomPopupWindow();
                    customPopupWindow.getItemView(R.id.proviceWheel).setVisibility(View.VISIBLE);
                    customPopupWindow.getItemView(R.id.cityWheel).setVisibility(View.GONE);
                    customPopupWindow.getItemView(R.id.areaWheel).setVisibility(View.GONE);
                }else if (partnerId ==3){
                    mBinding.llArea.setVisibility(View.VISIBLE);
                    CustomPopupWindow customPopupWindow = addressUtils.getCustomPopupWindow();
                    customPopupWindow.getItemView(R.id.proviceWheel).setVisibility(View.VISIBLE);
                    customPopupWindow.getItemView(R.id.cityWheel).setVisibility(View.VISIBLE);
                    customPopupWindow.getItemView(R.id.areaWheel).setVisibility(View.GONE);
                }else {
                    mBinding.llArea.setVisibility(View.VISIBLE);
                    CustomPopupWindow customPopupWindow = addressUtils.getCustomPopupWindow();
                    customPopupWindow.getItemView(R.id.cityWheel).setVisibility(View.VISIBLE);
                    customPopupWindow.getItemView(R.id.areaWheel).setVisibility(View.VISIBLE);
                    customPopupWindow.getItemView(R.id.areaWheel).setVisibility(View.VISIBLE);
                }
                // Clears any region chosen under the previous level so that an old province, city
                // or area id can't be sent with the new level.
                mBinding.area.setText("");
                provinceId = -1;
                cityId = -1;
                areaId = -1;
                partnerWindow.dismiss();
            }
        });
    }
    private void initAddressUtils() {
        addressUtils = new AddressUtils(this);
        addressUtils.setAddressSelectedListener(this);
    }

    @Override
    protected ApplyPresenter createPresent() {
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


    /**
     * Puts id and levelname under partner_id and partner_name; this class never reads them back,
     * and MinePrivilegeActivity uses the no-argument overload.
     */
    public static Intent getStartIntent(Context context, int id, String levelname){

        return new Intent(context,ApplyActivity.class).putExtra("partner_id",id).putExtra("partner_name",levelname);

    }
    public static Intent getStartIntent(Context context){

        return new Intent(context,ApplyActivity.class);

    }

    public void getValidateCode() {
        // The presenter checks the phone number; on success sendValidSuccessful starts the resend
        // countdown on the button.
        mPresenter.sendValid(mBinding.userPhone.getText().toString());
    }

    @Override
    public void sendValidSuccessful() {
        CountDownTimerUtil.startCountDown(mBinding.sendVerifyCode);
    }

    @Override
    public void loadAddress(List<BasicAddress> basicAddresses) {
        addressUtils.init(basicAddresses);
    }

    @Override
    public void applySuccessful() {
        // RESULT_OK only reaches a caller that started this screen for a result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loadPartnerLevels(List<PartnerLevel> data) {
        adapter.set(data);
    }

    public void apply(){
        // Passes the raw form values plus the current level and region ids. All checks happen in
        // the presenter, which reads -1 ids as not picked.
        mPresenter.addApplyFor(mBinding.name.getText().toString(),mBinding.userPhone.getText().toString(),mBinding.validCode.getText().toString(),partnerId,provinceId,cityId,areaId);
    }


    public void showAreaWindow() {
        // A level must be chosen first, because the level click is what sets which wheels the
        // address popup shows.
        if (TextUtils.isEmpty(mBinding.tvLevel.getText())){
            showError("请先选择合伙人等级");
        }else {
            addressUtils.showPopWindow(R.layout.activity_apply);
        }
    }
    @Override
    public void onAddressSelected(String province, String city, String area, int provinceId, int cityId, int areaId) {
        // The text follows the level: 2 shows the province, 3 shows province and city, and 4 shows
        // province, city and area, separated by spaces; any other level leaves it empty. For
        // example, level 3 with province P and city C shows "P C". All three ids are stored
        // regardless of level, and addApplyFor sends only the ones the level needs.
        StringBuffer sb = new StringBuffer();
        if (partnerId == 2){
            sb.append(province);
        }else if (partnerId == 3){
            sb.append(province).append(" ").append(city);
        } else if (partnerId == 4){
            sb.append(province).append(" ").append(city).append(" ").append(area);
        }
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
        mBinding.area.setText(sb);
    }

    public void showPartnerLevel(){
        // Shows the level popup at the bottom of the window, centred horizontally, with no offset.
        partnerWindow.showAsLaction(R.layout.activity_apply, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }
}
