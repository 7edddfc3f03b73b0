/*
 * Injection hook through which Hilt fills a TouchProtectActivity's injected members.
 */
package com.qualavo.health.ui.device.about;

public interface TouchProtectActivity_GeneratedInjector {
  void injectTouchProtectActivity(TouchProtectActivity touchProtectActivity);
}
