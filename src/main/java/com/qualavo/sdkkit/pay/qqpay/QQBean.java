package com.qualavo.sdkkit.pay.qqpay;

public class QQBean {
    //应用APPID
    public String appId = "";
    //订单流水号（每次请求唯一）
    public String serialNumber = "";
    //支付完成后回调的scheme
    public String callbackScheme = "";
    //服务端下单返回的tokenId
    public String tokenId = "";
    //公众号
    public String pubAcc = "";
    //公众号关注提示
    public String pubAccHint = "";
    //随机字符串
    public String nonce = "";
    //时间戳
    public String timeStamp = "";
    //商户号
    public String bargainorId = "";
    //签名
    public String sig = "";
    //签名类型
    public String sigType = "";
}
