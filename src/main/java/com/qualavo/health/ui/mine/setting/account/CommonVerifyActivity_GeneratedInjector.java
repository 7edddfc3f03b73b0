/*
 * Lets a Dagger component inject dependencies into a CommonVerifyActivity instance.
 */
package com.qualavo.health.ui.mine.setting.account;

public interface CommonVerifyActivity_GeneratedInjector {
  void injectCommonVerifyActivity(CommonVerifyActivity commonVerifyActivity);
}
