/*
 * Receives a payment's outcome as success, failure or cancel, each with a code and message.
 */
package com.qualavo.sdkkit.pay;

public interface IPayCallback {
    void onPaySuccess(int code, String message);
    void onPayFail(int code, String message);;
    void onPayCancel(int code, String message);;
}
