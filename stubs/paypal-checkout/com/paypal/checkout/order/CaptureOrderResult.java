// Stand-in for the PayPal Checkout SDK (com.paypal.checkout), not the real SDK: a checkout here never
// approves or captures a payment; the buyer always cancels.
package com.paypal.checkout.order;

/** Outcome of a capture: Success or Error. */
public abstract class CaptureOrderResult {
    private CaptureOrderResult() {
    }

    public static final class Success extends CaptureOrderResult {
        public Success() {
        }
    }

    public static final class Error extends CaptureOrderResult {
        private final String reason;

        public Error(String reason) {
            this.reason = reason;
        }

        public String getReason() {
            return reason;
        }
    }
}
