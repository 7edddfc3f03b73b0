/*
 * Declares the method a Hilt component calls to inject dependencies into DNDModeActivity.
 */
package com.qualavo.health.ui.device.watch;

public interface DNDModeActivity_GeneratedInjector {
  void injectDNDModeActivity(DNDModeActivity dNDModeActivity);
}
