/*
 * Empty subclass that takes all its WeChat callback handling from the Umeng social activity.
 */
package com.qualavo.health.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public final class WXEntryActivity extends WXCallbackActivity {
}
