/*
 * Builds ProfilePresenter objects from a MineService, a UserService and a WeChatService. get()
 * delegates to provideInstance, which pulls one object from each provider and passes them to the
 * constructor in that order. newProfilePresenter does the same for callers that already hold the
 * services. Nothing is cached, so each get() yields a new presenter.
 */
package com.garvefen.mobirowinglite.ui.profile;

import com.garvefen.mobirowinglite.data.service.MineService;
import com.garvefen.mobirowinglite.data.service.UserService;
import com.garvefen.mobirowinglite.data.service.WeChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<MineService> mineServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WeChatService> weChatServiceProvider;

  public ProfilePresenter_Factory(
      Provider<MineService> mineServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WeChatService> weChatServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.weChatServiceProvider = weChatServiceProvider;
  }

  @Override
  public ProfilePresenter get() {
    return provideInstance(mineServiceProvider, userServiceProvider, weChatServiceProvider);
  }

  public static ProfilePresenter provideInstance(Provider<MineService> mineServiceProvider, Provider<UserService> userServiceProvider, Provider<WeChatService> weChatServiceProvider) {
    // Providers are read left to right (mine, user, then WeChat), and a provider that throws stops
    // construction before any presenter exists.
    return new ProfilePresenter(mineServiceProvider.get(), userServiceProvider.get(), weChatServiceProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<MineService> mineServiceProvider, Provider<UserService> userServiceProvider, Provider<WeChatService> weChatServiceProvider) {
    return new ProfilePresenter_Factory(mineServiceProvider, userServiceProvider, weChatServiceProvider);
  }

  /**
   * Bypasses the providers entirely; the arguments go straight to the constructor in the same
   * order.
   */
  public static ProfilePresenter newProfilePresenter(MineService mineService, UserService userService, WeChatService weChatService) {
    return new ProfilePresenter(mineService, userService, weChatService);
  }
}
