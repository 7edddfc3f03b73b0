/*
 * Supplies GuideCommonViewModel instances to Dagger without any dependencies; get builds a new
 * view model on each call.
 */
package com.qualavo.health.ui.device.search.guide;

import dagger.internal.Factory;

public final class GuideCommonViewModel_Factory implements Factory<GuideCommonViewModel> {
  @Override
  public GuideCommonViewModel get() {
    return newInstance();
  }

  public static GuideCommonViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuideCommonViewModel newInstance() {
    return new GuideCommonViewModel();
  }

  /**
   * The holder defers building the single shared factory until create first runs, and create
   * always returns that one instance.
   */
  private static final class InstanceHolder {
    private static final GuideCommonViewModel_Factory INSTANCE = new GuideCommonViewModel_Factory();
  }
}
