/*
 * Declares the method a Hilt component calls to inject dependencies into
 * LongSittingRemindActivity.
 */
package com.qualavo.health.ui.device.watch;

public interface LongSittingRemindActivity_GeneratedInjector {
  void injectLongSittingRemindActivity(LongSittingRemindActivity longSittingRemindActivity);
}
