/*
 * Declares one method that performs member injection into a DeviceBindServiceProviderActivity.
 */
package com.qualavo.health.ui.mine.bind;

public interface DeviceBindServiceProviderActivity_GeneratedInjector {
  void injectDeviceBindServiceProviderActivity(
      DeviceBindServiceProviderActivity deviceBindServiceProviderActivity);
}
