/*
 * Declares the method a Hilt component calls to inject dependencies into SearchGuideActivity.
 */
package com.qualavo.health.ui.device.search.guide;

public interface SearchGuideActivity_GeneratedInjector {
  void injectSearchGuideActivity(SearchGuideActivity searchGuideActivity);
}
