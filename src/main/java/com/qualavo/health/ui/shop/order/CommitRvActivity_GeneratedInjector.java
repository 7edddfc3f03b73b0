/*
 * Declares the one method that injects a CommitRvActivity's dependencies.
 */
package com.qualavo.health.ui.shop.order;

public interface CommitRvActivity_GeneratedInjector {
  void injectCommitRvActivity(CommitRvActivity commitRvActivity);
}
