/*
 * Declares one method that performs member injection into a BindingAccountActivity.
 */
package com.qualavo.health.ui.login;

public interface BindingAccountActivity_GeneratedInjector {
  void injectBindingAccountActivity(BindingAccountActivity bindingAccountActivity);
}
