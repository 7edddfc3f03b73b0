/*
 * Lets Dagger obtain AdjustParamViewModel: get() calls newInstance(), which builds a new view
 * model on every call.
 */
package com.qualavo.health.ui.device.adjust;

import dagger.internal.Factory;

/**
 * AdjustParamViewModel 工厂类
 */
public final class AdjustParamViewModel_Factory implements Factory<AdjustParamViewModel> {
  @Override
  public AdjustParamViewModel get() {
    return newInstance();
  }

  public static AdjustParamViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustParamViewModel newInstance() {
    return new AdjustParamViewModel();
  }

  /**
   * Lazily holds the one shared factory, created when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final AdjustParamViewModel_Factory INSTANCE = new AdjustParamViewModel_Factory();
  }
}
