/*
 * Builds a BindAccountSettingPresenter from three services: MineService, WeChatService and
 * UserService. get forwards the stored providers to provideInstance, which resolves each one and
 * passes the results to the constructor in that fixed order. create only stores the providers, and
 * newBindAccountSettingPresenter takes ready-made services directly, for callers that already hold
 * them.
 */
package com.garvefen.mobirowinglite.ui.bindaccount;

import com.garvefen.mobirowinglite.data.service.MineService;
import com.garvefen.mobirowinglite.data.service.UserService;
import com.garvefen.mobirowinglite.data.service.WeChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAccountSettingPresenter_Factory implements Factory<BindAccountSettingPresenter> {
  /**
   * The three provider fields are assigned once in the constructor and only read afterwards, so
   * one factory can be reused for many get calls.
   */
  private final Provider<MineService> mineServiceProvider;

  private final Provider<WeChatService> weChatServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public BindAccountSettingPresenter_Factory(Provider<MineService> mineServiceProvider,
      Provider<WeChatService> weChatServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
    this.weChatServiceProvider = weChatServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BindAccountSettingPresenter get() {
    return provideInstance(mineServiceProvider, weChatServiceProvider, userServiceProvider);
  }

  public static BindAccountSettingPresenter provideInstance(
      Provider<MineService> mineServiceProvider, Provider<WeChatService> weChatServiceProvider,
      Provider<UserService> userServiceProvider) {
    // The services are resolved from left to right, mine, then WeChat, then user, and each call
    // yields a new presenter built from whatever the providers return.
    return new BindAccountSettingPresenter(
        mineServiceProvider.get(), weChatServiceProvider.get(), userServiceProvider.get());
  }

  public static BindAccountSettingPresenter_Factory create(
      Provider<MineService> mineServiceProvider, Provider<WeChatService> weChatServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new BindAccountSettingPresenter_Factory(
        mineServiceProvider, weChatServiceProvider, userServiceProvider);
  }

  public static BindAccountSettingPresenter newBindAccountSettingPresenter(
      MineService mineService, WeChatService weChatService, UserService userService) {
    return new BindAccountSettingPresenter(mineService, weChatService, userService);
  }
}
