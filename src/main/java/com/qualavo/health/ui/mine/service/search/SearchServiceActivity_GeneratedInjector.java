/*
 * Lets a Dagger component inject dependencies into a SearchServiceActivity instance.
 */
package com.qualavo.health.ui.mine.service.search;

public interface SearchServiceActivity_GeneratedInjector {
  void injectSearchServiceActivity(SearchServiceActivity searchServiceActivity);
}
