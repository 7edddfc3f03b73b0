/*
 * Lets a Dagger component inject the dependencies of a CommonRvFragment.
 */
package com.qualavo.health.ui.mine.service.publish;

public interface CommonRvFragment_GeneratedInjector {
  void injectCommonRvFragment(CommonRvFragment commonRvFragment);
}
