/*
 * Declares one method that performs member injection into a BindingServiceProviderActivity.
 */
package com.qualavo.health.ui.mine.bind;

public interface BindingServiceProviderActivity_GeneratedInjector {
  void injectBindingServiceProviderActivity(BindingServiceProviderActivity bindingServiceProviderActivity);
}
