/*
 * Declares the method a Hilt component calls to inject dependencies into ParamSettingActivity.
 */
package com.qualavo.health.ui.device.vsm;

public interface ParamSettingActivity_GeneratedInjector {
  void injectParamSettingActivity(ParamSettingActivity paramSettingActivity);
}
