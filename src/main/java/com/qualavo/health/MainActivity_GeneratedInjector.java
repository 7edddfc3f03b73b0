/*
 * Declares one method that injects dependencies into a MainActivity.
 */
package com.qualavo.health;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
