// Stand-in for the PayPal Checkout SDK (com.paypal.checkout), not the real SDK: a checkout here never
// approves or captures a payment; the buyer always cancels.
package com.paypal.checkout.config;

public final class SettingsConfig {
    private final boolean loggingEnabled;
    private final boolean shouldFailEligibility;

    public SettingsConfig(boolean loggingEnabled, boolean shouldFailEligibility) {
        this.loggingEnabled = loggingEnabled;
        this.shouldFailEligibility = shouldFailEligibility;
    }
}
