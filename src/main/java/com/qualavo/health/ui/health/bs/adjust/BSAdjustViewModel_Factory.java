/*
 * Creates BSAdjustViewModel instances, which take no dependencies, so one stateless factory
 * instance serves every caller.
 */
package com.qualavo.health.ui.health.bs.adjust;

import dagger.internal.Factory;

public final class BSAdjustViewModel_Factory implements Factory<BSAdjustViewModel> {
  @Override
  public BSAdjustViewModel get() {
    return newInstance();
  }

  public static BSAdjustViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BSAdjustViewModel newInstance() {
    return new BSAdjustViewModel();
  }

  /**
   * The holder defers building that instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final BSAdjustViewModel_Factory INSTANCE = new BSAdjustViewModel_Factory();
  }
}
