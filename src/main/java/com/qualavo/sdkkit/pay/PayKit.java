/*
 * Static entry points that start a payment with one of several providers. Each method hands its
 * input to that provider's request or helper class and reports the outcome through an
 * IPayCallback, except UUPay, which takes no callback, so its result is not delivered through this
 * class.
 */
package com.qualavo.sdkkit.pay;

import android.app.Activity;
import android.app.Application;

import com.qualavo.sdkkit.pay.alipay.AliPayFromServer;
import com.qualavo.sdkkit.pay.paypal.PayPal;
import com.qualavo.sdkkit.pay.paypal.PayViewType;
import com.qualavo.sdkkit.pay.qqpay.QQBean;
import com.qualavo.sdkkit.pay.qqpay.QQPayReq;
import com.qualavo.sdkkit.pay.uupay.UUPay;
import com.qualavo.sdkkit.pay.wxpay.WXBean;
import com.qualavo.sdkkit.pay.wxpay.WechatPayEntryActivity;
import com.qualavo.sdkkit.pay.wxpay.WechatPayReq;
import com.paypal.checkout.paymentbutton.PayPalButton;

public class PayKit {
    /**
     * The callback is attached before send, and orderInfo is passed to send unchanged.
     */
    public static void AliPay(Activity activity,String orderInfo,IPayCallback callback){
        new AliPayFromServer.Builder().with(activity).create().setOnAliPayListener(callback).send(orderInfo);
    }
    public static void WXPay(Activity activity,WXBean bean, IPayCallback callback){
        WechatPayReq req = new WechatPayReq.Builder().with(activity)
                .setAppId(bean.AppId)
                .setPartnerId(bean.PartnerId)
                .setPrepayId(bean.PrepayId)
                .setNonceStr(bean.NonceStr)
                .setPackageValue(bean.PackageStr)
                .setTimeStamp(bean.TimeStamp)
                .setSign(bean.Sign)
                .create();
        // The listener is registered on WechatPayEntryActivity rather than on the request, and it
        // is set before send so it is in place when the result comes back through that activity.
        WechatPayEntryActivity.setOnWechatPayListener(callback);
        req.send();
    }
    /**
     * Every QQBean field is copied into the request unchanged, so the bean must already hold the
     * complete signed values, including sig and sigType.
     */
    public static void QQPay(Activity activity, QQBean bean, IPayCallback callback){
        new QQPayReq.Builder().with(activity,callback)
                .setAppId(bean.appId)
                .setSerialNumber(bean.serialNumber)
                .setCallbackScheme(bean.callbackScheme)
                .setTokenId(bean.tokenId)
                .setPubAcc(bean.pubAcc)
                .setPubAccHint(bean.pubAccHint)
                .setNonce(bean.nonce)
                .setTimeStamp(bean.timeStamp)
                .setBargainorId(bean.bargainorId)
                .setSig(bean.sig)
                .setSigType(bean.sigType)
                .create()
                .send();
    }
    public static void UUPay(Activity activity,String orderInfo,Enum payType){
        UUPay.pay(activity,orderInfo,payType);
    }
    /**
     * getInstance receives the application, client ID, button and view type on every call, while
     * the order ID and callback go only to startPayPal.
     */
    public static void PayPal(Application application, String clientId, PayPalButton btn, PayViewType viewType, String orderId, IPayCallback callback){
        PayPal.getInstance(application,clientId,btn,viewType).startPayPal(orderId,callback);
    }
}
