/*
 * Declares the method a Hilt component uses to inject dependencies into BSCheckingActivity.
 */
package com.qualavo.health.ui.quick.bs.check;

public interface BSCheckingActivity_GeneratedInjector {
  void injectBSCheckingActivity(BSCheckingActivity bSCheckingActivity);
}
