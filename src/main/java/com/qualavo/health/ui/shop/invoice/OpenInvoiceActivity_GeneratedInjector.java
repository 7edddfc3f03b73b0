/*
 * Declares the one method that injects an OpenInvoiceActivity's dependencies.
 */
package com.qualavo.health.ui.shop.invoice;

public interface OpenInvoiceActivity_GeneratedInjector {
  void injectOpenInvoiceActivity(OpenInvoiceActivity openInvoiceActivity);
}
