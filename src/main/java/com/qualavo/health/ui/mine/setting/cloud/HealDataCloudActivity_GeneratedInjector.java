/*
 * Dagger calls its single method to inject dependencies into a HealDataCloudActivity.
 */
package com.qualavo.health.ui.mine.setting.cloud;

public interface HealDataCloudActivity_GeneratedInjector {
  void injectHealDataCloudActivity(HealDataCloudActivity healDataCloudActivity);
}
