/*
 * Lets a Dagger component inject the dependencies of a PublisherHomeActivity.
 */
package com.qualavo.health.ui.mine.service.publish;

public interface PublisherHomeActivity_GeneratedInjector {
  void injectPublisherHomeActivity(PublisherHomeActivity publisherHomeActivity);
}
