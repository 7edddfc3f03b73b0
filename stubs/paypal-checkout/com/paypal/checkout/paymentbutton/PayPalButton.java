// Stand-in for the PayPal Checkout SDK (com.paypal.checkout), not the real SDK: a checkout here never
// approves or captures a payment; the buyer always cancels.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.error.OnError;
import com.paypal.checkout.shipping.OnShippingChange;

/** A plain button: once set up, a tap starts the checkout with the callbacks given to setup. */
public class PayPalButton extends Button {

    public PayPalButton(Context context) {
        this(context, null);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("PayPal");
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove, OnShippingChange onShippingChange,
                      OnCancel onCancel, OnError onError) {
        setOnClickListener(v -> PayPalCheckout.start(createOrder, onApprove, onShippingChange, onCancel, onError));
    }
}
