/*
 * Lets a Hilt component inject the fields of an AfterSalesHandleActivity.
 */
package com.qualavo.health.ui.shop.after;

public interface AfterSalesHandleActivity_GeneratedInjector {
  void injectAfterSalesHandleActivity(AfterSalesHandleActivity afterSalesHandleActivity);
}
