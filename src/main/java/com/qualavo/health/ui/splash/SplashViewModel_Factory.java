/*
 * Builds SplashViewModel instances for Dagger from three repository providers: common data, family
 * members and user. get() asks each provider for a value and passes the three, in constructor
 * order, to newInstance, the one place the constructor is invoked. create() only wraps the
 * providers, and no state is kept besides them.
 */
package com.qualavo.health.ui.splash;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.FamilyMemberRepository;
import com.qualavo.health.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<FamilyMemberRepository> familyMemberRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SplashViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<FamilyMemberRepository> familyMemberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.familyMemberRepositoryProvider = familyMemberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call reads all three providers again, so whether repositories are shared between view
    // models depends on the scope they were bound with.
    return newInstance(commonGetRepositoryProvider.get(), familyMemberRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<FamilyMemberRepository> familyMemberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(commonGetRepositoryProvider, familyMemberRepositoryProvider, userRepositoryProvider);
  }

  public static SplashViewModel newInstance(CommonGetRepository commonGetRepository,
      FamilyMemberRepository familyMemberRepository, UserRepository userRepository) {
    // The three parameters have distinct types, so a wrong argument order would fail to compile
    // rather than mix up repositories.
    return new SplashViewModel(commonGetRepository, familyMemberRepository, userRepository);
  }
}
