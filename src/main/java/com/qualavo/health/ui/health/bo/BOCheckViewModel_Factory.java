/*
 * Creates BOCheckViewModel, which takes no dependencies, through one factory instance shared via
 * the lazily loaded holder class. Each get() still returns a new view model.
 */
package com.qualavo.health.ui.health.bo;

import dagger.internal.Factory;

public final class BOCheckViewModel_Factory implements Factory<BOCheckViewModel> {
  @Override
  public BOCheckViewModel get() {
    return newInstance();
  }

  public static BOCheckViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BOCheckViewModel newInstance() {
    return new BOCheckViewModel();
  }

  private static final class InstanceHolder {
    private static final BOCheckViewModel_Factory INSTANCE = new BOCheckViewModel_Factory();
  }
}
