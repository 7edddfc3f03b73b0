/*
 * Declares the one method that injects a CommitActivity's dependencies.
 */
package com.qualavo.health.ui.shop.order;

public interface CommitActivity_GeneratedInjector {
  void injectCommitActivity(CommitActivity commitActivity);
}
