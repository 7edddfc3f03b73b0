/*
 * Exposes one method that injects dependencies into a given HealthFragment.
 */
package com.qualavo.health.ui.health;

public interface HealthFragment_GeneratedInjector {
  void injectHealthFragment(HealthFragment healthFragment);
}
