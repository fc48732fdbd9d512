/*
 * Supplies ProfileEditViewModel instances from five providers, one for each constructor parameter.
 * get() asks each provider once, in parameter order, and hands the values to newInstance, which
 * runs the ProfileEditViewModel constructor. create() only wraps the providers without calling
 * them. The factory caches nothing, so every get() builds a new view model.
 */
package com.garvefen.user.ui.profileedit;

import com.garvefen.user.UserModel;
import com.garvefen.user.data.service.MineService;
import com.garvefen.user.data.service.NewProfileService;
import com.garvefen.user.data.service.NewUserService;
import com.garvefen.user.data.service.PersonalCenterService;

import javax.inject.Provider;

public final class ProfileEditViewModel_Factory implements Provider<ProfileEditViewModel> {
  /**
   * Yields a PersonalCenterService, which becomes the constructor's first argument, named service.
   */
  private final Provider<PersonalCenterService> serviceProvider;

  private final Provider<NewUserService> userServiceProvider;

  private final Provider<MineService> mineServiceProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<NewProfileService> profileServiceProvider;

  public ProfileEditViewModel_Factory(Provider<PersonalCenterService> serviceProvider,
      Provider<NewUserService> userServiceProvider, Provider<MineService> mineServiceProvider,
      Provider<UserModel> userModelProvider, Provider<NewProfileService> profileServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
    this.mineServiceProvider = mineServiceProvider;
    this.userModelProvider = userModelProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Arguments are resolved left to right. A provider that throws stops the build before the
    // constructor runs, and the providers after it are never called.
    return newInstance(serviceProvider.get(), userServiceProvider.get(), mineServiceProvider.get(), userModelProvider.get(), profileServiceProvider.get());
  }

  public static ProfileEditViewModel_Factory create(
      Provider<PersonalCenterService> serviceProvider, Provider<NewUserService> userServiceProvider,
      Provider<MineService> mineServiceProvider, Provider<UserModel> userModelProvider,
      Provider<NewProfileService> profileServiceProvider) {
    return new ProfileEditViewModel_Factory(serviceProvider, userServiceProvider, mineServiceProvider, userModelProvider, profileServiceProvider);
  }

  /**
   * Builds the view model from values the caller already holds. get() routes through here, so
   * there is a single constructor call site.
   */
  public static ProfileEditViewModel newInstance(PersonalCenterService service,
      NewUserService userService, MineService mineService, UserModel userModel,
      NewProfileService profileService) {
    return new ProfileEditViewModel(service, userService, mineService, userModel, profileService);
  }
}
