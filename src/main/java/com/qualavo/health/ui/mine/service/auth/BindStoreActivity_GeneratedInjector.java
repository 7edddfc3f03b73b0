/*
 * Declares the method Hilt uses to inject dependencies into BindStoreActivity.
 */
package com.qualavo.health.ui.mine.service.auth;

public interface BindStoreActivity_GeneratedInjector {
  void injectBindStoreActivity(BindStoreActivity bindStoreActivity);
}
