/*
 * Declares one method that performs member injection into a LoginActivity.
 */
package com.qualavo.health.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
