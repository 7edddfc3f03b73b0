/*
 * Declares the one method that injects an InvoiceStatusActivity's dependencies.
 */
package com.qualavo.health.ui.shop.invoice;

public interface InvoiceStatusActivity_GeneratedInjector {
  void injectInvoiceStatusActivity(InvoiceStatusActivity invoiceStatusActivity);
}
