/*
 * Runs a PayPal checkout for an order ID created elsewhere and reports the outcome to an
 * IPayCallback. One shared instance holds the application, package name, button and view type.
 * startPayPal stores the order ID and callback, applies a CheckoutConfig, then either sets up the
 * given PayPalButton with the listener fields or starts checkout directly. The SDK then calls
 * createOrder to fetch the stored ID, and onApprove, onCancel or onError to end the flow, each
 * reading the callback saved by the latest startPayPal call.
 */
package com.qualavo.sdkkit.pay.paypal;

import android.app.Application;

import com.qualavo.sdkkit.pay.IPayCallback;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;
import com.paypal.checkout.config.PaymentButtonIntent;
import com.paypal.checkout.config.SettingsConfig;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.paypal.checkout.paymentbutton.PayPalButton;
import com.paypal.checkout.shipping.OnShippingChange;
import com.paypal.checkout.shipping.ShippingChangeActions;
import com.paypal.checkout.shipping.ShippingChangeData;

public class PayPal {

    private static final String TAG = "PayPal";
    private final static String PAYPAL_CLIENT_ID = "YOUR_PAYPAL_CLIENT_ID";

    /**
     * Lazily created singleton, so the first getInstance call fixes all four constructor values
     * for the life of the process.
     */
    private static PayPal instance;
    private String packageName;
    private String mOrderId;
    private Application application;
    private PayPalButton payPalButton;
    private PayViewType payViewType;
    private IPayCallback mPayCallback;

    /**
     * Hands the SDK the order ID saved by startPayPal instead of building an order on the device,
     * so a fresh order ID must be passed before each checkout.
     */
    private CreateOrder createOrder = new CreateOrder() {
        @Override
        public void create(CreateOrderActions createOrderActions) {
            createOrderActions.set(mOrderId);
        }
    };

    /**
     * On approval, captures the payment and maps the capture result: Success reports code 0, Error
     * reports code -1, and any other result type reports nothing.
     */
    private OnApprove onApprove = new OnApprove() {
        @Override
        public void onApprove(Approval approval) {
            approval.getOrderActions().capture(new OnCaptureComplete() {
                @Override
                public void onCaptureComplete(CaptureOrderResult result) {
                    if (result instanceof CaptureOrderResult.Success) {
                        mPayCallback.onPaySuccess(0, "支付成功");
                    } else if (result instanceof CaptureOrderResult.Error) {
                        mPayCallback.onPaySuccess(-1, "支付失败");
                    }
                }
            });
        }
    };

    /**
     * Left empty, so shipping changes get no handling here.
     */
    private OnShippingChange shippingChange = new OnShippingChange() {
        @Override
        public void onShippingChanged(ShippingChangeData shippingChangeData, ShippingChangeActions shippingChangeActions) {

        }
    };

    private OnCancel onCancel = new OnCancel() {
        @Override
        public void onCancel() {
            mPayCallback.onPayCancel(1, "取消支付");
        }
    };

    /**
     * Any SDK error reports code -1 through onPayFail, and the ErrorInfo details are not used.
     */
    private OnError onError = new OnError() {
        @Override
        public void onError(ErrorInfo errorInfo) {
            mPayCallback.onPayFail(-1, "支付失败");
        }
    };

    /**
     * Once an instance exists its arguments are ignored, so a later call with a different button
     * or view type still gets the first ones.
     */
    public static PayPal getInstance(Application application, String packageName, PayPalButton payPalButton, PayViewType payViewType) {
        if (instance == null) {
            instance = new PayPal(application, packageName, payPalButton, payViewType);
        }
        return instance;
    }

    private PayPal(Application application, String packageName, PayPalButton payPalButton, PayViewType payViewType) {
        this.application = application;
        this.packageName = packageName;
        this.payPalButton = payPalButton;
        this.payViewType = payViewType;
    }

    /**
     * The order ID and callback must be stored before the SDK is configured or started, because
     * createOrder and the result listeners read these fields when the SDK calls back.
     */
    public void startPayPal(String orderID, IPayCallback payCallback) {
        this.mOrderId = orderID;
        this.mPayCallback = payCallback;

        PayPalCheckout.setConfig(new CheckoutConfig(
                application,
                PAYPAL_CLIENT_ID,
                Environment.LIVE,
                String.format("%s://paypalpay", packageName),
                CurrencyCode.USD,
                UserAction.PAY_NOW,
                PaymentButtonIntent.CAPTURE,
                new SettingsConfig(
                        true,
                        false
                )
        ));
        // PAY_TYPE_OWN_BUTTON only sets up the supplied button with the listeners. Any other
        // value, including null, starts checkout immediately through PayPalCheckout.start.
        if (payViewType == PayViewType.PAY_TYPE_OWN_BUTTON) {
            payPalButton.setup(
                    createOrder,
                    onApprove,
                    shippingChange,
                    onCancel,
                    onError
            );

        } else {
            PayPalCheckout.start(
                    createOrder,
                    onApprove,
                    shippingChange,
                    onCancel,
                    onError
            );
        }
    }
}
