/*
 * Creates MyAppealViewModel, which takes no dependencies. The factory holds no state, so create()
 * returns one shared instance from a holder class. Each get() still builds a new view model.
 */
package com.qualavo.health.ui.mine.service.appeal;

import dagger.internal.Factory;

public final class MyAppealViewModel_Factory implements Factory<MyAppealViewModel> {
  @Override
  public MyAppealViewModel get() {
    return newInstance();
  }

  public static MyAppealViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAppealViewModel newInstance() {
    return new MyAppealViewModel();
  }

  private static final class InstanceHolder {
    private static final MyAppealViewModel_Factory INSTANCE = new MyAppealViewModel_Factory();
  }
}
