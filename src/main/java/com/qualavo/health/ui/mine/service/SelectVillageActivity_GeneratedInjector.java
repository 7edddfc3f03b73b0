/*
 * Declares one method that injects dependencies into a given SelectVillageActivity.
 */
package com.qualavo.health.ui.mine.service;

public interface SelectVillageActivity_GeneratedInjector {
  void injectSelectVillageActivity(SelectVillageActivity selectVillageActivity);
}
