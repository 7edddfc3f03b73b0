/*
 * Declares the method Hilt uses to inject dependencies into AuthBindingActivity.
 */
package com.qualavo.health.ui.mine.service.auth;

public interface AuthBindingActivity_GeneratedInjector {
  void injectAuthBindingActivity(AuthBindingActivity authBindingActivity);
}
