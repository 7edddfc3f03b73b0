/*
 * Lets a Dagger component inject dependencies into a CodeActivity instance.
 */
package com.qualavo.health.ui.mine.setting.account;

public interface CodeActivity_GeneratedInjector {
  void injectCodeActivity(CodeActivity codeActivity);
}
