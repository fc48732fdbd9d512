/*
 * Builds SettingViewModel from three services. get() pulls a SettingService, a UserService and a
 * ClubService from their providers, in that order, and passes them to newInstance. The static
 * create() and newInstance() let callers build either the factory or a view model directly. The
 * factory holds only the providers and keeps no view model.
 */
package com.garvefen.credit.ui.setting;

import com.garvefen.credit.data.service.ClubService;
import com.garvefen.credit.data.service.SettingService;
import com.garvefen.user.data.service.UserService;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Provider<SettingViewModel> {
  /**
   * The three providers are stored as given. Each get() calls all three again, so the services
   * reused across view models depend on how each provider is scoped.
   */
  private final Provider<SettingService> settingServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ClubService> clubServiceProvider;

  public SettingViewModel_Factory(Provider<SettingService> settingServiceProvider,
      Provider<UserService> userServiceProvider, Provider<ClubService> clubServiceProvider) {
    this.settingServiceProvider = settingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.clubServiceProvider = clubServiceProvider;
  }

  @Override
  public SettingViewModel get() {
    // Argument order must match the SettingViewModel constructor: setting service, then user
    // service, then club service. Swapping two providers of different types would fail to compile.
    return newInstance(settingServiceProvider.get(), userServiceProvider.get(), clubServiceProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<SettingService> settingServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ClubService> clubServiceProvider) {
    return new SettingViewModel_Factory(settingServiceProvider, userServiceProvider, clubServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold the three services; it applies no
   * provider or caching logic.
   */
  public static SettingViewModel newInstance(SettingService settingService,
      UserService userService, ClubService clubService) {
    return new SettingViewModel(settingService, userService, clubService);
  }
}
