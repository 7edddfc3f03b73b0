/*
 * Builds QRcodeViewModel instances for Dagger: each get() takes a UserRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. The static create method
 * wraps a provider in a new factory.
 */
package com.qualavo.health.ui.mine.qr;

import com.qualavo.health.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QRcodeViewModel_Factory implements Factory<QRcodeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public QRcodeViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public QRcodeViewModel get() {
    // The provider is asked again on every call, so repository sharing depends on its binding.
    return newInstance(userRepositoryProvider.get());
  }

  public static QRcodeViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new QRcodeViewModel_Factory(userRepositoryProvider);
  }

  public static QRcodeViewModel newInstance(UserRepository userRepository) {
    return new QRcodeViewModel(userRepository);
  }
}
