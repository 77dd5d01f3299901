/*
 * Empty subclass that leaves all WeChat callback handling to WXCallbackActivity.
 */
package com.cydefen.youche.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {


}
