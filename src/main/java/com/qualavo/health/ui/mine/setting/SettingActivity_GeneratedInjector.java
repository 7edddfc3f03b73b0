/*
 * Lets a Dagger component inject dependencies into a SettingActivity instance.
 */
package com.qualavo.health.ui.mine.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
