/*
 * Shows the outcome of a WeChat payment and forwards it to the rest of the app. On create, and
 * again on every new intent, the launching intent goes to the WeChat API, which calls back onReq
 * or onResp. onResp sets the screen to failure first, and switches it to success only when the
 * response is a pay command with ERR_OK. For pay responses it also posts a PayResult on RxBus.
 * Other code can also open this screen with getStartIntent and the "pay_success" extra, which
 * shows success without any WeChat response.
 */
package com.cydefen.youche.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.PayResult;
import com.cydefen.youche.utils.rx.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI api;
    private TextView result;
    private ImageView iv_result;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        processStatusBar(findViewById(R.id.title), true, true);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Passes the launching intent to the SDK, which dispatches it to onReq or onResp on this
        // activity as the handler.
        api.handleIntent(getIntent(), this);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener(){
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        // Only the extra from getStartIntent turns the screen to success here; without it the
        // layout stays as inflated until onResp runs.
        if (getIntent().getBooleanExtra("pay_success", false)) {
            result = (TextView) findViewById(R.id.tv_result);
            iv_result = (ImageView) findViewById(R.id.iv_result);
            result.setText("支付成功");
            iv_result.setImageResource(R.drawable.ic_pay_success);
        }
    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls, such as the "pay_success"
        // check, see the new intent and not the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any response starts out as failure; only the ERR_OK pay branch below overwrites it, so
        // other response types leave the screen on failure.
        result = (TextView) findViewById(R.id.tv_result);
        iv_result = (ImageView) findViewById(R.id.iv_result);
        result.setText("支付失败");
        iv_result.setImageResource(R.drawable.ic_pay_failed);
        // Responses that are not pay commands stop here, so nothing is posted to RxBus for them.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            Map<String, String> map = new HashMap<>();
            // The result is reduced to two values: ERR_OK gives resultStatus "9000", and every
            // other code, cancel included, gives "0".
            switch (resp.errCode){
                case BaseResp.ErrCode.ERR_OK:
                    map.put( "resultStatus","9000");
                    result.setText("支付成功");
                    iv_result.setImageResource(R.drawable.ic_pay_success);

                    break;
                default:
                    map.put( "resultStatus","0");
                    break;
            }
            // Subscribers to PayResult on the default bus get the map; the screen has been updated
            // before this post.
            RxBus.getDefault().post(new PayResult(map));
        }
    }

    @Override
    protected BasePresenter createPresent() {
        return null;
    }

    /**
     * Packs the success flag and the isAlipay flag as extras; only "pay_success" is read in this
     * class, in onCreate.
     */
    public static Intent getStartIntent(Context context, boolean isSuccess, boolean isAlipay){
        return new Intent(context,WXPayEntryActivity.class)
                .putExtra("pay_success",isSuccess)
                .putExtra("isAlipay", isAlipay);


    }
}
