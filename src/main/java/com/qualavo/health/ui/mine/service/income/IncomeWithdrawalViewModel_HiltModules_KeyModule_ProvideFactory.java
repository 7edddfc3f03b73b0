/*
 * Supplies the view model key string from KeyModule to Dagger as a Factory, and create() returns
 * one shared factory instance.
 */
package com.qualavo.health.ui.mine.service.income;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomeWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncomeWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null.
    return Preconditions.checkNotNullFromProvides(IncomeWithdrawalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization builds this once, the first time InstanceHolder is accessed.
     */
    private static final IncomeWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomeWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
