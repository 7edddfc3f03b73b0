/*
 * Declares the entry point Hilt calls to inject an AfterPolicyActivity's members.
 */
package com.qualavo.health.ui.shop.policy;

public interface AfterPolicyActivity_GeneratedInjector {
  void injectAfterPolicyActivity(AfterPolicyActivity afterPolicyActivity);
}
