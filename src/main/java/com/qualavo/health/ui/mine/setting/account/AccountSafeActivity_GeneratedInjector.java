/*
 * Lets a Dagger component inject dependencies into an AccountSafeActivity instance.
 */
package com.qualavo.health.ui.mine.setting.account;

public interface AccountSafeActivity_GeneratedInjector {
  void injectAccountSafeActivity(AccountSafeActivity accountSafeActivity);
}
