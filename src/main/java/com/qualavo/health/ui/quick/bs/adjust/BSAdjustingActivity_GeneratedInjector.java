/*
 * Declares the method a Hilt component uses to inject dependencies into BSAdjustingActivity.
 */
package com.qualavo.health.ui.quick.bs.adjust;

public interface BSAdjustingActivity_GeneratedInjector {
  void injectBSAdjustingActivity(BSAdjustingActivity bSAdjustingActivity);
}
