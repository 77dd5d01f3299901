/*
 * Runs the partner application's requests through DataManager: the SMS code, the address data, the
 * partner level list and the final submission. Every request is bound to the view's lifecycle,
 * runs on the io scheduler and reports back on the main thread through the ApplyContract.View
 * callbacks. sendValid and addApplyFor check their input first; if a check fails, they show a
 * toast and send nothing. Every method calls getView(), so the view must be attached before any of
 * them runs.
 */
package com.cydefen.youche.modules.mineprivilege.apply;

import android.text.TextUtils;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.BasicAddress;
import com.cydefen.youche.pojo.PartnerLevel;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.Validate;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyPresenter extends BasePresenter<ApplyContract.View> implements ApplyContract.Presenter {


    @Inject
    public ApplyPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    public void sendValid(String phone) {
        // An invalid number stops here with a toast, and no request is made.
        if (!Validate.validatePhoneNum(phone)){
            getView().showError("请输入正确的手机号码");
        }else {
            // Unlike the submission and level-list chains, this one has no
            // RxResultHelper.handleResult step, so the Response reaches _onNext without it and
            // starts the countdown.
            dataManager.sendValid(phone)
                    .compose(getView().getBindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<Response>() {
                        @Override
                        public void _onResultError(ResultException e) {
                            getView().showError(e.getErrMsg());
                        }

                        @Override
                        public void _onNext(Response response) {
                            getView().sendValidSuccessful();
                        }

                        @Override
                        public void _onError(Throwable throwable) {
                            getView().showError("网络异常，请稍后重试");
                        }
                    });
        }

    }



    public void requestAddress(){
        // Both error callbacks are empty, so a failed address load shows the user nothing and the
        // address picker stays unfilled.
        dataManager.getBasicAddress()
                .compose(getView().getBindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<BasicAddress>>() {
                    @Override
                    public void _onResultError(ResultException e) {

                    }

                    @Override
                    public void _onNext(List<BasicAddress> basicAddresses) {
                        getView().loadAddress(basicAddresses);
                    }

                    @Override
                    public void _onError(Throwable throwable) {

                    }
                });

    }

    /**
     * 添加申请合伙人
     */
    public void addApplyFor(String name,String phone, String validateCode,int aglevel,int provinceId, int cityId,int areaId){
        // Checks run in order and only the first failure is shown: login, then name, then phone,
        // then the region the level needs. validateCode is not checked here and is sent as typed.
        if(!Saver.getLoginState()){
            getView().showError("尚未登录，无法申请合伙人");
        }else if (TextUtils.isEmpty(name)){
            getView().showError("请输入真实姓名");
        }
        else if (!Validate.validatePhoneNum(phone)){
            getView().showError("请输入有效的手机号码");
        }
        else if ((aglevel == 4) && (provinceId == -1&&cityId==-1&&areaId==-1)){
            getView().showError("请选择地区");
        }
        else if ((aglevel == 3) && (provinceId == -1&&cityId==-1)){
            getView().showError("请选择地区");
        }
        else if ((aglevel == 2) && (provinceId == -1)){
            getView().showError("请选择地区");
        }
        else {
            // cid comes from the saved user id, not from the form.
            Map<String,Object> params = new HashMap<>();
            params.put("cid",Saver.getUserId());
            params.put("phone",phone);
            params.put("verifycode",validateCode);
            params.put("aglevel",aglevel);
            params.put("realname",name);
            // Only the ids the level uses are sent. For example, level 3 with provinceId 5 and
            // cityId 12 adds proid 5 and cityid 12 and no areaid, while level 1 adds no region key
            // at all.
            if (aglevel == 4){
                params.put("proid",provinceId);
                params.put("cityid",cityId);
                params.put("areaid",areaId);
            }else if (aglevel == 3){
                params.put("proid",provinceId);
                params.put("cityid",cityId);
            }else if (aglevel == 2){
                params.put("proid",provinceId);
            }

            dataManager.addApplyFor(params)
                    .compose(getView().getBindToLifecycle())
                    .compose(RxResultHelper.handleResult())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<Response>() {
                        @Override
                        public void _onResultError(ResultException e) {
                            getView().showError(e.getErrMsg());
                        }

                        @Override
                        public void _onNext(Response response) {
                            // showError is used here to toast the success text before
                            // applySuccessful closes the screen.
                            getView().showError("提交申请成功");
                            getView().applySuccessful();
                        }

                        @Override
                        public void _onError(Throwable throwable) {
                            getView().showError("网络异常，请稍后重试");
                        }
                    });
        }

    }


    public void partnerLevel(){
        dataManager.partnerLevel()
                .compose(getView().getBindToLifecycle())
                .compose(RxResultHelper.handleResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<List<PartnerLevel>>>() {
                    @Override
                    public void _onResultError(ResultException e) {
                        getView().showError(e.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<List<PartnerLevel>> listResponse) {
                        // Fills the level popup's list through the adapter.
                        getView().loadPartnerLevels(listResponse.getData());

                    }

                    @Override
                    public void _onError(Throwable throwable) {
                        getView().showError("网络异常，请稍后重试");
                    }
                });
    }

}
