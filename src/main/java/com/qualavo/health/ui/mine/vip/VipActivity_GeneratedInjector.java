/*
 * Dagger calls its single method to inject dependencies into a VipActivity.
 */
package com.qualavo.health.ui.mine.vip;

public interface VipActivity_GeneratedInjector {
  void injectVipActivity(VipActivity vipActivity);
}
