// Stand-in for the PayPal Checkout SDK (com.paypal.checkout), not the real SDK: a checkout here never
// approves or captures a payment; the buyer always cancels.
package com.paypal.checkout.order;

/** Actions on an approved order. Nothing is charged here: a capture reports an error. */
public final class OrderActions {
    public void capture(OnCaptureComplete onComplete) {
        if (onComplete != null) onComplete.onCaptureComplete(new CaptureOrderResult.Error("capture is not available"));
    }
}
