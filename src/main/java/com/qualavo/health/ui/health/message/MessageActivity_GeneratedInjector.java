/*
 * Declares the method Hilt uses to inject MessageActivity's dependencies.
 */
package com.qualavo.health.ui.health.message;

public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
