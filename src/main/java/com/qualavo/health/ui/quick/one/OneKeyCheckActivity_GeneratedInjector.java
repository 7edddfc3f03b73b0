/*
 * Declares the hook through which a OneKeyCheckActivity instance receives its injected members.
 */
package com.qualavo.health.ui.quick.one;

public interface OneKeyCheckActivity_GeneratedInjector {
  void injectOneKeyCheckActivity(OneKeyCheckActivity oneKeyCheckActivity);
}
