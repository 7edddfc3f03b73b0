/*
 * Declares the method Hilt uses to inject dependencies into PersonalAuthActivity.
 */
package com.qualavo.health.ui.mine.service.auth;

public interface PersonalAuthActivity_GeneratedInjector {
  void injectPersonalAuthActivity(PersonalAuthActivity personalAuthActivity);
}
