/*
 * Stand-in for Umeng's WeChat share callback screen, which is not served: it only closes itself,
 * since no share service runs here.
 */
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public abstract class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Umeng's handles WeChat's reply; this closes.
        finish();
    }
}
