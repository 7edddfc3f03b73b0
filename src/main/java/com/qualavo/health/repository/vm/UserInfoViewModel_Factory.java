/*
 * Builds UserInfoViewModel instances for Dagger from three providers: the common-get repository,
 * the user repository and the data store manager. Construction or create() only stores the
 * providers. get() resolves all three and forwards them to newInstance(), which invokes the view
 * model constructor.
 */
package com.qualavo.health.repository.vm;

import com.qualavo.health.di.DataStoreManager;
import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Holds the providers without calling them; resolution waits for get().
   */
  public UserInfoViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Each call resolves all three providers and builds a new view model. The argument order is
    // common-get repository, then user repository, then data store manager, mirroring the
    // constructor.
    return newInstance(commonGetRepositoryProvider.get(), userRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static UserInfoViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new UserInfoViewModel_Factory(commonGetRepositoryProvider, userRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Direct construction path that does not go through providers.
   */
  public static UserInfoViewModel newInstance(CommonGetRepository commonGetRepository,
      UserRepository userRepository, DataStoreManager dataStoreManager) {
    return new UserInfoViewModel(commonGetRepository, userRepository, dataStoreManager);
  }
}
