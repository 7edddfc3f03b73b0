/*
 * Builds MessageViewModel instances for Dagger from a provider of CommonGetRepository. create
 * wraps the provider in a new factory. Each get then pulls a repository from that provider and
 * passes it to newInstance, so every get call constructs a fresh view model.
 */
package com.qualavo.health.ui.health.message;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public MessageViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static MessageViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new MessageViewModel_Factory(commonGetRepositoryProvider);
  }

  /**
   * Can be called directly with an existing repository, without going through a provider.
   */
  public static MessageViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new MessageViewModel(commonGetRepository);
  }
}
