/*
 * Builds SplashPresenter objects from four service providers. get delegates to the static
 * provideInstance, which pulls one value from each provider and passes them to the constructor in
 * the order device, user, additional, WeChat. create wraps the providers in a new factory, and
 * newSplashPresenter takes services the caller has already resolved.
 */
package com.garvefen.mobirowinglite.ui.splash;

import com.garvefen.mobirowinglite.data.service.AdditionalService;
import com.garvefen.mobirowinglite.data.service.DeviceService;
import com.garvefen.mobirowinglite.data.service.UserService;
import com.garvefen.mobirowinglite.data.service.WeChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AdditionalService> additionalServiceProvider;

  private final Provider<WeChatService> weChatServiceProvider;

  public SplashPresenter_Factory(
      Provider<DeviceService> deviceServiceProvider, Provider<UserService> userServiceProvider, Provider<AdditionalService> additionalServiceProvider, Provider<WeChatService> weChatServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.additionalServiceProvider = additionalServiceProvider;
    this.weChatServiceProvider = weChatServiceProvider;
  }

  /**
   * Each call builds a new presenter and caches nothing here, so whether services are shared
   * between presenters depends only on how the providers themselves behave.
   */
  @Override
  public SplashPresenter get() {
    return provideInstance(deviceServiceProvider, userServiceProvider, additionalServiceProvider, weChatServiceProvider);
  }

  /**
   * The providers are read left to right, so a provider that fails stops construction before the
   * later ones are asked.
   */
  public static SplashPresenter provideInstance(
      Provider<DeviceService> deviceServiceProvider, Provider<UserService> userServiceProvider, Provider<AdditionalService> additionalServiceProvider, Provider<WeChatService> weChatServiceProvider) {
    return new SplashPresenter(deviceServiceProvider.get(), userServiceProvider.get(), additionalServiceProvider.get(), weChatServiceProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<DeviceService> deviceServiceProvider, Provider<UserService> userServiceProvider, Provider<AdditionalService> additionalServiceProvider, Provider<WeChatService> weChatServiceProvider) {
    return new SplashPresenter_Factory(deviceServiceProvider, userServiceProvider, additionalServiceProvider, weChatServiceProvider);
  }

  /**
   * Calls the same constructor as provideInstance, but with values the caller already holds; none
   * of them are checked for null here.
   */
  public static SplashPresenter newSplashPresenter(DeviceService deviceService,
      UserService userService, AdditionalService additionalService,
      WeChatService weChatService) {
    return new SplashPresenter(deviceService, userService, additionalService, weChatService);
  }
}
