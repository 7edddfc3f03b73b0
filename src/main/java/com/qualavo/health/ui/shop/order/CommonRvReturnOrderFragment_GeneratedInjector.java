/*
 * Declares the one method that injects a CommonRvReturnOrderFragment's dependencies.
 */
package com.qualavo.health.ui.shop.order;

public interface CommonRvReturnOrderFragment_GeneratedInjector {
  void injectCommonRvReturnOrderFragment(CommonRvReturnOrderFragment commonRvReturnOrderFragment);
}
