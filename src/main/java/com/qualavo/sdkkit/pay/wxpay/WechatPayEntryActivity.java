/*
 * Receives the WeChat pay result. The SDK is given each launching intent, in onCreate and again in
 * onNewIntent, and calls back onResp. onResp maps errCode 0 to success, -2 to cancel and any other
 * code to fail, passing the raw code to a static listener that must be registered through
 * setOnWechatPayListener before paying, then closes the activity.
 */
package com.qualavo.sdkkit.pay.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.qualavo.sdkkit.pay.IPayCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * desc:微信支付结果回调页
 **/
public class WechatPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;
    /**
     * Static so a listener set before the activity exists is still seen when the SDK opens it. If
     * none is set, results are only logged.
     */
    private static IPayCallback mOnWechatPayListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the result being handled when
        // the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    //微信支付回调结果
    public static void setOnWechatPayListener(IPayCallback listener) {
        mOnWechatPayListener = listener;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types skip the listener but still reach finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.d(TAG, "onPayFinish,errCode=" + baseResp.errCode);
            if (mOnWechatPayListener != null) {
                if (baseResp.errCode == 0) {
                    mOnWechatPayListener.onPaySuccess(baseResp.errCode, "支付成功");
                } else {
                    if (baseResp.errCode == -2) {
                        mOnWechatPayListener.onPayCancel(baseResp.errCode, "支付取消");
                    } else {
                        mOnWechatPayListener.onPayFail(baseResp.errCode, "支付失败");
                    }
                }
            }
        }
        finish();
    }
}
