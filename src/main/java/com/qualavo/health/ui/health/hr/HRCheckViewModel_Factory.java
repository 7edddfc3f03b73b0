/*
 * Creates HRCheckViewModel instances, which take no constructor arguments. create() returns one
 * shared factory held lazily, while get() builds a new view model on each call.
 */
package com.qualavo.health.ui.health.hr;

import dagger.internal.Factory;

public final class HRCheckViewModel_Factory implements Factory<HRCheckViewModel> {
  @Override
  public HRCheckViewModel get() {
    return newInstance();
  }

  public static HRCheckViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HRCheckViewModel newInstance() {
    return new HRCheckViewModel();
  }

  private static final class InstanceHolder {
    private static final HRCheckViewModel_Factory INSTANCE = new HRCheckViewModel_Factory();
  }
}
