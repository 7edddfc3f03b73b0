package com.qualavo.sdkkit.pay.wxpay;

public class WXBean {
    //应用APPID
    public String AppId = "";
    //商户号
    public String PartnerId = "";
    //预支付订单号/订单信息
    public String PrepayId = "";
    //随机字符串
    public String NonceStr = "";
    //扩展字符串
    public String PackageStr = "";
    //时间戳
    public String TimeStamp = "";
    //签名
    public String Sign = "";
}
