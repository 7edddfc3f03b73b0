/*
 * Lets a Dagger component inject the dependencies of a ServerHomeActivity.
 */
package com.qualavo.health.ui.mine.service.publish;

public interface ServerHomeActivity_GeneratedInjector {
  void injectServerHomeActivity(ServerHomeActivity serverHomeActivity);
}
