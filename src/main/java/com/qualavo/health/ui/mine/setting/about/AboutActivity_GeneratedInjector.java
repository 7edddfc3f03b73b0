/*
 * Lets a Dagger component inject dependencies into an AboutActivity instance.
 */
package com.qualavo.health.ui.mine.setting.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
