/*
 * Declares the method Hilt uses to inject SystemMessageDesActivity's dependencies.
 */
package com.qualavo.health.ui.health.message;

public interface SystemMessageDesActivity_GeneratedInjector {
  void injectSystemMessageDesActivity(SystemMessageDesActivity systemMessageDesActivity);
}
