/*
 * Declares the one method that injects an InvoiceReviewActivity's dependencies.
 */
package com.qualavo.health.ui.shop.invoice;

public interface InvoiceReviewActivity_GeneratedInjector {
  void injectInvoiceReviewActivity(InvoiceReviewActivity invoiceReviewActivity);
}
