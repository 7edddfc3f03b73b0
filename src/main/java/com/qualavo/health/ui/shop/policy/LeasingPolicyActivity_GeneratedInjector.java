/*
 * Declares the entry point Hilt calls to inject a LeasingPolicyActivity's members.
 */
package com.qualavo.health.ui.shop.policy;

public interface LeasingPolicyActivity_GeneratedInjector {
  void injectLeasingPolicyActivity(LeasingPolicyActivity leasingPolicyActivity);
}
