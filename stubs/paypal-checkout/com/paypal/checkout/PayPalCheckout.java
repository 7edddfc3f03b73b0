// Stand-in for the PayPal Checkout SDK (com.paypal.checkout), not the real SDK: a checkout here never
// approves or captures a payment; the buyer always cancels.
package com.paypal.checkout;

import android.os.Handler;
import android.os.Looper;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;
import com.paypal.checkout.shipping.OnShippingChange;

/** Holds the checkout config and runs a checkout: the order is created, then the buyer cancels. */
public final class PayPalCheckout {
    private static CheckoutConfig config;

    private PayPalCheckout() {
    }

    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }

    /** Results arrive later on the main thread, as from the PayPal sheet. */
    public static void start(CreateOrder createOrder, OnApprove onApprove, OnShippingChange onShippingChange,
                             OnCancel onCancel, OnError onError) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null) {
                if (onError != null) onError.onError(new ErrorInfo("PayPalCheckout.setConfig was not called"));
                return;
            }
            CreateOrderActions actions = new CreateOrderActions();
            if (createOrder != null) createOrder.create(actions);
            if (actions.getOrderId() == null || actions.getOrderId().isEmpty()) {
                if (onError != null) onError.onError(new ErrorInfo("no order id"));
                return;
            }
            // No PayPal account to approve with: the sheet is closed unpaid.
            if (onCancel != null) onCancel.onCancel();
        });
    }
}
