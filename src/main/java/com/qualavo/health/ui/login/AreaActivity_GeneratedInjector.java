/*
 * Declares one method that performs member injection into an AreaActivity.
 */
package com.qualavo.health.ui.login;

public interface AreaActivity_GeneratedInjector {
  void injectAreaActivity(AreaActivity areaActivity);
}
