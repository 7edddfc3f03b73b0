/*
 * Declares the method Hilt uses to inject dependencies into SelectCompanyActivity.
 */
package com.qualavo.health.ui.mine.service.auth;

public interface SelectCompanyActivity_GeneratedInjector {
  void injectSelectCompanyActivity(SelectCompanyActivity selectCompanyActivity);
}
