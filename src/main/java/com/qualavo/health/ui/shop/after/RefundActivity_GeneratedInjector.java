/*
 * Lets a Hilt component inject the fields of a RefundActivity.
 */
package com.qualavo.health.ui.shop.after;

public interface RefundActivity_GeneratedInjector {
  void injectRefundActivity(RefundActivity refundActivity);
}
