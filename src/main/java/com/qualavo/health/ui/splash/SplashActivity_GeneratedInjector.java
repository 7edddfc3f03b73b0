/*
 * Declares the entry point Hilt calls to inject a SplashActivity's members.
 */
package com.qualavo.health.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
