/*
 * Declares the one method that injects a CommonRvOrderFragment's dependencies.
 */
package com.qualavo.health.ui.shop.order;

public interface CommonRvOrderFragment_GeneratedInjector {
  void injectCommonRvOrderFragment(CommonRvOrderFragment commonRvOrderFragment);
}
