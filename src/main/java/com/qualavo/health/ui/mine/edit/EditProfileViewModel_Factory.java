/*
 * Builds EditProfileViewModel instances for Dagger: the constructor stores two providers, and each
 * get() pulls a CommonGetRepository and a UserRepository from them and passes both to newInstance,
 * which calls the view-model constructor. The static create method builds the factory from the two
 * providers, and newInstance also builds a view model directly from repositories that are already
 * resolved.
 */
package com.qualavo.health.ui.mine.edit;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EditProfileViewModel_Factory(
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Both providers are asked again on every call, so whether repositories are shared between
    // view models depends on how they are bound, not on this factory.
    return newInstance(commonGetRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EditProfileViewModel_Factory(commonGetRepositoryProvider, userRepositoryProvider);
  }

  public static EditProfileViewModel newInstance(CommonGetRepository commonGetRepository,
      UserRepository userRepository) {
    return new EditProfileViewModel(commonGetRepository, userRepository);
  }
}
