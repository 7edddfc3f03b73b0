/*
 * Declares the one method a Dagger component implements to inject a HealthRecordActivity's
 * members.
 */
package com.qualavo.health.ui.mine.record;

public interface HealthRecordActivity_GeneratedInjector {
  void injectHealthRecordActivity(HealthRecordActivity healthRecordActivity);
}
