/*
 * Builds AccountSafeViewModel instances for Dagger. The factory keeps a Provider for
 * LoginRepository; each get call fetches a repository from it and hands it to newInstance, which
 * calls the view model constructor.
 */
package com.qualavo.health.ui.mine.setting.account;

import com.qualavo.health.ui.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSafeViewModel_Factory implements Factory<AccountSafeViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public AccountSafeViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AccountSafeViewModel get() {
    // Each call yields a new view model; whether the LoginRepository is shared is decided by the
    // provider's scope.
    return newInstance(loginRepositoryProvider.get());
  }

  public static AccountSafeViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AccountSafeViewModel_Factory(loginRepositoryProvider);
  }

  public static AccountSafeViewModel newInstance(LoginRepository loginRepository) {
    return new AccountSafeViewModel(loginRepository);
  }
}
