/*
 * Declares one member-injection method that a Dagger component implements for MyCollectActivity.
 */
package com.qualavo.health.ui.shop.collect;

public interface MyCollectActivity_GeneratedInjector {
  void injectMyCollectActivity(MyCollectActivity myCollectActivity);
}
