/*
 * Declares the one method a Dagger component implements to inject a ProblemCalBackActivity's
 * members.
 */
package com.qualavo.health.ui.mine.problem;

public interface ProblemCalBackActivity_GeneratedInjector {
  void injectProblemCalBackActivity(ProblemCalBackActivity problemCalBackActivity);
}
