/*
 * Exposes one method that injects dependencies into a given BOCheckActivity.
 */
package com.qualavo.health.ui.health.bo;

public interface BOCheckActivity_GeneratedInjector {
  void injectBOCheckActivity(BOCheckActivity activity);
}
