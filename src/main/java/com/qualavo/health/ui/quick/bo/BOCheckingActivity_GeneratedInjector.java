/*
 * Dagger calls its single method to inject dependencies into a BOCheckingActivity.
 */
package com.qualavo.health.ui.quick.bo;

public interface BOCheckingActivity_GeneratedInjector {
  void injectBOCheckingActivity(BOCheckingActivity boCheckingActivity);
}
