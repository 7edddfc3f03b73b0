/*
 * Builds MessageCommonViewModel instances for Dagger from a shop repository provider and a
 * common-get repository provider. get() takes one value from each provider and passes them to
 * newInstance(), which calls the constructor. create() is a static alternative to the constructor.
 */
package com.qualavo.health.repository.vm;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCommonViewModel_Factory implements Factory<MessageCommonViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public MessageCommonViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public MessageCommonViewModel get() {
    // Both providers are queried on every call, so each call yields a new view model. The
    // arguments follow the constructor's parameter order: shop repository first, then common-get
    // repository.
    return newInstance(shopRepositoryProvider.get(), commonGetRepositoryProvider.get());
  }

  public static MessageCommonViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new MessageCommonViewModel_Factory(shopRepositoryProvider, commonGetRepositoryProvider);
  }

  public static MessageCommonViewModel newInstance(ShopRepository shopRepository,
      CommonGetRepository commonGetRepository) {
    return new MessageCommonViewModel(shopRepository, commonGetRepository);
  }
}
