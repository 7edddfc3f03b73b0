/*
 * Lets a Dagger component inject the dependencies of a PublishOrdersActivity.
 */
package com.qualavo.health.ui.mine.service.publish;

public interface PublishOrdersActivity_GeneratedInjector {
  void injectPublishOrdersActivity(PublishOrdersActivity publishOrdersActivity);
}
