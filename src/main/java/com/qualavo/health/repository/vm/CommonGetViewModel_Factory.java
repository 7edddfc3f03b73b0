/*
 * Builds CommonGetViewModel instances for Dagger from four repository providers. The constructor
 * or create() stores the providers. get() then pulls one value from each provider and hands them
 * to newInstance(), which calls the view model's constructor directly. newInstance() can also be
 * used on its own when all four repositories are already in hand.
 */
package com.qualavo.health.repository.vm;

import com.qualavo.health.repository.BleDeviceRepository;
import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.FamilyMemberRepository;
import com.qualavo.health.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonGetViewModel_Factory implements Factory<CommonGetViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<FamilyMemberRepository> familyMemberRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched from them until get() runs.
   */
  public CommonGetViewModel_Factory(Provider<BleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<FamilyMemberRepository> familyMemberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.familyMemberRepositoryProvider = familyMemberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CommonGetViewModel get() {
    // Every call asks all four providers again and constructs a new view model, passing the values
    // in the same order as the view model constructor's parameters.
    return newInstance(bleDeviceRepositoryProvider.get(), commonGetRepositoryProvider.get(), familyMemberRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, used when wiring the graph.
   */
  public static CommonGetViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<FamilyMemberRepository> familyMemberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CommonGetViewModel_Factory(bleDeviceRepositoryProvider, commonGetRepositoryProvider, familyMemberRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers entirely and constructs the view model from ready instances.
   */
  public static CommonGetViewModel newInstance(BleDeviceRepository bleDeviceRepository,
      CommonGetRepository commonGetRepository, FamilyMemberRepository familyMemberRepository,
      UserRepository userRepository) {
    return new CommonGetViewModel(bleDeviceRepository, commonGetRepository, familyMemberRepository, userRepository);
  }
}
