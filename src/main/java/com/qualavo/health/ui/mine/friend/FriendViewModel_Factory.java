/*
 * Builds FriendViewModel instances for Dagger: each get() takes a CommonGetRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. The static create
 * method wraps a provider in a new factory.
 */
package com.qualavo.health.ui.mine.friend;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendViewModel_Factory implements Factory<FriendViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public FriendViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public FriendViewModel get() {
    // The provider is asked again on each call, so repository sharing follows its binding, not
    // this factory.
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static FriendViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new FriendViewModel_Factory(commonGetRepositoryProvider);
  }

  public static FriendViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new FriendViewModel(commonGetRepository);
  }
}
