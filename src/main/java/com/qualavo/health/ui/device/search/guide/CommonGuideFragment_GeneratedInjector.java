/*
 * Declares the method a Hilt component calls to inject dependencies into CommonGuideFragment.
 */
package com.qualavo.health.ui.device.search.guide;

public interface CommonGuideFragment_GeneratedInjector {
  void injectCommonGuideFragment(CommonGuideFragment commonGuideFragment);
}
