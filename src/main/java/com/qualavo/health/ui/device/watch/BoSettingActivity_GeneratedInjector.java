/*
 * Declares the method a Hilt component calls to inject dependencies into BoSettingActivity.
 */
package com.qualavo.health.ui.device.watch;

public interface BoSettingActivity_GeneratedInjector {
  void injectBoSettingActivity(BoSettingActivity boSettingActivity);
}
