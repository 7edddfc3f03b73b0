// Stand-in for the PayPal Checkout SDK (com.paypal.checkout), not the real SDK: a checkout here never
// approves or captures a payment; the buyer always cancels.
package com.paypal.checkout.config;

import android.app.Application;

import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

/**
 * The settings are stored but have no getters, and PayPalCheckout only checks that a config was
 * set, so none of them change a checkout.
 */
public final class CheckoutConfig {
    private final Application application;
    private final String clientId;
    private final Environment environment;
    private final String returnUrl;
    private final CurrencyCode currencyCode;
    private final UserAction userAction;
    private final PaymentButtonIntent paymentButtonIntent;
    private final SettingsConfig settingsConfig;

    public CheckoutConfig(Application application, String clientId, Environment environment, String returnUrl,
                          CurrencyCode currencyCode, UserAction userAction, PaymentButtonIntent paymentButtonIntent,
                          SettingsConfig settingsConfig) {
        this.application = application;
        this.clientId = clientId;
        this.environment = environment;
        this.returnUrl = returnUrl;
        this.currencyCode = currencyCode;
        this.userAction = userAction;
        this.paymentButtonIntent = paymentButtonIntent;
        this.settingsConfig = settingsConfig;
    }
}
