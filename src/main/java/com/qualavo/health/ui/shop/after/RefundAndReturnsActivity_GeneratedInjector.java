/*
 * Lets a Hilt component inject the fields of a RefundAndReturnsActivity.
 */
package com.qualavo.health.ui.shop.after;

public interface RefundAndReturnsActivity_GeneratedInjector {
  void injectRefundAndReturnsActivity(RefundAndReturnsActivity refundAndReturnsActivity);
}
