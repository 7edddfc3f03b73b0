// Stand-in for the PayPal Checkout SDK (com.paypal.checkout), not the real SDK: a checkout here never
// approves or captures a payment; the buyer always cancels.
package com.paypal.checkout.createorder;

/** Receives the id of an order the app created on its server. */
public final class CreateOrderActions {
    private String orderId;

    public void set(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
