/*
 * Lets a Hilt component inject the fields of an AfterSalesActivity.
 */
package com.qualavo.health.ui.shop.after;

public interface AfterSalesActivity_GeneratedInjector {
  void injectAfterSalesActivity(AfterSalesActivity afterSalesActivity);
}
