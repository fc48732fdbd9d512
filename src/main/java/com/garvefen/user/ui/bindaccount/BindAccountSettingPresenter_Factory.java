/*
 * Dagger provider that builds a BindAccountSettingPresenter from a bind-account view, a
 * WeChatService and a NewUserService. Each get() takes one instance from each of the three stored
 * providers and hands them to newInstance, which calls the presenter constructor directly.
 * create() builds a factory from the three providers.
 */
package com.garvefen.user.ui.bindaccount;

import com.garvefen.user.data.service.NewUserService;
import com.garvefen.user.data.service.WeChatService;

import javax.inject.Provider;

public final class BindAccountSettingPresenter_Factory implements Provider<BindAccountSettingPresenter> {
  private final Provider<BindAccountSettingContract.BindAccountView> viewProvider;

  private final Provider<WeChatService> weChatServiceProvider;

  private final Provider<NewUserService> userServiceProvider;

  public BindAccountSettingPresenter_Factory(
      Provider<BindAccountSettingContract.BindAccountView> viewProvider,
      Provider<WeChatService> weChatServiceProvider,
      Provider<NewUserService> userServiceProvider) {
    this.viewProvider = viewProvider;
    this.weChatServiceProvider = weChatServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BindAccountSettingPresenter get() {
    // Arguments follow the constructor's order: view, then WeChatService, then the NewUserService
    // held in userServiceProvider.
    return newInstance(viewProvider.get(), weChatServiceProvider.get(), userServiceProvider.get());
  }

  public static BindAccountSettingPresenter_Factory create(
      Provider<BindAccountSettingContract.BindAccountView> viewProvider,
      Provider<WeChatService> weChatServiceProvider,
      Provider<NewUserService> userServiceProvider) {
    return new BindAccountSettingPresenter_Factory(viewProvider, weChatServiceProvider, userServiceProvider);
  }

  public static BindAccountSettingPresenter newInstance(
      BindAccountSettingContract.BindAccountView view,
      WeChatService weChatService, NewUserService userService) {
    return new BindAccountSettingPresenter(view, weChatService, userService);
  }
}
