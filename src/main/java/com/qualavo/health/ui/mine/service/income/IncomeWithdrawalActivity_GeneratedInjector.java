/*
 * Declares the single method a dependency component uses to inject an IncomeWithdrawalActivity.
 */
package com.qualavo.health.ui.mine.service.income;

public interface IncomeWithdrawalActivity_GeneratedInjector {
  void injectIncomeWithdrawalActivity(IncomeWithdrawalActivity incomeWithdrawalActivity);
}
