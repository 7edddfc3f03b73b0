// Stand-in for the PayPal Checkout SDK (com.paypal.checkout), not the real SDK: a checkout here never
// approves or captures a payment; the buyer always cancels.
package com.paypal.checkout.error;

public final class ErrorInfo {
    private final String reason;

    public ErrorInfo(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "ErrorInfo(reason=" + reason + ")";
    }
}
