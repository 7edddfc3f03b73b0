/*
 * Declares one method that injects dependencies into an App instance.
 */
package com.qualavo.health.app;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
