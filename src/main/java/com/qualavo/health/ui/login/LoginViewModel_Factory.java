/*
 * Builds LoginViewModel instances for Dagger from two providers, one for LoginRepository and one
 * for CommonGetRepository. get takes a current value from each provider and passes both to
 * newInstance. The static create wraps the given providers in a new factory, and newInstance calls
 * the constructor directly.
 */
package com.qualavo.health.ui.login;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are asked again on every call, so whether repositories are shared depends on
    // the providers' own scoping. Arguments are positional, with the login repository first.
    return newInstance(loginRepositoryProvider.get(), commonGetRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, commonGetRepositoryProvider);
  }

  public static LoginViewModel newInstance(LoginRepository loginRepository,
      CommonGetRepository commonGetRepository) {
    return new LoginViewModel(loginRepository, commonGetRepository);
  }
}
