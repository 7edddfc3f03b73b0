/*
 * Declares the method Hilt uses to inject HealthMessageDesActivity's dependencies.
 */
package com.qualavo.health.ui.health.message;

public interface HealthMessageDesActivity_GeneratedInjector {
  void injectHealthMessageDesActivity(HealthMessageDesActivity healthMessageDesActivity);
}
