/*
 * Declares the method a Hilt component calls to inject dependencies into MoreActivity.
 */
package com.qualavo.health.ui.device.watch;

public interface MoreActivity_GeneratedInjector {
  void injectMoreActivity(MoreActivity moreActivity);
}
