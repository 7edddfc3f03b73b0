/*
 * Injection hook through which Hilt fills an OtaUpdateActivity's injected members.
 */
package com.qualavo.health.ui.device.about;

public interface OtaUpdateActivity_GeneratedInjector {
  void injectOtaUpdateActivity(OtaUpdateActivity otaUpdateActivity);
}
