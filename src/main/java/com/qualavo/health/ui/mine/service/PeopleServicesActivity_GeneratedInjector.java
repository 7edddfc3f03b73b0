/*
 * Declares one method that injects dependencies into a given PeopleServicesActivity.
 */
package com.qualavo.health.ui.mine.service;

public interface PeopleServicesActivity_GeneratedInjector {
  void injectPeopleServicesActivity(PeopleServicesActivity peopleServicesActivity);
}
