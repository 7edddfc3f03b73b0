/*
 * Lets a Dagger component inject dependencies into a CommonModifyActivity instance.
 */
package com.qualavo.health.ui.mine.setting.account;

public interface CommonModifyActivity_GeneratedInjector {
  void injectCommonModifyActivity(CommonModifyActivity commonModifyActivity);
}
