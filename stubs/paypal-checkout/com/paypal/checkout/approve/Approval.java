// Stand-in for the PayPal Checkout SDK (com.paypal.checkout), not the real SDK: a checkout here never
// approves or captures a payment; the buyer always cancels.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

/** An approved order; the stand-in never approves, so none is made outside the SDK. */
public final class Approval {
    private final OrderActions orderActions;

    Approval(OrderActions orderActions) {
        this.orderActions = orderActions;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
